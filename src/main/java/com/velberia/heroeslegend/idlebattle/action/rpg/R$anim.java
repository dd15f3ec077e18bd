/*
 * Holds two int constants with consecutive values, 2130771995 and 2130771996, and no code.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130771995;
    public static final int mbridge_reward_activity_stay = 2130771996;
}
