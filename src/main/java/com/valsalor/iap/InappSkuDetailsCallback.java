/*
 * First step of the product detail chain that requestProducts starts. It adds the inapp details to
 * the shared results list, then queries the subs ids and hands itself to SubsSkuDetailsCallback so
 * the next step appends to the same list. A non-zero result is logged and ends the chain, so
 * nothing is reported.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class InappSkuDetailsCallback implements SkuDetailsResponseListener {
    final IABBillingClient client;
    final List results;

    InappSkuDetailsCallback(IABBillingClient client, List results) {
        this.client = client;
        this.results = results;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.b() != 0) {
            Log.w("IABBillingClient", "query SkuDetails failed:"+ billingResult.b()+ " " + billingResult.a());
            return;
        }

        if (null != skuDetailsList) {
            results.addAll(skuDetailsList);
        }

        List subsSkuIds = client.getSkuIdsByType("subs");
        client.querySkuDetails(subsSkuIds, "subs", new SubsSkuDetailsCallback(this));

    }
}
