/*
 * No constants; the final class has only its default constructor.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$mipmap {
}
