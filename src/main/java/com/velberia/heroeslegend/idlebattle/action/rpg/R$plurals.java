/*
 * An empty final class with no declared members.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$plurals {
}
