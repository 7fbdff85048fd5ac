package com.torsato.adjust.lib;

/**
 * 资源类R.id
 *
 */
public final class R$id
{
}
