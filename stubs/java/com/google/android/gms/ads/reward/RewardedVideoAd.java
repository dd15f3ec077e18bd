package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads' rewarded video (the ads SDK is not rebuilt here). A load with an
 * ad unit id succeeds and an empty one fails; showing a loaded video plays it to the end: opened,
 * started, completed, rewarded with the unit's amount (MobileAds.rewardAmounts), closed. The
 * listener hears each step on the main looper.
 */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private String adUnitId = "";
    private boolean loaded;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        main.post(() -> {
            loaded = !adUnitId.isEmpty();
            if (loaded) {
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        RewardItem reward = new RewardItem(MobileAds.rewardAmounts.getOrDefault(adUnitId, 1));
        main.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(reward);
            listener.onRewardedVideoAdClosed();
        });
    }

    public void destroy(Context context) {
        loaded = false;
    }
}
