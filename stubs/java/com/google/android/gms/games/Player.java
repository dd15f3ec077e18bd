package com.google.android.gms.games;

/**
 * Stand-in for Google Play Games' player (not rebuilt here).
 */
public class Player {
    private final String playerId;

    Player(String playerId) {
        this.playerId = playerId;
    }

    /** The player's id. */
    public String a() {
        return playerId;
    }
}
