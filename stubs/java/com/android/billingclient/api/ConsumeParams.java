package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's ConsumeParams (the billing service is not rebuilt here).
 */
public class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /** A new builder. */
    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /** Builds the parameters. */
        public ConsumeParams a() {
            return new ConsumeParams(purchaseToken);
        }
    }
}
