package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google Play services' ConnectionResult (not rebuilt here): a failed connection, and
 * the activity that lets the user resolve it, if any.
 */
public class ConnectionResult {
    private final Intent resolution;

    public ConnectionResult(Intent resolution) {
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(resolution, requestCode);
    }
}
