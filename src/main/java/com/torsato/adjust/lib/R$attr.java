package com.torsato.adjust.lib;

/**
 * 资源类R.attr
 *
 */
public final class R$attr
{
}
