package com.sdkbox.plugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the SDKBox plug-in host (not rebuilt here): it holds no plug-ins, so each call
 * only logs, and no plug-in takes an activity result.
 */
public class SDKBox {
    private static final String TAG = "SDKBox";

    public static void init(Activity activity) {
        Log.d(TAG, "init");
    }

    public static void onStart() {
        Log.d(TAG, "onStart");
    }

    public static void onStop() {
        Log.d(TAG, "onStop");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode);
        return false;
    }
}
