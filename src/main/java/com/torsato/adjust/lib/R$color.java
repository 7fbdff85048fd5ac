package com.torsato.adjust.lib;

/**
 * 资源类R.color
 *
 */
public final class R$color
{
}
