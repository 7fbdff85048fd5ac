package com.torsato.adjust.lib;

/**
 * 资源类R.styleable
 *
 */
public final class R$styleable
{
}
