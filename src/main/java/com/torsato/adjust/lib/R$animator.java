package com.torsato.adjust.lib;

/**
 * 资源类R.animator
 *
 */
public final class R$animator
{
}
