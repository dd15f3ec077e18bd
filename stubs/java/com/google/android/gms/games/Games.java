package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Google Play Games' entry point (not rebuilt here): the Games API a client is built
 * for, and the players (m).
 */
public final class Games {
    public static final Api API = new Api();
    public static final Players m = new Players();
}
