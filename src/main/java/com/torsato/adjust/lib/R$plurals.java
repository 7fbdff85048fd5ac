package com.torsato.adjust.lib;

/**
 * 资源类R.plurals
 *
 */
public final class R$plurals
{
}
