package com.torsato.adjust.lib;

/**
 * 资源类R.integer
 *
 */
public final class R$integer
{
}
