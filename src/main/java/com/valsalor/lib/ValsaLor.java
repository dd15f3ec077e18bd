/*
 * Holds the current FragmentActivity in a static field and fans the activity lifecycle out to
 * SDKBox, the Lp singletons and, optionally, the game services helper. setActivity must be called
 * before onCreate, because onCreate and the Lp classes read getActivity. When gpSV is true and no
 * helper exists yet, onCreate builds a ValsaLorServices that reports sign-in results to the engine
 * as loginGooglePlusCallback messages. Later hooks call that helper only when it exists and gpSV
 * is still true.
 */
package com.valsalor.lib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.games.Games;
import com.valsalor.gameservices.ValsaLorServices;
import com.valsalor.ndkwrapper.AndroidNDKHelper;
import com.sdkbox.plugin.SDKBox;

import org.json.JSONException;
import org.json.JSONObject;

public class ValsaLor {
    private static FragmentActivity activity;
    private static String logTag = "ValsaLor";
    public static CallbackManager callbackManager;
    public static ValsaLorServices mGameServices;
    /**
     * Must be true before onCreate for the helper to be built, and the other hooks check it again.
     */
    public static boolean gpSV = false;
    public static String appF = "";
    /**
     * LpAdsManager adds this as a test device to every banner and interstitial request.
     */
    public static String teDv = "";
    public static String frId = "";
    public static String fbId = "";
    public static String PACKAGE_NAME;

    public static void setActivity(FragmentActivity theActivity){
        activity = theActivity;
    }
    public static FragmentActivity getActivity(){
        return activity;
    }

    public static void onCreate(Bundle mBundle){
        LpLog.e(logTag, "onCreate");
        SDKBox.init(activity);
        LpAdsManager.getInstance().onCreate();
        LpUtils.getInstance();
        LpLog.getInstance();
        LpAnalytics.getInstance();
        // The null check stops a second onCreate call from building another helper.
        if(mGameServices == null && gpSV) {
            mGameServices = new ValsaLorServices() {
                @Override
                public void onSignInSucceeded() {
                    Log.e("onSignInSucceeded", "onSignInSucceeded");
                    // pID is sent as id. The failure path below sends an empty id with isComplete
                    // false.
                    String pID = Games.m.a(getApiClient()).a();
                    JSONObject jParam = new JSONObject();
                    try {
                        jParam.put("isComplete", true);
                        jParam.put("id", pID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AndroidNDKHelper.SendMessageWithParameters("loginGooglePlusCallback", jParam);
                    ValsaLor.mGameServices.setUpLoginSuccess();
                }

                @Override
                public void onSignInFailed() {
                    Log.e("onSignInFailed", "onSignInFailed");
                    JSONObject jParam = new JSONObject();
                    try {
                        jParam.put("isComplete", false);
                        jParam.put("id", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AndroidNDKHelper.SendMessageWithParameters("loginGooglePlusCallback", jParam);
                }
            };
            mGameServices.setRequestedClients(3);
            mGameServices.onCreate(mBundle);
            mGameServices.setUp();
        }
        AppEventsLogger.a(activity);
        callbackManager = CallbackManager.Factory.create();
    }

    public static void onStart() {
        SDKBox.onStart();
        if (mGameServices != null ) {
            if(gpSV) {
                mGameServices.onStart();
            }
        }

        LpAdsManager.getInstance().onStart();
    }

    public static void onStop() {
        SDKBox.onStop();
        if(mGameServices != null){
            if(gpSV) {
                mGameServices.onStop();
            }
        }

        LpAdsManager.getInstance().onStop();
    }

    /**
     * Game services see the result first, but the return value comes only from
     * SDKBox.onActivityResult.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        LpLog.i(logTag, "onActivityResults");
        if(mGameServices != null){
            if(gpSV) {
                mGameServices.onActivityResult(requestCode, resultCode, data);
            }
        }
        return SDKBox.onActivityResult(requestCode, resultCode,data);
    }

    public static void onResume(){
        SDKBox.onResume();
        LpAdsManager.getInstance().onResume();

    }
    public static void onPause(){
        SDKBox.onPause();
        LpAdsManager.getInstance().onPause();
    }

    public static void onSaveInstanceState (Bundle mBundle){
    }

    public static void onDestroy(){

        // Only the ads manager is torn down here, and the stored activity reference stays set.
        LpAdsManager.getInstance().onDestroy();
    }
}
