package com.torsato.adjust.lib;

/**
 * 资源类R.layout
 *
 */
public final class R$layout
{
}
