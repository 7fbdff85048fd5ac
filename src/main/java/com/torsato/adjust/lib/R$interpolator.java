package com.torsato.adjust.lib;

/**
 * 资源类R.interpolator
 *
 */
public final class R$interpolator
{
}
