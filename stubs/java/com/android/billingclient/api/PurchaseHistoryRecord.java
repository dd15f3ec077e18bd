package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's PurchaseHistoryRecord (the billing service is not rebuilt
 * here): a past purchase, made from its JSON and signature.
 */
public class PurchaseHistoryRecord {
    private final String originalJson;
    private final JSONObject json;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** The purchase JSON. */
    public String a() {
        return originalJson;
    }

    /** The purchase token. */
    public String b() {
        return json.optString("purchaseToken");
    }
}
