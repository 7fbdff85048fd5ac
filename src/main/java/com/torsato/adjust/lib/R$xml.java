package com.torsato.adjust.lib;

/**
 * 资源类R.xml
 *
 */
public final class R$xml
{
}
