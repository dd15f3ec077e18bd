/*
 * Turns each store result into one native message for the game. Each public method passes its
 * message name and its arguments, as key and value pairs, to send, which packs them into a JSON
 * object for AndroidNDKHelper. Both onPayResult overloads send the same message name, so only
 * their keys tell the two apart.
 */
package com.valsalor.iap;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands each store result to the game: one native message per report, its keys named after the
 * arguments. Pay result codes: 0 success, 1 failure, 2 cancelled, 3 restored.
 */
public class IAPWrapper {
    public static void onInitialized(boolean success) {
        send("onInitialized", "success", success);
    }

    public static void onRequestResult(InterfaceIAP iap, int code, String msg, String products) {
        send("onRequestResult", "code", code, "msg", msg, "products", products);
    }

    public static void onPayResult(InterfaceIAP iap, int code, String msg) {
        send("onPayResult", "code", code, "msg", msg);
    }

    public static void onPayResult(InterfaceIAP iap, int code, String sku, String originalJson, String signature, String orderId) {
        send("onPayResult", "code", code, "sku", sku, "originalJson", originalJson, "signature", signature, "orderId", orderId);
    }

    public static void onConsumed(String sku, String originalJson, String signature, String orderId, String error) {
        send("onConsumed", "sku", sku, "originalJson", originalJson, "signature", signature, "orderId", orderId, "error", error);
    }

    public static void onRestoreComplete(boolean success, String msg) {
        send("onRestoreComplete", "success", success, "msg", msg);
    }

    public static void onPurchaseHistory(String history) {
        send("onPurchaseHistory", "history", history);
    }

    // keysAndValues: key, value, key, value...
    private static void send(String methodName, Object... keysAndValues) {
        // Booleans and ints go in boxed. org.json's put removes the key when the value is null, so
        // a null msg or sku leaves that key out instead of sending null. If put rejects a pair,
        // the loop stops there, and the message still goes out with the pairs already added.
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                params.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNDKHelper.SendMessageWithParameters(methodName, params);
    }
}
