/*
 * The game's activity: loads the native engine library, registers itself with ValsaLor and the
 * billing client, and forwards each overridden lifecycle step, its saved state and its activity
 * results to ValsaLor.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valsalor.iap.IABBillingClient;
import com.valsalor.lib.ValsaLor;

/**
 * The game's activity: loads the engine and hands itself and its lifecycle to ValsaLor.
 */
public class AppActivity extends FragmentActivity {
    static {
        // Runs once when the class loads, so the library is in place before any instance exists.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered and gpSV is set before ValsaLor.onCreate runs, so that call
        // already sees both.
        ValsaLor.setActivity(this);
        IABBillingClient.getInstance().setContext(this);
        ValsaLor.gpSV = true;
        ValsaLor.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ValsaLor.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ValsaLor.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ValsaLor.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ValsaLor.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ValsaLor.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ValsaLor.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true result means ValsaLor handled the request; only otherwise does the framework's
        // own handling run.
        if (!ValsaLor.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
