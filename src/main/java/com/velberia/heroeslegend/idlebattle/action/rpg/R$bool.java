/*
 * No fields at all; the class body is empty and the class cannot be subclassed.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$bool {
}
