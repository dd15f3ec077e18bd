/*
 * Declares no int fields; the body is empty.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$raw {
}
