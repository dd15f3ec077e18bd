/*
 * Gives native game code a set of Android services it reaches by method name: sharing through
 * Twitter intents, alert and rate dialogs, wiping the Cocos2dxPrefsFile preferences, and handing
 * purchase data to AppsFlyer for validation. Each validation result goes back to native code as a
 * validateAndTrackInAppPurchaseAndroidCallback message carrying an isSuccess flag. The static
 * helpers (network, device id, country, installed packages, build version, login and ad state)
 * take no JSONObject, so the name-based dispatch in AndroidNDKHelper never selects them. All
 * members read from ValsaLor.getActivity() at call time.
 */
package com.valsalor.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton. Creating the instance registers it as a native message receiver, so its public
 * single-JSONObject methods can only be called by name from native code once getInstance has run.
 * Construction also calls ValsaLor.getActivity(), so the activity must already exist.
 */
public class LpUtils {
    static boolean enabled = false;
    private static String logTag = "LpUtils";
    /**
     * Set by the first getInstance call and returned unchanged afterwards, so the receiver
     * registration in the constructor happens once per process.
     */
    private static LpUtils instance;

    public static LpUtils getInstance(){
        if(instance == null){
            instance = new LpUtils();
        }
        return instance;
    }
    private LpUtils(){
        // SetNDKReceiver builds a Handler on the calling thread's Looper, so this constructor must
        // run on a thread with a Looper, and dispatched methods later run on that thread.
        AndroidNDKHelper.SetNDKReceiver(this);
        // Both outcomes use one native message name; only isSuccess tells them apart, and the
        // failure text is logged but not sent.
        AppsFlyerLib.getInstance().registerValidatorListener(ValsaLor.getActivity(), new AppsFlyerInAppPurchaseValidatorListener() {
            public void onValidateInApp() {
                Log.d("AppsFlyer_4.8.10", "onValidateInApp success");
                JSONObject params = new JSONObject();
                try {
                    params.put("isSuccess", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AndroidNDKHelper.SendMessageWithParameters("validateAndTrackInAppPurchaseAndroidCallback", params);
            }

            public void onValidateInAppFailure(String error) {
                Log.d("AppsFlyer_4.8.10", "onValidateInAppFailure called " + error);
                JSONObject params = new JSONObject();
                try {
                    params.put("isSuccess", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AndroidNDKHelper.SendMessageWithParameters("validateAndTrackInAppPurchaseAndroidCallback", params);
            }
        });
    }
    /**
     * The argument is ignored; the method exists so native code can start setUpFromJNI through the
     * dispatch, which only finds public methods taking one JSONObject.
     */
    public void setUpPC (JSONObject data) {
        Log.e("hehehe hehe","vao duoc ham xin roi");
        setUpFromJNI(ValsaLor.getActivity());
    }
    /**
     * Implemented in the loaded native library, which receives the current activity.
     */
    native public void setUpFromJNI(Activity activity);

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ValsaLor.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // False both when there is no active network and when one exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    public static String getDeviceId() {
        return Settings.Secure.getString(ValsaLor.getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
    public static String getCountryCode(){
        Locale locale;
        // From Android N the configuration holds a locale list whose first entry is the user's top
        // preference; older versions expose one locale.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            locale = ValsaLor.getActivity().getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        }else{
            locale = ValsaLor.getActivity().getApplicationContext().getResources().getConfiguration().locale;
        }
        // A locale with no region part, such as a language-only one, has no country value here.
        return locale.getCountry();
    }
    /**
     * The argument is ignored and the posted text is fixed. If starting the named activity throws,
     * for example when that app is not installed, the catch opens the web compose page instead.
     */
    public void shareIntend(JSONObject data){
        try {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setClassName("com.twitter.android", "com.twitter.android.PostActivity");
            i.putExtra(Intent.EXTRA_TEXT, "Your message to post");
            ValsaLor.getActivity().startActivity(i);
        } catch(Exception e){
            android.util.Log.e("In Exception", "Comes here");
            Intent i = new Intent();
            i.putExtra(Intent.EXTRA_TEXT, "Your message to post");
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://mobile.twitter.com/compose/tweet"));
            ValsaLor.getActivity().startActivity(i);
        }
    }
    /**
     * Requires "image", a local file path, and "text". A missing key throws JSONException before
     * any intent is built, so nothing opens.
     */
    public void shareTwitter(JSONObject data) throws UnsupportedEncodingException, JSONException {
        String imgPath = data.getString("image");
        String msg = data.getString("text");
        Uri uriToFile = Uri.fromFile(new File(imgPath));
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.setClassName("com.twitter.android", "com.twitter.android.composer.ComposerActivity");
            i.putExtra(Intent.EXTRA_TEXT, msg);
            i.putExtra(Intent.EXTRA_STREAM, uriToFile);
            i.setType("image/*");
            ValsaLor.getActivity().startActivity(i);
        } catch(Exception e) {
            // The fallback drops the image and sends only the text, URL-encoded as UTF-8, so "hi
            // there" becomes text=hi+there.
            String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s", URLEncoder.encode(msg, "UTF-8"));
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
            ValsaLor.getActivity().startActivity(i);
        }
    }
    /**
     * Removes every key in the Cocos2dxPrefsFile preference file and no other file. commit writes
     * synchronously, so the data is gone before the log line runs.
     */
    public void deleteAllLocalData(JSONObject data){//***This method will clear all data. Careful***
        SharedPreferences.Editor preferencesEditor = ValsaLor.getActivity().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit();
        preferencesEditor.clear();
        preferencesEditor.commit();
        LpLog.e(logTag,"delete all local data roi nha");
    }
    /**
     * Both "title" and "message" are required; a missing key throws before the dialog is built. Ok
     * opens the store page for this app's own package, and Cancel only dismisses.
     */
    public void rateAlert(JSONObject data) throws JSONException {
        String title, message;
        title = data.getString("title");
        message =data.getString("message");
        AlertDialog.Builder builder = new AlertDialog.Builder(ValsaLor.getActivity());
        builder.setMessage(message)
                .setTitle(title);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Dialog clicks already arrive on the UI thread, so runOnUiThread runs this block
                // at once.
                ValsaLor.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If no installed app handles the market scheme, startActivity throws
                        // ActivityNotFoundException, and nothing here catches it.
                        Uri uri = Uri.parse("market://details?id=" + ValsaLor.getActivity().getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                        ValsaLor.getActivity().startActivity(intent);
                    }
                });
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same required keys as rateAlert. The single button only dismisses the dialog.
     */
    public void alert(JSONObject data) throws JSONException {
        String title, message;
        title = data.getString("title");
        message =data.getString("message");
        AlertDialog.Builder builder = new AlertDialog.Builder(ValsaLor.getActivity());
        builder.setMessage(message)
                .setTitle(title);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    public static boolean isRewardAdReady(){
        if (LpAdsManager.getInstance().isRewardAdReady())
            return true;
        else
            return false;
    }
    /**
     * Any package name the package manager cannot resolve yields false; for example, a name that
     * is not installed gives false.
     */
    public static boolean isAppInstalled(String bundleID){
        boolean isAppInstalled = false;
        PackageManager packageManager = ValsaLor.getActivity().getPackageManager();
        try {
            packageManager.getPackageInfo(bundleID, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }
    /**
     * Only checks that a current Facebook access token object exists; its expiry is not inspected
     * here.
     */
    public static boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }
    /**
     * Returns true without consulting any ad state.
     */
    public static boolean isRewardAdMopubReady(){
        return true;
    }
    /**
     * Needs publicKey, dataSignature, purchaseData, price and currency; a missing key throws
     * before AppsFlyer is called, so native code then gets no callback. The result arrives
     * asynchronously through the listener set in the constructor. The price is passed both as an
     * argument and as af_price.
     */
    public void validateAndTrackInAppPurchaseAndroid(JSONObject data)throws JSONException {
        Log.d("AHAH","validateAndTrackInAppPurchaseAndroid");
        String publicKey = data.getString("publicKey");
        String purchaseSignature = data.getString("dataSignature");
        String purchaseData = data.getString("purchaseData");
        String price = data.getString("price");
        String currency = data.getString("currency");

        Log.d("publicKey", publicKey);
        Log.d("price",price);
        Log.d("currency",currency);
        HashMap<String, String> additionalParams = new HashMap<String, String>();
        additionalParams.put("af_price", price);
        AppsFlyerLib.getInstance().validateAndTrackInAppPurchase(
                ValsaLor.getActivity(),
                publicKey,
                purchaseSignature,
                purchaseData,
                price,
                currency,
                additionalParams);

    }
    public static String getBuildVersion(){
        // If the lookup throws, the initial value is returned. versionName can also be null when
        // the manifest sets none.
        PackageInfo pinfo = null;
        String version = "";
        try {
            pinfo = ValsaLor.getActivity().getPackageManager().getPackageInfo(ValsaLor.getActivity().getPackageName(),0);
            version = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
