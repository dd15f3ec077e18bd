package com.valsalor.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.valsalor.lib.ValsaLor;

/**
 * Google Play game services sign-in on ValsaLor's activity. The client connects on start and
 * disconnects on stop; a connection calls onSignInSucceeded. A failure that the user can resolve
 * starts the resolution once, and its result connects again (RESULT_OK) or ends in
 * onSignInFailed; any other failure calls onSignInFailed.
 */
public abstract class ValsaLorServices implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final int CLIENT_GAMES = 1;
    private static final int RC_RESOLVE = 9001;

    private int requestedClients = CLIENT_GAMES;
    private GoogleApiClient apiClient;
    // A resolution is under way: its result, not onStart, connects again.
    private boolean resolving = false;

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();

    public void setRequestedClients(int clients) {
        requestedClients = clients;
    }

    /** Builds the client for the requested clients. */
    public void onCreate(Bundle savedInstanceState) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(ValsaLor.getActivity());
        if ((requestedClients & CLIENT_GAMES) != 0) {
            builder.addApi(Games.API);
        }
        apiClient = builder.build();
    }

    /** Makes this the listener of the client's connections and failures. */
    public void setUp() {
        apiClient.registerConnectionCallbacks(this);
        apiClient.registerConnectionFailedListener(this);
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    /** Ends the sign-in attempt, so that a later failure may be resolved again. */
    public void setUpLoginSuccess() {
        resolving = false;
    }

    public void onStart() {
        if (!resolving) {
            apiClient.connect();
        }
    }

    public void onStop() {
        apiClient.disconnect();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_RESOLVE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            apiClient.connect();
        } else {
            resolving = false;
            onSignInFailed();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        onSignInSucceeded();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (resolving || !result.hasResolution()) {
            resolving = false;
            onSignInFailed();
            return;
        }
        resolving = true;
        result.startResolutionForResult(ValsaLor.getActivity(), RC_RESOLVE);
    }
}
