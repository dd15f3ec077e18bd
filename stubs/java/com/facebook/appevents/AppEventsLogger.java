package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook SDK's app events (not rebuilt here): activation and each event are
 * written to android.util.Log under the tag "AppEventsLogger", with the event's value and parameters.
 */
public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    /** Activates app events for the app. */
    public static void a(Context context) {
        Log.i(TAG, "activateApp " + context.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i(TAG, eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.i(TAG, eventName + " valueToSum=" + valueToSum + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Log.i(TAG, "purchase " + purchaseAmount + " " + currency.getCurrencyCode() + " " + parameters);
    }
}
