/*
 * Six consecutive int constants in name order; as compile-time constants they are inlined into
 * readers, which must be recompiled to see a change.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$attr {
    public static final int mbridge_click = 2130969029;
    public static final int mbridge_data = 2130969030;
    public static final int mbridge_effect = 2130969031;
    public static final int mbridge_effect_strategy = 2130969032;
    public static final int mbridge_report = 2130969033;
    public static final int mbridge_strategy = 2130969034;
}
