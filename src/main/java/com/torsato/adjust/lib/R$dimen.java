package com.torsato.adjust.lib;

/**
 * 资源类R.dimen
 *
 */
public final class R$dimen
{
}
