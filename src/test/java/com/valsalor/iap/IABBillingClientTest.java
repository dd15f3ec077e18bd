/*
 * Drives IABBillingClient through the static catalogue, owned and history collections on
 * BillingClient, and checks the native messages it sends back, read through engineGot. Most tests
 * begin with startStore, then feed purchases in through onPurchasesUpdated or the static entry
 * points, and call idle before checking the reports. Purchases are signed with sign, so they pass
 * the check against publicKey, which the configuration hands to the client.
 */
package com.valsalor.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.velberia.heroeslegend.idlebattle.action.rpg.GameCase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class IABBillingClientTest extends GameCase {
    /**
     * These entries use the store's product JSON. price_amount_micros 990000 divided by one
     * million gives the 0.99 that the gems entry's priceValue is expected to carry.
     */
    private static final String GEMS = "{\"productId\":\"com.game.gems\",\"type\":\"inapp\",\"title\":\"Gems\",\"description\":\"A bag of gems\","
            + "\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}";
    private static final String VIP = "{\"productId\":\"com.game.vip\",\"type\":\"subs\",\"title\":\"VIP\",\"description\":\"Every day\","
            + "\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}";

    private final IABBillingClient client = IABBillingClient.getInstance();

    @Test
    public void initIAP2ReportsInitializedThenTheProductsFound() throws Exception {
        startStore(GEMS, VIP);
        // initIAP2 should report onInitialized first, then an onRequestResult whose products
        // string is itself a JSON array. The array keeps the order in which the catalogue was
        // filled, with the store fields renamed to id, title, desc, price, currencyCode and
        // priceValue.
        assertTrue(engineGot("onInitialized").get(0).getBoolean("success"));
        JSONArray products = new JSONArray(engineGot("onRequestResult").get(0).getString("products"));
        assertEquals(2, products.length());
        JSONObject gems = products.getJSONObject(0);
        assertEquals("com.game.gems", gems.getString("id"));
        assertEquals("Gems", gems.getString("title"));
        assertEquals("A bag of gems", gems.getString("desc"));
        assertEquals("$0.99", gems.getString("price"));
        assertEquals("USD", gems.getString("currencyCode"));
        assertEquals(0.99, gems.getDouble("priceValue"), 1e-9);
        assertEquals("com.game.vip", products.getJSONObject(1).getString("id"));
        assertEquals("", client.getInitializedErrMsg());
    }

    @Test
    public void requestProductsAnswersFromTheStoresCatalogueNow() throws Exception {
        startStore();
        BillingClient.catalogue.add(new SkuDetails(VIP));
        client.requestProducts();
        idle();
        List<JSONObject> results = engineGot("onRequestResult");
        // The first answer comes from initIAP2 on an empty catalogue and is an empty array.
        // requestProducts asks again, so the entry added afterwards shows up in the second answer.
        assertEquals("[]", results.get(0).getString("products"));
        assertEquals("com.game.vip", new JSONArray(results.get(1).getString("products")).getJSONObject(0).getString("id"));
    }

    @Test
    public void aPurchaseIsCancelledUnlessTheStoreSendsASignedOne() throws Exception {
        startStore(GEMS);
        IABBillingClient.purchaseItem("gems");
        idle();
        // The store delivers no purchase, so the launched purchase ends as code 2, cancelled. Its
        // message reads as the store's response code followed by its text.
        assertEquals(2, engineGot("onPayResult").get(0).getInt("code"));
        assertEquals("1 user canceled", engineGot("onPayResult").get(0).getString("msg"));

        Purchase bought = ownedPurchase("com.game.gems", "token-1", "inapp");
        // A signed purchase arriving with response 0 pays with code 0 and carries the purchase's
        // own fields. It is then consumed by default, so it leaves the owned list and an
        // onConsumed with an empty error follows.
        client.onPurchasesUpdated(result(0), List.of(bought));
        idle();
        JSONObject paid = engineGot("onPayResult").get(1);
        assertEquals(0, paid.getInt("code"));
        assertEquals("com.game.gems", paid.getString("sku"));
        assertEquals(bought.b(), paid.getString("originalJson"));
        assertEquals(bought.i(), paid.getString("signature"));
        assertEquals("GPA.token-1", paid.getString("orderId"));
        JSONObject consumed = engineGot("onConsumed").get(0);
        assertEquals("com.game.gems", consumed.getString("sku"));
        assertEquals("", consumed.getString("error"));
        assertTrue(BillingClient.owned.get("inapp").isEmpty());
    }

    @Test
    public void aPurchaseWithABadSignatureFailsUnlessTheUserSideVerifies() throws Exception {
        startStore(GEMS);
        // The signature covers other text, so the client's own check fails and the pay report is
        // code 1. Once user-side verification is on, the same purchase pays with code 0.
        Purchase forged = new Purchase(purchaseJson("com.game.gems", "token-2"), sign("something else"));
        client.onPurchasesUpdated(result(0), List.of(forged));
        idle();
        assertEquals(1, engineGot("onPayResult").get(0).getInt("code"));
        client.enableUserSideVerification(true);
        client.onPurchasesUpdated(result(0), List.of(forged));
        idle();
        assertEquals(0, engineGot("onPayResult").get(1).getInt("code"));
    }

    @Test
    public void restoreReportsEachOwnedPurchaseThenCompletes() throws Exception {
        startStore(GEMS, VIP);
        // During restore, an owned subscription is reported as a pay result with code 3, and
        // onRestoreComplete comes after it.
        ownedPurchase("com.game.vip", "token-3", "subs");
        IABBillingClient.restorePurchaseStore();
        idle();
        JSONObject restored = engineGot("onPayResult").get(0);
        assertEquals(3, restored.getInt("code"));
        assertEquals("com.game.vip", restored.getString("sku"));
        assertTrue(engineGot("onRestoreComplete").get(0).getBoolean("success"));
    }

    @Test
    public void consumingAnOwnedProductReportsIt() throws Exception {
        startStore(GEMS);
        ownedPurchase("com.game.gems", "token-4", "inapp");
        // consumeProduct takes the game's item name from the configuration, here gems, and
        // consumes the owned purchase with that item's store id.
        client.consumeProduct("gems");
        idle();
        JSONObject consumed = engineGot("onConsumed").get(0);
        assertEquals("com.game.gems", consumed.getString("sku"));
        assertEquals("GPA.token-4", consumed.getString("orderId"));
        assertEquals("", consumed.getString("error"));
        // consumeProductStore takes a purchase token. token-4 was already consumed above, so the
        // store answers with an error, which the report carries as code and text.
        IABBillingClient.consumeProductStore("token-4");
        idle();
        assertEquals("8 item not owned", engineGot("onConsumed").get(1).getString("error"));
    }

    @Test
    public void purchaseHistoryIsReportedOnceBothTypesAnswered() throws Exception {
        startStore(GEMS, VIP);
        String gems = purchaseJson("com.game.gems", "token-5");
        String vip = purchaseJson("com.game.vip", "token-6");
        BillingClient.history.put("inapp", List.of(new PurchaseHistoryRecord(gems, sign(gems))));
        BillingClient.history.put("subs", List.of(new PurchaseHistoryRecord(vip, sign(vip))));
        // Both purchase types are queried. A single onPurchaseHistory comes only after both have
        // answered, and it holds a purchaseHistory array with the in-app record before the
        // subscription record.
        client.getPurchaseHistory();
        idle();
        List<JSONObject> reports = engineGot("onPurchaseHistory");
        assertEquals(1, reports.size());
        JSONArray history = new JSONObject(reports.get(0).getString("history")).getJSONArray("purchaseHistory");
        assertEquals("token-5", history.getJSONObject(0).getString("purchaseToken"));
        assertEquals("token-6", history.getJSONObject(1).getString("purchaseToken"));
    }

    @Test
    public void settingsReachTheClient() throws Exception {
        launch();
        // The setters run before initIAP2, and the test expects their values in the log under the
        // IABBillingClient tag.
        client.setAccountId("account-7");
        client.setDeveloperId("developer-7");
        client.setDeveloperPayload("payload-7");
        client.setAutoConsume(false);
        IABBillingClient.initIAP2(config());
        idle();
        String log = String.join("\n", logs("IABBillingClient"));
        assertTrue(log.contains("accountId account-7") && log.contains("developerId developer-7") && log.contains("payload-7"));
        // With auto-consume off, a paid purchase is still reported as code 0, but no onConsumed
        // follows.
        client.onPurchasesUpdated(result(0), List.of(ownedPurchase("com.game.gems", "token-8", "inapp")));
        idle();
        assertEquals(0, engineGot("onPayResult").get(0).getInt("code"));
        assertTrue(engineGot("onConsumed").isEmpty());
        assertEquals("0.0.1", client.getVersion());
    }

    @Test
    public void productTypesComeFromTheConfiguration() throws Exception {
        launch();
        // Each item maps a game name to a store id. An item with no type, such as gems, is
        // consumed after payment, while the non_consumable item is paid but not consumed.
        JSONObject items = new JSONObject().put("gems", new JSONObject().put("id", "com.game.gems"))
                .put("vip", new JSONObject().put("id", "com.game.vip").put("type", "subs"))
                .put("noads", new JSONObject().put("id", "com.game.noads").put("type", "non_consumable"));
        BillingClient.catalogue.add(new SkuDetails(VIP));
        IABBillingClient.initIAP2(config(items));
        idle();
        IABBillingClient.purchaseItem("vip");
        IABBillingClient.purchaseItem("unknown");
        idle();
        // Two purchase calls yield a single report: vip is in the catalogue, so it launches and
        // ends cancelled as in the other tests, while unknown is missing from the items and sends
        // nothing.
        assertEquals(1, engineGot("onPayResult").size());
        assertEquals(2, engineGot("onPayResult").get(0).getInt("code"));
        client.onPurchasesUpdated(result(0), List.of(ownedPurchase("com.game.noads", "token-9", "inapp")));
        idle();
        assertEquals(0, engineGot("onPayResult").get(1).getInt("code"));
        assertTrue(engineGot("onConsumed").isEmpty());
    }

    @Test
    public void anAlreadyOwnedItemIsConsumedAndOtherErrorsFail() throws Exception {
        startStore(GEMS);
        Purchase owned = ownedPurchase("com.game.gems", "token-10", "inapp");
        // Response 7 with an owned purchase still empties the owned list. Both this call and
        // response 6 with no purchases report code 1, and since the store's text is empty, the
        // first message is "7 " with its trailing space.
        client.onPurchasesUpdated(result(7), List.of(owned));
        client.onPurchasesUpdated(result(6), null);
        idle();
        assertTrue(BillingClient.owned.get("inapp").isEmpty());
        assertEquals(1, engineGot("onPayResult").get(0).getInt("code"));
        assertEquals("7 ", engineGot("onPayResult").get(0).getString("msg"));
        assertEquals(1, engineGot("onPayResult").get(1).getInt("code"));
    }

    @Test
    public void signaturesAreVerifiedAgainstTheStoresKey() throws Exception {
        // The purchase's own signature is empty. verifyPurchase checks the signature passed to it,
        // and each callback reports the listener's purchase, so all four outcomes name token-11.
        Purchase purchase = new Purchase(purchaseJson("com.game.gems", "token-11"), "");
        List<String> outcomes = new ArrayList<>();
        Security.VerificationListener listener = new Security.VerificationListener(purchase) {
            @Override
            public void onSignatureVerificationSuccess(Purchase verified) {
                outcomes.add("ok " + verified.g());
            }

            @Override
            public void onSignatureVerificationFailed(Purchase failed, String errorMessage) {
                outcomes.add("failed " + failed.g());
            }
        };
        // A matching signature succeeds. A signature over other data, a signature that is not
        // base64 and a null key each fail.
        Security.verifyPurchase(publicKey(), "data", sign("data"), listener);
        Security.verifyPurchase(publicKey(), "data", sign("other data"), listener);
        Security.verifyPurchase(publicKey(), "data", "not base64!", listener);
        Security.verifyPurchase(null, "data", sign("data"), listener);
        assertEquals(List.of("ok token-11", "failed token-11", "failed token-11", "failed token-11"), outcomes);
    }

    /**
     * The catalogue is filled before initIAP2, whose product request reads it at once; entries
     * added later appear only after requestProducts.
     */
    private void startStore(String... catalogue) throws Exception {
        for (String details : catalogue) {
            BillingClient.catalogue.add(new SkuDetails(details));
        }
        launch();
        IABBillingClient.initIAP2(config());
        idle();
    }

    private static String config() throws Exception {
        return config(new JSONObject().put("gems", new JSONObject().put("id", "com.game.gems"))
                .put("vip", new JSONObject().put("id", "com.game.vip").put("type", "subs")));
    }

    private static String config(JSONObject items) throws Exception {
        // The items map is stored as a string inside the JSON rather than as a nested object. key
        // carries the public key that purchases are checked against, and both sit under
        // android.iap.
        JSONObject iap = new JSONObject().put("items", items.toString()).put("key", publicKey());
        return new JSONObject().put("android", new JSONObject().put("iap", iap)).toString();
    }

    private static String purchaseJson(String sku, String token) throws Exception {
        return new JSONObject().put("orderId", "GPA." + token).put("productId", sku).put("purchaseTime", 1)
                .put("purchaseState", 0).put("purchaseToken", token).toString();
    }

    /** A purchase signed with the store's key, owned by the account: how a test pays. */
    private static Purchase ownedPurchase(String sku, String token, String type) throws Exception {
        String json = purchaseJson(sku, token);
        Purchase purchase = new Purchase(json, sign(json));
        // Purchases are grouped by type, inapp or subs, and the list for a type is created on
        // first use.
        BillingClient.owned.computeIfAbsent(type, t -> new ArrayList<>()).add(purchase);
        return purchase;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.c().setResponseCode(responseCode).a();
    }
}
