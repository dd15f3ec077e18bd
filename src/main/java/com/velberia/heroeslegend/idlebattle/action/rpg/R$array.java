/*
 * Declares nothing beyond the class itself, so it offers no constant to read.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$array {
}
