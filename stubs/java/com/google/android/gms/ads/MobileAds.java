package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Google Mobile Ads' entry point (the ads SDK is not rebuilt here): one rewarded
 * video ad per context. rewardAmounts holds each ad unit's reward, as the ad network's console
 * would; a unit not set there rewards 1.
 */
public class MobileAds {
    public static final Map<String, Integer> rewardAmounts = new HashMap<>();
    private static final Map<Context, RewardedVideoAd> rewardedVideoAds = new WeakHashMap<>();

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = rewardedVideoAds.get(context);
        if (ad == null) {
            ad = new RewardedVideoAd();
            rewardedVideoAds.put(context, ad);
        }
        return ad;
    }
}
