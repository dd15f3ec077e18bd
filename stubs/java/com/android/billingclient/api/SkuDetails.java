package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's SkuDetails (the billing service is not rebuilt here): a
 * product's details, read from the store's JSON (productId, type, title, description, price,
 * price_amount_micros, price_currency_code).
 */
public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = new JSONObject(jsonSkuDetails);
    }

    String getType() {
        return json.optString("type");
    }

    /** The description. */
    public String a() {
        return json.optString("description");
    }

    /** The formatted price. */
    public String b() {
        return json.optString("price");
    }

    /** The price in micros. */
    public long c() {
        return json.optLong("price_amount_micros");
    }

    /** The price's currency code. */
    public String d() {
        return json.optString("price_currency_code");
    }

    /** The product id. */
    public String e() {
        return json.optString("productId");
    }

    /** The title. */
    public String f() {
        return json.optString("title");
    }
}
