/*
 * An empty final class: no fields, and only the implicit public no-argument constructor.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$animator {
}
