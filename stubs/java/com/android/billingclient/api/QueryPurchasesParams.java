package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's QueryPurchasesParams (the billing service is not rebuilt here).
 */
public class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    /** A new builder. */
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        /** Builds the parameters. */
        public QueryPurchasesParams a() {
            return new QueryPurchasesParams(productType);
        }
    }
}
