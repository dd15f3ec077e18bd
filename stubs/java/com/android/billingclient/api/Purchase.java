package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for Google Play Billing's Purchase (the billing service is not rebuilt here): made
 * from the store's purchase JSON (orderId, productId, purchaseTime, purchaseState, purchaseToken)
 * and its signature.
 */
public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** The order id. */
    public String a() {
        return json.optString("orderId");
    }

    /** The purchase JSON as the store signed it. */
    public String b() {
        return originalJson;
    }

    /** The state: the JSON's purchaseState 0 is purchased, 2 pending. */
    public int e() {
        switch (json.optInt("purchaseState", 0)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 2:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    /** The purchase time in milliseconds. */
    public long f() {
        return json.optLong("purchaseTime");
    }

    /** The purchase token. */
    public String g() {
        return json.optString("purchaseToken");
    }

    /** The signature. */
    public String i() {
        return signature;
    }

    /** The product ids. */
    public ArrayList<String> j() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(json.optString("productId"));
        return skus;
    }
}
