/*
 * Holds no constants; only the implicit constructor exists.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$integer {
}
