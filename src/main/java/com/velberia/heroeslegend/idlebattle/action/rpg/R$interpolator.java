/*
 * Like the other empty siblings, it declares no fields.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$interpolator {
}
