package com.torsato.adjust.lib;

/**
 * 资源类R.drawable
 *
 */
public final class R$drawable
{
}
