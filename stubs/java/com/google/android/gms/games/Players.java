package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games' players (not rebuilt here): the current player is the client's
 * signed-in Google account, its id that account's name.
 */
public class Players {
    /** The current player; the client must be connected with the Games API. */
    public Player a(GoogleApiClient client) {
        if (!client.hasConnectedApi(Games.API)) {
            throw new IllegalStateException("GoogleApiClient must be connected with Games.API");
        }
        return new Player(client.getAccount().name);
    }
}
