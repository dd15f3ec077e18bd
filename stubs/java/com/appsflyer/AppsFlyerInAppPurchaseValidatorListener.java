package com.appsflyer;

/**
 * Stand-in for AppsFlyer's purchase validation listener (the AppsFlyer SDK is not rebuilt here).
 */
public interface AppsFlyerInAppPurchaseValidatorListener {
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
