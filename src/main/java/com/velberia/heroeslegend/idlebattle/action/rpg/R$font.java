package com.velberia.heroeslegend.idlebattle.action.rpg;

public final class R$font {
}
