package com.torsato.adjust.lib;

/**
 * 资源类R.string
 *
 */
public final class R$string
{
}
