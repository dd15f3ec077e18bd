/*
 * Another empty final class with no constants.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$xml {
}
