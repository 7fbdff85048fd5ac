package com.torsato.adjust.lib;

/**
 * 资源类R.style
 *
 */
public final class R$style
{
}
