package com.torsato.adjust.lib;

/**
 * 资源类R.bool
 *
 */
public final class R$bool
{
}
