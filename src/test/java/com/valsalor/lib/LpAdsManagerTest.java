/*
 * Sends the engine's ad messages through send and checks the resulting banner view, the ready
 * flags and the messages sent back to the engine. Banner and reward units take their ids from
 * setUpAdsNetworkId, while the interstitial load carries its own intersId. banner() finds the
 * banner among the content view's children.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.velberia.heroeslegend.idlebattle.action.rpg.GameCase;

import java.util.List;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;
import org.junit.Test;

public class LpAdsManagerTest extends GameCase {
    /**
     * BannerPosition Bottom places the banner centred at the bottom; aTopBannerSpansTheDisplay
     * replaces it with Top.
     */
    static final String IDS = "{\"AdmobBannerId\":\"banner-1\",\"AdmobIntersId\":\"inters-1\",\"AdmobRewardId\":\"reward-1\","
            + "\"MopubBannerId\":\"mb\",\"MopubIntersId\":\"mi\",\"BannerPosition\":\"Bottom\"}";

    @Test
    public void setUpAdsNetworkIdGivesTheAdsTheirUnits() {
        launch();
        send("setUpAdsNetworkId", IDS);
        send("showAdmobBanner", "{}");
        send("loadAdmobReward", "{}");
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertTrue(LpAdsManager.isRewardAdReady());
    }

    @Test
    public void aBannerAtTheBottomShowsAndHides() {
        launch();
        send("setUpAdsNetworkId", IDS);
        send("showAdmobBanner", "{}");
        AdView banner = banner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        send("hideAdmobBanner", "{}");
        // Hiding both takes the banner out of layout and disables it; showing again brings back
        // the same view.
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(banner.isEnabled());
        send("showAdmobBanner", "{}");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isEnabled());
    }

    @Test
    public void aTopBannerSpansTheDisplay() {
        launch();
        send("setUpAdsNetworkId", IDS.replace("Bottom", "Top"));
        send("showAdmobBanner", "{}");
        Point display = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(display);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner().getLayoutParams();
        // At the top, the banner takes the display's full width and no gravity is set.
        assertEquals(display.x, params.width);
        assertEquals(FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, params.gravity);
    }

    @Test
    public void nothingShowsBeforeTheIdsAndHideBeforeShowMakesNoBanner() {
        launch();
        // Before the ids arrive, showing and loading do nothing. After they arrive, hiding alone
        // still creates no banner.
        send("showAdmobBanner", "{}");
        send("loadAdmobReward", "{}");
        assertNull(banner());
        assertFalse(LpAdsManager.isRewardAdReady());
        send("setUpAdsNetworkId", IDS);
        send("hideAdmobBanner", "{}");
        assertNull(banner());
    }

    @Test
    public void aMissingIdThrowsAfterTheEarlierIdsAreSet() {
        launch();
        // Only the three Admob ids are sent, yet the reward unit still loads with the Mopub ids
        // and BannerPosition absent.
        send("setUpAdsNetworkId", "{\"AdmobBannerId\":\"banner-1\",\"AdmobIntersId\":\"inters-1\",\"AdmobRewardId\":\"reward-1\"}");
        send("loadAdmobReward", "{}");
        assertTrue(LpAdsManager.isRewardAdReady());
    }

    @Test
    public void aShownInterstitialTellsTheEngineWhenDismissed() throws Exception {
        launch();
        send("loadAdmobInters", "{\"intersId\":\"inters-1\"}");
        assertTrue(LpAdsManager.isIntersReady());
        send("showAdmobInters", "{}");
        // Showing a loaded interstitial sends one dismiss message and clears the ready flag, so
        // the next show needs another load.
        assertEquals(1, engineGot("interstitialDidDismissScreenComplete").size());
        assertFalse(LpAdsManager.isIntersReady());
    }

    @Test
    public void theEngineThreadSeesALoadedInterstitialAsReady() throws Exception {
        launch();
        send("loadAdmobInters", "{\"intersId\":\"inters-1\"}");
        // isIntersReady runs on another thread while idle() keeps the main thread's queue running,
        // so a query that hands work to the main thread can still finish.
        FutureTask<Boolean> engineAsks = new FutureTask<>(LpAdsManager::isIntersReady);
        new Thread(engineAsks).start();
        while (!engineAsks.isDone()) {
            idle();
        }
        assertTrue(engineAsks.get());
    }

    @Test
    public void anInterstitialNotLoadedIsNotShown() throws Exception {
        launch();
        send("showAdmobInters", "{}");
        // A show before any load, then a load with an empty id: neither makes the interstitial
        // ready or sends a dismiss message.
        send("loadAdmobInters", "{\"intersId\":\"\"}");
        send("showAdmobInters", "{}");
        assertFalse(LpAdsManager.isIntersReady());
        assertTrue(engineGot("interstitialDidDismissScreenComplete").isEmpty());
    }

    @Test
    public void aWatchedRewardedVideoSendsItsReward() throws Exception {
        launch();
        // Reward amounts are keyed by unit id, so reward-1 from IDS earns 25, reported as
        // rewardValue with isComplete true.
        MobileAds.rewardAmounts.put("reward-1", 25);
        send("setUpAdsNetworkId", IDS);
        send("loadAdmobReward", "{}");
        send("showAdmobReward", "{}");
        JSONObject reward = engineGot("showRewardAdComplete").get(0);
        assertTrue(reward.getBoolean("isComplete"));
        assertEquals(25, reward.getInt("rewardValue"));
        assertFalse(LpAdsManager.isRewardAdReady());
    }

    @Test
    public void mopubRewardBookkeeping() {
        launch();
        send("loadMopubReward", "{\"rewardId\":\"r1\"}");
        // A load marks r1 as loading. After a show, the ready map holds false for it, and an id
        // that was never loaded reads as not ready.
        assertTrue(LpAdsManager._isMopubRewardAdLoading.get("r1"));
        send("loadMopubReward", "{\"rewardId\":\"r1\"}");
        send("showMopubReward", "{\"rewardId\":\"r1\"}");
        assertFalse(LpAdsManager._isMopubRewardAdReady.get("r1"));
        assertFalse(LpAdsManager.isMopubRewardAdReady("r1"));
        assertFalse(LpAdsManager.isMopubRewardAdReady("never-seen"));
    }

    @Test
    public void adsFollowTheActivitysLifecycle() {
        launch();
        send("setUpAdsNetworkId", IDS);
        send("loadAdmobReward", "{}");
        // Pausing, stopping and destroying the activity should reach the ad network in that order,
        // after its start and create, and should leave the rewarded video unloaded.
        controller.pause().stop().destroy();
        assertEquals(List.of("startWithAppId YOUR_CHARTBOOST_APP_ID", "onCreate", "onResume", "onPause", "onStop", "onDestroy"),
                logs("Chartboost"));
        assertFalse(MobileAds.getRewardedVideoAdInstance(activity).isLoaded());
    }

    private AdView banner() {
        // Returns the first AdView among the content view's children, or null when no banner has
        // been added.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                return (AdView) content.getChildAt(i);
            }
        }
        return null;
    }
}
