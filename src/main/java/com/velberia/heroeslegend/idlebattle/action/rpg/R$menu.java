/*
 * Contains no fields, so nothing here can be looked up by name.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$menu {
}
