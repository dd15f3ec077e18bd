package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize (the ads SDK is not rebuilt here): the smart banner is
 * the screen's width and 50 dp high.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
