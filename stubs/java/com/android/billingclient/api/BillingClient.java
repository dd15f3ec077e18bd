package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Google Play Billing's client (the billing service is not rebuilt here). It answers
 * unpaid: it connects (response 0) and is then ready; product details come from the catalogue,
 * empty unless a caller fills it; the account owns nothing and has no history unless a caller
 * adds to owned or history (by product type, "inapp" or "subs"); every billing flow ends with
 * response 1 (user canceled) and no purchase; consuming or acknowledging a token that owned does
 * not hold answers 8 (item not owned). Answers come on the main looper.
 */
public class BillingClient {
    public static final List<SkuDetails> catalogue = new Vector<>();
    public static final Map<String, List<Purchase>> owned = new ConcurrentHashMap<>();
    public static final Map<String, List<PurchaseHistoryRecord>> history = new ConcurrentHashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Enables pending purchases. */
        public Builder b() {
            return this;
        }

        /** Builds the client. */
        public BillingClient a() {
            return new BillingClient(listener);
        }
    }

    /** Whether the client is connected and ready. */
    public boolean d() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(0, ""));
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : catalogue) {
            if (details.getType().equals(params.type) && params.skus.contains(details.e())) {
                found.add(details);
            }
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(result(0, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(result(1, "user canceled"), null));
        return result(0, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases = new ArrayList<>(owned.getOrDefault(params.productType, Collections.emptyList()));
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result(0, ""), purchases));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>(history.getOrDefault(skuType, Collections.emptyList()));
        main.post(() -> historyListener.onPurchaseHistoryResponse(result(0, ""), records));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        boolean held = false;
        for (List<Purchase> purchases : owned.values()) {
            held |= purchases.removeIf(p -> p.g().equals(params.purchaseToken));
        }
        BillingResult result = held ? result(0, "") : result(8, "item not owned");
        main.post(() -> consumeListener.onConsumeResponse(result, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        boolean held = false;
        for (List<Purchase> purchases : owned.values()) {
            held |= purchases.stream().anyMatch(p -> p.g().equals(params.purchaseToken));
        }
        BillingResult result = held ? result(0, "") : result(8, "item not owned");
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.c().setResponseCode(responseCode).setDebugMessage(debugMessage).a();
    }
}
