package com.torsato.adjust.lib;

/**
 * 资源类R.anim
 *
 */
public final class R$anim
{
}
