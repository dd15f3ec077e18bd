/*
 * Second step of the product detail chain. It appends the subs details to the list held by the
 * inapp callback and then reports the combined list on the UI thread through reportSkuDetails. A
 * failed subs query is only logged, so the inapp details gathered so far go unreported.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.valsalor.lib.ValsaLor;

import java.util.List;

class SubsSkuDetailsCallback implements SkuDetailsResponseListener {
    final InappSkuDetailsCallback inappCallback;

    SubsSkuDetailsCallback(InappSkuDetailsCallback callback) {
        inappCallback = callback;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.b() != 0) {
            Log.w("IABBillingClient", "query SkuDetails failed:"+ billingResult.b()+ " " + billingResult.a());
            return;
        }

        // A null list arrives when the catalog has no subs products; the inapp details are still
        // reported.
        if (null != skuDetailsList) {
            this.inappCallback.results.addAll(skuDetailsList);
        }
        ValsaLor.getActivity().runOnUiThread(new ReportSkuDetailsTask(this));
    }

    /**
     * Reads the list through the callback chain when it runs, so it reports everything both steps
     * added.
     */
    private class ReportSkuDetailsTask implements Runnable {
        ReportSkuDetailsTask(SubsSkuDetailsCallback callback) {
            this.skuDetailsCallback = callback;
        }

        public void run() {
            IABBillingClient.getInstance().reportSkuDetails(this.skuDetailsCallback.inappCallback.results);
        }

        final SubsSkuDetailsCallback skuDetailsCallback;
    }
}
