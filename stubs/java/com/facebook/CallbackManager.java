package com.facebook;

/**
 * Stand-in for the Facebook SDK's CallbackManager (not rebuilt here): nothing signs in through it.
 */
public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
