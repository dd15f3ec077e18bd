package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's BillingResult (the billing service is not rebuilt here):
 * b() is the response code (0 OK, 1 user canceled, 8 item not owned...), a() the debug message.
 */
public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int b() {
        return responseCode;
    }

    public String a() {
        return debugMessage;
    }

    /** A new builder. */
    public static Builder c() {
        return new Builder();
    }

    public static class Builder {
        private int responseCode;
        private String debugMessage = "";

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        /** Builds the result. */
        public BillingResult a() {
            return new BillingResult(responseCode, debugMessage);
        }
    }
}
