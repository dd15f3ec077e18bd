package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Api (not rebuilt here): a service a client can be built for.
 */
public final class Api {
}
