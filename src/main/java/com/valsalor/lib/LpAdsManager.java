/*
 * Bridges the native game engine to ad SDKs. The private constructor registers the singleton with
 * AndroidNDKHelper, and outcomes go back through SendMessageWithParameters as
 * interstitialDidDismissScreenComplete and showRewardAdComplete. setUpAdsNetworkId has to run
 * before the banner and AdMob reward calls, because they read the stored ids, and an empty banner
 * id makes the banner methods return at once. The lifecycle methods forward to Chartboost and are
 * called from the matching hooks in ValsaLor. Interstitial and reward readiness live in static
 * fields, so the static query methods can answer without an instance, while the banner is built
 * lazily on first show and only toggled afterwards.
 */
package com.valsalor.lib;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class LpAdsManager {
    /**
     * Created lazily by getInstance with no locking, so the first call should come from a single
     * thread. ValsaLor.onCreate makes that first call.
     */
    private static LpAdsManager instance;

    /**
     * Static and replaced on each loadAdmobInters call, so only the most recently requested unit
     * can be shown or reported by isIntersReady.
     */
    private static InterstitialAd interstitialAd;

    private AdView bannerView = null;
    /**
     * These ids stay empty until setUpAdsNetworkId runs. An empty admobBannerId means
     * createBanner, showAdmobBanner and hideAdmobBanner all return without doing anything.
     */
    private String admobBannerId = "";
    private String admobIntersId = "";
    private String admobRewardId = "";
    private String mopubBannerId = "";
    private String mopubIntersId = "";
    /**
     * Default placement, kept until setUpAdsNetworkId overwrites it.
     */
    private String bannerPosition = "Bottom";

    /**
     * onRewarded fills these and onRewardedVideoAdClosed reads them. Only rewardComplete is reset
     * after sending, so a later close without a reward reports isComplete false together with the
     * previous amount.
     */
    private int rewardValue = 0;
    private boolean rewardComplete = false;

    /**
     * Each map is keyed by reward id, and a missing key reads as false in loadMopubReward and
     * isMopubRewardAdReady.
     */
    public static Map<String, Boolean> _isMopubRewardAdLoading = new HashMap<String, Boolean>();
    public static Map<String, Boolean> _isMopubRewardAdReady = new HashMap<String, Boolean>();
    public static Map<String, Boolean> _isMopubRewardAdViewComplete = new HashMap<String, Boolean>();

    public void onCreate(){
        // startWithAppId must precede Chartboost.onCreate for the same activity, so
        // ValsaLor.setActivity must already have been called.
        Chartboost.startWithAppId(ValsaLor.getActivity(), "YOUR_CHARTBOOST_APP_ID","YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.onCreate(ValsaLor.getActivity());
    }

    public void onStop(){
        Chartboost.onStop(ValsaLor.getActivity());
    }

    public void onStart(){
    }


    public void onPause(){
        Chartboost.onPause(ValsaLor.getActivity());
    }

    public void onResume(){
        Chartboost.onResume(ValsaLor.getActivity());
    }

    public void onDestroy(){
        // Destroys the rewarded video instance that loadAdmobReward and showAdmobReward also
        // fetch, before Chartboost is shut down.
        RewardedVideoAd videoAd = MobileAds.getRewardedVideoAdInstance(ValsaLor.getActivity());
        if(videoAd !=null){
            videoAd.destroy(ValsaLor.getActivity());
        }
        Chartboost.onDestroy(ValsaLor.getActivity());
    }


    public static LpAdsManager getInstance(){
        if(instance == null){
            instance = new LpAdsManager();
        }
        return instance;
    }

    private LpAdsManager(){
        // Registration happens once per instance, and getInstance keeps that to a single instance.
        AndroidNDKHelper.SetNDKReceiver(this);
    }

    /**
     * Every key is required, because getString throws JSONException on a missing key. A throw
     * partway through leaves the earlier ids updated and the later ones at their old values.
     */
    public void setUpAdsNetworkId(JSONObject parameters) throws JSONException {
        admobBannerId = parameters.getString("AdmobBannerId");
        admobIntersId = parameters.getString("AdmobIntersId");
        admobRewardId = parameters.getString("AdmobRewardId");
        mopubBannerId = parameters.getString("MopubBannerId");
        mopubIntersId = parameters.getString("MopubIntersId");
        bannerPosition = parameters.getString("BannerPosition");
    }

    /**
     * Builds a SMART_BANNER AdView, starts loading it, and attaches it to the activity content
     * while hidden. The early return when a banner exists keeps repeated calls from adding a
     * second view.
     */
    private void createBanner(){

        if(bannerView != null || admobBannerId.equals("")){
            return;
        }
        // The flag stays on the window once any banner is created; nothing in this class clears
        // it.
        ValsaLor.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Display display = ValsaLor.getActivity().getWindowManager().getDefaultDisplay();
        // The width is used only by topParams, which pins the banner to the display width.
        Point size = getDisplaySize(display);
        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(size.x, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerView = new AdView(ValsaLor.getActivity());
        bottomParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(admobBannerId);
        // ValsaLor.teDv is added as a second test device id; it defaults to empty.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice(ValsaLor.teDv)
                .build();
        bannerView.loadAd(adRequest);
        // The banner starts GONE; only showAdmobBanner makes it VISIBLE.
        bannerView.setVisibility(View.GONE);

        // Only "Top" uses the display-width layout with no gravity. Any other value, including a
        // misspelled one, gets bottomParams.
        if(bannerPosition.equals("Top")){
            ValsaLor.getActivity().addContentView(bannerView, topParams);
        }else{
            ValsaLor.getActivity().addContentView(bannerView, bottomParams);
        }
    }
    /**
     * Each call builds a new InterstitialAd for the required intersId key and starts its load,
     * dropping the previous instance. showAdmobInters and isIntersReady check the new one later.
     */
    public void loadAdmobInters(JSONObject parameters) throws  JSONException{
        final String id = parameters.getString("intersId");
        Log.d("ads","id ne"+id);
        interstitialAd = new InterstitialAd(ValsaLor.getActivity());
        interstitialAd.setAdUnitId(id);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The engine is told the interstitial closed, with null parameters. Nothing here
                // reloads, so another loadAdmobInters call is needed before the next show.
                AndroidNDKHelper.SendMessageWithParameters("interstitialDidDismissScreenComplete", null);
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice(ValsaLor.teDv)
                .build();
        interstitialAd.loadAd(adRequest);

    }
    /**
     * Does nothing when no load was requested or the load has not finished, and sends no message
     * back to the engine in either case.
     */
    public void showAdmobInters(JSONObject parameters) {
        if(interstitialAd == null){
            Log.d("ads", "nul nu ll l ldladlsaldsal");
            return ;
        }
        if (interstitialAd.isLoaded()) {
            Log.d("ads", "show show show sh");
            interstitialAd.show();
        }
    }
    //BANNER
    public void showAdmobBanner(JSONObject parameters){
        // The banner is created on first use. The visibility change is posted to the UI thread, so
        // it takes effect after this method returns.
        if(admobBannerId.equals("")){
            return;
        }
        if(bannerView == null){
            createBanner();
        }
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The enabled state is toggled together with visibility so it mirrors
                // hideAdmobBanner.
                if (! bannerView.isEnabled()) {
                    bannerView.setEnabled(true);
                }
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Never creates the banner, so calling this before the first show has no effect.
     */
    public void hideAdmobBanner(JSONObject parameters){
        if(admobBannerId.equals("")){
            return;
        }
        if(bannerView == null){
            return;
        }
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView.isEnabled()) {
                    bannerView.setEnabled(false);
                }
                bannerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A missing key counts as not loading. A second call for an id already marked returns without
     * changing anything.
     */
    public void loadMopubReward(JSONObject parameters) throws JSONException {
        String rewardId = parameters.getString("rewardId");
        boolean isLoading = _isMopubRewardAdLoading.get(rewardId) == null ? false : _isMopubRewardAdLoading.get(rewardId);
        if (isLoading) {
            return;
        }
        _isMopubRewardAdLoading.put(rewardId, true);
    }

    /**
     * After this call isMopubRewardAdReady returns false for the id.
     */
    public void showMopubReward(JSONObject parameters) throws JSONException {
        String rewardId = parameters.getString("rewardId");
        _isMopubRewardAdReady.put(rewardId, false);
    }
    public static boolean isMopubRewardAdReady(String rewardId) {
        return _isMopubRewardAdReady.get(rewardId) == null ? false : _isMopubRewardAdReady.get(rewardId);
    }

    /**
     * Set by the listener in loadAdmobReward and cleared when the ad closes or fails to load.
     * isRewardAdReady returns it.
     */
    private static boolean rewardAdReady = false;

    /**
     * Installs a new listener on the shared rewarded instance on every call, then requests
     * admobRewardId, so setUpAdsNetworkId should run first.
     */
    public void loadAdmobReward(JSONObject parameters) {
        RewardedVideoAd mAd = MobileAds.getRewardedVideoAdInstance(ValsaLor.getActivity());
        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                rewardAdReady = true;
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Sends the outcome gathered by onRewarded. For example, after a 10-coin reward it
                // sends isComplete true and rewardValue 10, then readiness is cleared so the
                // engine must load again.
                JSONObject jParam = new JSONObject();
                try {
                    jParam.put("isComplete", rewardComplete);
                    jParam.put("rewardValue", rewardValue);
                }catch ( JSONException e){
                    e.printStackTrace();
                }

                AndroidNDKHelper.SendMessageWithParameters("showRewardAdComplete",jParam);
                rewardAdReady = false;
                rewardComplete = false;
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Only this callback marks the view complete. Closing before it fires leaves
                // rewardComplete false.
                rewardComplete = true;
                rewardValue = rewardItem.getAmount();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                rewardAdReady = false;
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        mAd.loadAd(admobRewardId, new AdRequest.Builder().build());
    }
    public void showAdmobReward(JSONObject parameters) {
        RewardedVideoAd mAd = MobileAds.getRewardedVideoAdInstance(ValsaLor.getActivity());
        // When nothing is loaded the show is skipped and the engine is not notified.
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }
    public static boolean isRewardAdReady(){
        return rewardAdReady;
    }

    //display size
    private Point getDisplaySize(final Display display) {
        // Uses getSize from HONEYCOMB onward and the reflective legacy path before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return getDisplaySizeApi13(display);
        }
        else {
            return getDisplaySizeLegacy(display);
        }
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private Point getDisplaySizeApi13(final Display display) {
        Point result = new Point(0, 0);
        display.getSize(result);
        return result;
    }
    /**
     * Reads width and height through reflection. Each failure kind returns its own negative pair,
     * from (-1,-1) for a missing method to (-4,-4) when the invoked method throws.
     */
    private Point getDisplaySizeLegacy(final Display display) {
        try {
            Method getWidth      =  Display.class.getMethod("getWidth");
            Method getHeight     =  Display.class.getMethod("getHeight");
            return new Point( ( (Integer) getWidth.invoke(display)).intValue(), ( (Integer) getHeight.invoke(display)).intValue());
        }
        catch (NoSuchMethodException nsme) {
            return new Point(-1, -1);
        }
        catch (IllegalArgumentException iae) {
            return new Point(-2, -2);
        }
        catch (IllegalAccessException iae) {
            return new Point(-3, -3);
        }
        catch (InvocationTargetException ite) {
            return new Point(-4, -4);
        }
    }



    /**
     * Written on the UI thread and read after checked.await(). The latch makes the UI thread's
     * write visible to the waiting thread.
     */
    private static boolean intersReady = false;
    /**
     * Runs the loaded check on the UI thread and blocks the caller until that check has counted
     * down the latch.
     */
    public static boolean isIntersReady(){
        intersReady = false;
        final CountDownLatch checked = new CountDownLatch(1);
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    intersReady = true;
                }
                checked.countDown();
            }
        });
        // On the UI thread the check has already run; the engine's thread waits for it.
        try {
            checked.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The method then returns intersReady, which is false
            // unless the check already ran.
            Thread.currentThread().interrupt();
        }
        return intersReady;
    }
}
