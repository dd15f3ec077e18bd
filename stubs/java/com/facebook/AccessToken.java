package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken (not rebuilt here): nobody is signed in.
 */
public class AccessToken {
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
