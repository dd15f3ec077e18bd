/*
 * Four consecutive int constants from 2131952162, ordered by name, so the transparent styles
 * follow mbridge_reward_theme because r sorts before t.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$style {
    public static final int mbridge_common_activity_style = 2131952162;
    public static final int mbridge_reward_theme = 2131952163;
    public static final int mbridge_transparent_common_activity_style = 2131952164;
    public static final int mbridge_transparent_theme = 2131952165;
}
