/*
 * Wraps the Play billing client in one shared instance that loads a product catalog from JSON
 * config, connects to the billing service on the UI thread, fetches product details, launches
 * purchases, consumes or acknowledges them, and restores or lists past purchases. Catalog entries
 * live in a map keyed by config name. Owned purchases live in a list guarded by purchaseLock and
 * kept sorted by f() from largest to smallest. Billing answers are moved onto the UI thread and
 * end in static IAPWrapper notifications. setContext must run before initIAP, and every other
 * entry point returns early until the client exists and d() is true.
 */
package com.valsalor.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.valsalor.lib.ValsaLor;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the purchases-updated listener of the billing client it builds, and as the history
 * listener for the chained queries that restorePurchase starts.
 */
public class IABBillingClient implements InterfaceIAP, PurchasesUpdatedListener, PurchaseHistoryResponseListener {
    /**
     * Created on the first getInstance call and reused by every static entry point at the end of
     * the class.
     */
    private static IABBillingClient instance = null;
    private Context context;
    /**
     * Catalog keyed by the names of the config items object; cleared and refilled on each initIAP
     * call.
     */
    private ConcurrentHashMap<String, ProductInfo> products;
    /**
     * When true, a type 0 product is consumed right after a successful purchase and when a launch
     * or answer reports code 7; setContext sets it to true.
     */
    private boolean autoConsume;
    /**
     * When true, the signature check against publicKey is skipped and a purchase is reported as
     * soon as it is acknowledged.
     */
    private boolean userSideVerification;

    /**
     * Taken from config "key"; a null or empty key also skips the signature check in
     * verifyAndNotify.
     */
    private String publicKey;
    private BillingClient billingClient;    // Google billingclient
    private String developerPayload;
    /**
     * Empty after each connection attempt starts; holds the setup code text or the disconnect
     * message after a failure.
     */
    private String initializedErrMsg;

    private List<SkuDetails> skuDetailsList;
    /**
     * Only PURCHASED entries, at most one per a() value, re-sorted after each merge; every read
     * and write goes through purchaseLock.
     */
    private List<Purchase> purchases;
    private List<SkuDetailsParams> pendingRequests;
    /**
     * Product types still to query during a restore; onPurchaseHistoryResponse takes one entry
     * from it per successful answer.
     */
    private List<String> restoreQueue;
    /**
     * Records from both history queries of getPurchaseHistory, without repeated b() values;
     * created on first use.
     */
    private List<PurchaseHistoryRecord> purchaseHistory;
    private ReentrantLock purchaseLock;
    private List<String> consumeQueue;
    /**
     * Set while a queueConsume request waits for its answer, so later calls return before starting
     * another request.
     */
    private boolean consuming;
    /**
     * Product id of the last launched billing flow; handlePurchaseResult consumes it again when an
     * answer carries code 7.
     */
    private String pendingSku;
    /**
     * Counts the history answers for the current getPurchaseHistory call; the report goes out on
     * the second.
     */
    private int historyResponseCount;
    private String accountId;
    private String developerId;
    /**
     * childDirected and underAgeOfConsent are parsed from config and fall back to 0 when absent or
     * not a number; here they are only logged.
     */
    private int childDirected;
    private int underAgeOfConsent;

    static public IABBillingClient getInstance() {
        if (null == instance) {
            instance = new IABBillingClient();
        }
        return instance;
    }

    /**
     * Resets every field to its default, including the catalog, the lists, the lock and the
     * billing client reference, and then stores cx. Call it before initIAP, which reads products
     * and context. Calling it again drops stored purchases and the client reference, so the next
     * initIAP builds and connects a new client.
     */
    public void setContext(Context cx) {
        context = null;
        publicKey = null;
        initializedErrMsg = "";
        userSideVerification = false;
        autoConsume = true;  // auto consume by default

        /// Google IAP billingclient
        billingClient = null;
        developerPayload = "";
        accountId = "";
        developerId = "";
        childDirected = 0;
        underAgeOfConsent = 0;
        products = new ConcurrentHashMap<>();
        pendingRequests = new Vector<SkuDetailsParams>();
        restoreQueue = new Vector<String>();
        skuDetailsList = new Vector<SkuDetails>();
        purchases = new Vector<Purchase>();
        purchaseLock = new ReentrantLock();
        consumeQueue = new Vector<String>();
        consuming = false;
        pendingSku = "";

        if (null != context) {
            Log.d("IABBillingClient","IABBillingClient just need init once");
            return;
        }
        context = cx;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDeveloperId(String developerId) {
        this.developerId = developerId;
    }

    public void initStore(String product) {

    }

    /**
     * Refills the catalog from config "items", a JSON object whose names become product keys and
     * whose values hold "id" and an optional "type". It then builds and connects the billing
     * client, at most once per client, on the UI thread. Synchronized, so two calls never rebuild
     * the catalog at the same time.
     */
    @Override
    public synchronized void initIAP(Map<String, String> config, String orderNo){
        products.clear();
        try {
            // A JSONException anywhere in parsing ends the loop with the catalog only partly
            // filled, and the key and age values are not read.
            JSONObject items = new JSONObject(config.get("items"));
            for (int i = 0; i < items.names().length(); ++i) {
                ProductInfo product = new ProductInfo();
                product.key = items.names().getString(i);
                JSONObject item = items.getJSONObject(product.key);

                product.productId = item.getString("id");
                // The type is lower-cased and matched by prefix: "nonconsumable" gives 1, "subs"
                // or "subscription" gives 2, and any other text, or no type at all, gives 0.
                if (item.has("type")) {
                    String ptype = item.getString("type").toLowerCase();
                    if (ptype.startsWith("non")) {
                        product.productType = 1;
                    } else if (ptype.startsWith("subs")) {
                        product.productType = 2;
                    } else {
                        product.productType = 0;
                    }
                } else {
                    product.productType = 0;
                }
                products.put(product.key, product);
            }
            publicKey = config.get("key");
            String ageInfo =  config.get("childDirected");
            // Integer.parseInt throws on a null or non-numeric value, so a missing entry falls
            // back to 0.
            try {
                childDirected = Integer.parseInt(ageInfo);
            } catch  (Exception ex) {
                childDirected = 0;
            }
            ageInfo =  config.get("underAgeOfConsent");
            try {
                underAgeOfConsent = Integer.parseInt(ageInfo);
            } catch  (Exception ex) {
                underAgeOfConsent = 0;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Once a client exists, later calls only refresh the catalog, key and age values; no new
        // connection is made.
        if (null != billingClient) {
            Log.w("IABBillingClient", "Billingclient has inited");
            return;
        }

        IABBillingClient that = this;
        // The null check is repeated inside the runnable because two calls can both pass the outer
        // check before either runnable runs on the UI thread.
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared each time the runnable runs, before its early return, so a repeat call
                // also wipes an earlier failure message.
                that.initializedErrMsg = "";
                if (null != billingClient) {
                        return;
                }

                BillingClient.Builder builder = BillingClient.newBuilder(context).setListener(that).b();
                Log.d("IABBillingClient","IABBillingClient.this.childDirected "+IABBillingClient.this.childDirected);
                Log.d("IABBillingClient","IABBillingClient.this.underAgeOfConsent "+IABBillingClient.this.underAgeOfConsent);
                Log.d("IABBillingClient","IABBillingClient.this.accountId "+IABBillingClient.this.accountId);
                Log.d("IABBillingClient","IABBillingClient.this.developerId "+IABBillingClient.this.developerId);
                Log.d("IABBillingClient","IABBillingClient.this.developerPlayload "+IABBillingClient.this.developerPayload);

                that.billingClient = builder.a();
                // The connection starts only while d() is false for the new client; the listener
                // reports the outcome to IAPWrapper.
                if (!that.billingClient.d()) {
                    Log.d("IABBillingClient", "BillingClient: Start connection...");
                    that.billingClient.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            int responseCode = billingResult.b();
                            Log.d("IABBillingClient", "onBillingSetupFinished: responseCode="+responseCode);
                            // On code 0 the wrapper hears of success and product details are
                            // requested at once; any other code is stored as text in
                            // initializedErrMsg and reported as a failure.
                            if (responseCode == 0) {
                                IAPWrapper.onInitialized(true);
                                IABBillingClient.getInstance().requestProducts();
                            } else {
                                that.initializedErrMsg = "onBillingSetupFinished: responseCode="+responseCode;
                                IAPWrapper.onInitialized(false);
                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                            Log.d("IABBillingClient", "onBillingServiceDisconected");
                            that.initializedErrMsg = "onBillingServiceDisconected";
                            IAPWrapper.onInitialized(false);
                        }
                    });
                }

            }
        });


    }

    @Override
    public String getVersion() {
        return "0.0.1";
    }

    /**
     * Asks the service to acknowledge the token; a null or empty token is ignored, and the answer
     * is only logged.
     */
    private synchronized void acknowledgePurchase(String purchaseToken) {
        if (null== purchaseToken || purchaseToken.length() == 0) {
            return;
        }
        AcknowledgePurchaseParams.Builder pBuilder =
                AcknowledgePurchaseParams.b().setPurchaseToken(purchaseToken);
        this.developerPayload.length();
        billingClient.acknowledgePurchase(pBuilder.a(), new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Log.d("IABBillingClient", "Acknowledga product response code:" +  billingResult.b());
            }
        });
    }

    /**
     * Merges a query answer into purchases. Only PURCHASED entries are kept, an entry with the
     * same a() value replaces the stored one, and the list is then re-sorted. A null list leaves
     * everything as it is, and an exception part way through keeps whatever was merged so far.
     */
    private void updatePurchases(List<Purchase> plist) {
        if (null == plist) {
            return;
        }
        purchaseLock.lock();
        try {
            for (Purchase p:
                    plist) {
                // Pending or other states are left out, so the sku and token lookups never find
                // them.
                if (Purchase.PurchaseState.PURCHASED != p.e() ) {
                    continue;
                }

                // Walking backwards lets remove(i) run without skipping the element that shifts
                // into slot i.
                for (int i = purchases.size() - 1; i >= 0; --i) {
                    if (purchases.get(i).a().equals(p.a())) {// update
                        purchases.remove(i);
                    }
                }

                purchases.add(p);
            }
        } catch (Exception ex) {

        }
        finally {
            purchaseLock.unlock();
        }

        // Runs after the unlock; sortPurchases takes purchaseLock itself.
        sortPurchases();
    }

    /**
     * Consumes one token and reports the outcome through IAPWrapper.onConsumed, using the stored
     * purchase whose g() matches the token the listener passes back. If no stored purchase
     * matches, for example when the token came straight from consumeProductStore before any query
     * filled the list, nothing is reported.
     */
    private synchronized void  consume(String purchaseToken) {
        if (null== purchaseToken || purchaseToken.length() == 0) {
            return;
        }

        ConsumeParams.Builder builder = ConsumeParams.b().setPurchaseToken(purchaseToken);
        this.developerPayload.length();
        billingClient.consumeAsync(builder.a(), new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                Log.d("IABBillingClient", "consume product response code:" +  billingResult.b());
                Purchase purchase = findPurchaseByToken(purchaseToken);
                if (null == purchase) {
                    Log.e("IABBillingClient", "Consume success, but not find purchase");
                    return;
                }

                if (billingResult.b() == 6) {
                    // on a generic error, try consuming again after a second
                    new Handler(Looper.getMainLooper()).postDelayed(() -> retryConsume(purchaseToken), 1000L);
                }

                // The message is empty on code 0; otherwise it is the code followed by the result
                // text from describeResult.
                IAPWrapper.onConsumed(purchase.j().get(0), purchase.b(), purchase.i(),
                        purchase.a(), describeResult(billingResult));
            }

            private void retryConsume(String purchaseToken) {
                consume(purchaseToken);
            }
        });

    }

    /**
     * Returns the first stored purchase whose j().get(0) matches sku, ignoring case. Because the
     * list is sorted by f() from largest to smallest, that is the match with the largest f().
     * Returns null when nothing matches or the scan throws.
     */
    private Purchase findPurchaseBySku(String sku) {
        purchaseLock.lock();
        try {
            Iterator<Purchase> iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = iterator.next();
                if (purchase.j().get(0).equalsIgnoreCase(sku)) {
                    return purchase;
                }
            }


        } catch (Exception ex) {

        }
        finally {
            purchaseLock.unlock();
        }
        return null;
    }

    /**
     * Matches on g(), ignoring case; returns null when nothing matches or the scan throws.
     */
    private Purchase findPurchaseByToken(String purchaseToken) {
        purchaseLock.lock();
        try {
            Iterator<Purchase> iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = iterator.next();
                if (purchase.g().equalsIgnoreCase(purchaseToken)) {
                    return purchase;
                }
            }
        } catch (Exception ex) {

        }
        finally {
            purchaseLock.unlock();
        }
        return null;
    }

    // maps a billing response code to a readable message
    private String billingErrorMessage(int errorCode) {
        String baseError = "";
        switch (errorCode) {
            case 3: {
                baseError = "billing unavailable";
                break;
            }
            case 5: {
                baseError = "developer error";
                break;
            }
            case 6: {
                baseError = "error";
                break;
            }
            case -2: {
                baseError = "feature not support";
                break;
            }
            case 7: {
                baseError = "item already owned";
                break;
            }
            case 8: {
                baseError = "item not owned";
                break;
            }
            case 4: {
                baseError = "item unavailable";
                break;
            }
            case -1: {
                baseError = "service disconnected";
                break;
            }
            case 2: {
                baseError = "service unavailable";
                break;
            }
            case 1: {
                baseError = "user canceled";
                break;
            }
            case 0: {
                baseError = "";
                break;
            }
            default: {
                baseError = "error";
                break;
            }
        }

        // A non-zero code gets its number in front, so 7 gives "7 item already owned" and an
        // unknown 42 gives "42 error"; code 0 gives an empty string.
        String result = baseError;
        if (0 != errorCode) {
            result = Integer.toString(errorCode)  + " " + baseError;
        }
        return  result;
    }

    /**
     * Gives empty text for code 0 and otherwise the code and a() joined by a space; this text is
     * the error message passed to IAPWrapper.
     */
    private String describeResult(BillingResult result) {
        if (result.b() == 0) {
            return "";
        } else {
            return Integer.toString(result.b()) + " " + result.a();
        }
    }

    /**
     * Maps a catalog key to its product id, ignoring case. Returns empty text when no key matches,
     * and callers then use their input as the id itself.
     */
    private String getProductId(String key) {
        for (ProductInfo product: this.products.values()) {
            if (product.key.equalsIgnoreCase(key)) {
                return product.productId;
            }
        }
        return "";
    }

    /**
     * "inapp" in any case collects ids of types 0 and 1; any other value collects type 2. The
     * detail callbacks in this package call it for each query step.
     */
    final List<String> getSkuIdsByType(String type) {
        List<String> skuIds =  new Vector<String>();
        Iterator<ProductInfo> iterator = this.products.values().iterator();
        while(iterator.hasNext()) {
            ProductInfo product = iterator.next();
            if (type.equalsIgnoreCase("inapp")) {
                if (0 == product.productType || 1 == product.productType) {
                    skuIds.add(product.productId);
                }
            } else {  //subs
                if (2 == product.productType) {
                    skuIds.add(product.productId);
                }
            }
        }
        return skuIds;
    }

    /**
     * Returns the query type for a product id: "inapp" for types 0 and 1 and "subs" for type 2.
     * Returns empty text for an id that is not in the catalog, which makes purchase give up.
     */
    private String getProductType(String productId) {
        Iterator<ProductInfo> iterator = this.products.values().iterator();
        while(iterator.hasNext()) {
            ProductInfo product = iterator.next();
            if (product.productId.equalsIgnoreCase(productId)) {
                if (0 == product.productType || 1 == product.productType) {
                    return "inapp";
                } else {
                    return "subs";
                }
            }
        }
        return "";
    }

    /**
     * Always answers through listener. Without a client it answers with a built code 6 result
     * carrying "6 error" and a null list. With no ids it answers at once with code 0 and a null
     * list, so the detail chain goes on even when a type has no products. Otherwise the service
     * answers.
     */
    final void querySkuDetails(List<String> skuIds, String type, SkuDetailsResponseListener listener) {
        if (null == billingClient) {
                listener.onSkuDetailsResponse(
                        BillingResult.c().setResponseCode(6).setDebugMessage(billingErrorMessage(6)).a(),
                        null);
                return;
        }

        if (skuIds.size() == 0) {
            listener.onSkuDetailsResponse(
                    BillingResult.c().setResponseCode(0).setDebugMessage("").a(), null);
            return;
        }

        SkuDetailsParams request =
                SkuDetailsParams.c().setSkusList(skuIds).setType(type).a();
        billingClient.querySkuDetailsAsync(request, listener);
    }

    // inform user the skus information
    final void reportSkuDetails(List<SkuDetails> details) {
        try {
            JSONArray list = new JSONArray();

            Iterator<SkuDetails> iterator = details.iterator();
            while (iterator.hasNext()) {
                SkuDetails detail = iterator.next();
                JSONObject item = new JSONObject();
                item.put("id", detail.e());
                item.put("title", detail.f());
                item.put("desc", detail.a());
                item.put("price", detail.b());
                item.put("currencyCode", detail.d());
                // The value of c() is divided by one million, so 1990000 becomes 1.99.
                item.put("priceValue", detail.c() / 1E06);
                list.put(item);
            }

            // Reported with status 0 even for an empty list; a JSON failure is only logged and
            // nothing is reported.
            IAPWrapper.onRequestResult(this, 0, "", list.toString());
        } catch (JSONException ex) {
            Log.d("IABBillingClient", ex.toString());
        }
    }

    /**
     * Sorts purchases by f() from largest to smallest: the comparator returns 1 when p1 has the
     * smaller value, so values 5 and 9 end up as 9, 5. Lookups by sku rely on this order.
     */
    private void sortPurchases() {
        purchaseLock.lock();
        try {
            Collections.sort(purchases, new Comparator<Purchase>() {
                public int compare(Purchase p1, Purchase p2) {
                    long gap = p1.f() - p2.f();
                    if (gap < 0L) {
                        return 1;
                    } else if (gap > 0L) {
                        return -1;
                    }
                    return 0;
                }
            });
        } catch (Exception ex) {

        }
        finally {
            purchaseLock.unlock();
        }

    }

    /**
     * Sends the oldest token in consumeQueue to the service and reports the answer like consume
     * does, unless an earlier request is still waiting, in which case it returns at the consuming
     * check. Only handlePurchaseResult calls it, for code 7 answers.
     */
    private synchronized void queueConsume(String purchaseToken) {
        if (null== purchaseToken || purchaseToken.length() == 0) {
            return;
        }

        consumeQueue.add(purchaseToken);

        String token = consumeQueue.remove(0);
        if (consuming) {
            return;
        }

        // Set before the async call so that calls arriving before the answer stop at the check
        // above.
        this.consuming = true;

        Log.d("IABBillingClient", "to consume product");
        ConsumeParams params =
                ConsumeParams
                        .b()
                        .setPurchaseToken(token)
                        .a();
        this.billingClient.consumeAsync(params, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // Cleared first, so the next call can go ahead even when no stored purchase
                // matches below.
                consuming = false;
                Log.d("IABBillingClient", "consume product response code:" +  billingResult.b());
                Purchase purchase = findPurchaseByToken(purchaseToken);
                if (null == purchase) {
                    Log.e("IABBillingClient", "Consume success, but not find purchase");
                    return;
                }
                IAPWrapper.onConsumed(purchase.j().get(0), purchase.b(), purchase.i(),
                        purchase.a(), describeResult(billingResult));
            }
        });
    }

    /**
     * True only for catalog entries of type 0, the products that are consumed automatically; type
     * 1, type 2 and ids not in the catalog give false.
     */
    private boolean isNonConsumable(String skuId) {
        Iterator<ProductInfo> iterator = this.products.values().iterator();
        while(iterator.hasNext()) {
            ProductInfo product = iterator.next();
            if (product.productId.equalsIgnoreCase(skuId)) {
                return (0 == product.productType);
            }
        }
        return false;
    }

    /**
     * Records are treated as the same when their b() values are equal.
     */
    private boolean containsPurchaseRecord(List<PurchaseHistoryRecord> list, PurchaseHistoryRecord record) {
        Iterator<PurchaseHistoryRecord> iterator = list.iterator();
        while(iterator.hasNext()) {
            PurchaseHistoryRecord existRecord = iterator.next();
            if (existRecord.b().equals(record.b())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends each source record whose b() is not already in target, so two overlapping answers
     * add each record once.
     */
    private synchronized void mergePurchaseHistory(List<PurchaseHistoryRecord> target, List<PurchaseHistoryRecord> source) {
        Iterator<PurchaseHistoryRecord> iterator = source.iterator();
        while(iterator.hasNext()) {
            PurchaseHistoryRecord record = iterator.next();
            if (!containsPurchaseRecord(target, record)) {
                target.add(record);
            }
        }
    }

    /**
     * Drives the restore that restorePurchase starts. Each successful history answer queries the
     * next type in restoreQueue. Once the queue is empty, current inapp purchases are merged into
     * the list, subs purchases are queried, and that answer goes to handlePurchaseResult in
     * restore mode. A failed answer empties the queue and ends the restore as failed.
     */
    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult,
                                          List<PurchaseHistoryRecord> list) {
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (billingResult.b() == 0) {
                    // query next type purchase history
                    if (restoreQueue.size() > 0) {
                        String nextType = restoreQueue.get(0);
                        restoreQueue.remove(0);
                        billingClient.queryPurchaseHistoryAsync(nextType, IABBillingClient.this);
                    }
                    else {
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.a().setProductType("inapp").a(), new PurchasesResponseListener(){
                            @Override
                            public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
                                // Inapp purchases are merged first, so the final restore report
                                // covers both types; the outcome depends only on the subs answer.
                                updatePurchases(list);
                                billingClient.queryPurchasesAsync(QueryPurchasesParams.a().setProductType("subs").a(), new PurchasesResponseListener(){
                                    @Override
                                    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
                                        handlePurchaseResult(billingResult, list, true);
                                    }
                                });
                            }
                        });

                    }
                }
                else {
                    restoreQueue.clear();
                    handlePurchaseResult(billingResult, null, true);
                }
            }
        });

    }

    /**
     * Billing flow answers are moved to the UI thread and handled as a purchase, not a restore.
     */
    @Override
    public void  onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handlePurchaseResult(billingResult, list, false);
            }
        });

    }

    /**
     * Routes an answer by its code. On 0 the list is merged; in restore mode each stored purchase
     * is reported with status 3 and the restore is completed, otherwise the new purchases go
     * through verifyAndNotify. Code 7 may consume first and then reports status 1, code 1 reports
     * status 2, and any other code reports status 1. In restore mode every non-zero code completes
     * the restore as failed.
     */
    private void handlePurchaseResult(BillingResult result, List<Purchase> plist, boolean inPurchaseHistory) {
        Log.d("IABBillingClient", "handlePurchaseResult:" + describeResult(result));
        switch (result.b()) {
            case 0: {
                Log.d("IABBillingClient", "billing response ok");
                updatePurchases(plist);
                if (inPurchaseHistory) {
                    purchaseLock.lock();
                    try {
                        // Reports every stored purchase, including ones merged by earlier calls,
                        // not only those in plist.
                        for (Purchase p : purchases) {
                            IAPWrapper.onPayResult(this, 3, p.j().get(0), p.b(), p.i(),
                                    p.a());
                            Log.d("IABBillingClient", "purchase.getSkus().get(0) " + (p.j().get(0)).toString());
                        }
                    } catch (Exception ex) {

                    } finally {
                        purchaseLock.unlock();
                    }

                    IAPWrapper.onRestoreComplete(true, "");
                } else {
                    verifyAndNotify(plist);
                }
                break;
            }
            // Code 7 is the one billingErrorMessage names "item already owned". With autoConsume
            // on, each PURCHASED token in plist goes to queueConsume, and pendingSku is consumed
            // through consumeProduct before the failure is reported.
            case 7: {
                if (isAutoConsume()) {
                    if (null != plist) {
                        for (Purchase p : plist) {
                            if (Purchase.PurchaseState.PURCHASED != p.e()) {
                                continue;
                            }
                            queueConsume(p.g());
                        }
                    }
                    this.consumeProduct(this.pendingSku);
                }
                if (inPurchaseHistory) {
                    IAPWrapper.onRestoreComplete(false, describeResult(result));
                } else {
                    IAPWrapper.onPayResult(this, 1, describeResult(result));
                }
                break;
            }
            case 1: {
                Log.i("IABBillingClient", "User canceled the purchase");
                if (inPurchaseHistory) {
                    IAPWrapper.onRestoreComplete(false, describeResult(result));
                } else {
                    IAPWrapper.onPayResult(this, 2, describeResult(result));
                }
                break;
            }

            default: {

                if (inPurchaseHistory) {
                    IAPWrapper.onRestoreComplete(false, describeResult(result));
                } else {
                    IAPWrapper.onPayResult(this, 1, describeResult(result));
                }
            }
        }
    }

    /**
     * Handles each PURCHASED entry of a successful flow: acknowledges it, consumes it when it is a
     * type 0 product and autoConsume is on, and then reports it. A null list reports status 1 with
     * "purchase failed".
     */
    private void verifyAndNotify(List<Purchase> plist) {
        if (null== plist) {
            IAPWrapper.onPayResult(this, 1, "purchase failed");
            return;
        }

        for (Purchase p: plist) {
            if (Purchase.PurchaseState.PURCHASED != p.e() ) {
                continue;
            }

            acknowledgePurchase(p.g());
            if (isNonConsumable(p.j().get(0))) {
                Log.d("IABBillingClient", "auto consume flag:" + autoConsume);
                if (autoConsume) {  // auto consume
                    Log.d("IABBillingClient", "consume product:" + p.j().get(0));
                    consume(p.g());
                }
            }

            Log.d("IABBillingClient", "user side verification:" + userSideVerification);
            // The signature check runs only when user-side verification is off and a key is set.
            // The report then comes from the listener, with status 0 on success and status 1 on
            // failure. Otherwise status 0 is reported at once.
            if (!userSideVerification && !TextUtils.isEmpty(this.publicKey)) {
                Log.d("IABBillingClient", "user side verification disable");
                Security.verifyPurchase(this.publicKey, p.b(), p.i(), new Security.VerificationListener(p) {
                    @Override
                    public void onSignatureVerificationFailed(Purchase purchase, String errorMessage) {
                        Log.d("IABBillingClient", "verify " + purchase.j().get(0) + " failed:" + errorMessage);
                        IAPWrapper.onPayResult(IABBillingClient.this, 1, "Signature verification failed for sku, error:" + errorMessage);
                    }

                    @Override
                    public void onSignatureVerificationSuccess(Purchase purchase) {
                        Log.d("IABBillingClient", "verify success " + purchase.j().get(0));
                        IAPWrapper.onPayResult(IABBillingClient.this, 0, purchase.j().get(0), purchase.b(), purchase.i(),
                                purchase.a());
                    }

                });
            } else { //user side verification
                Log.d("IABBillingClient", "user side verification enable");
                IAPWrapper.onPayResult(this, 0, p.j().get(0), p.b(), p.i(),
                        p.a());
            }
        }
    }

    public boolean isAutoConsume() {
        return autoConsume;
    }

    public void setAutoConsume(boolean auto) {
        this.autoConsume = auto;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    /**
     * Returns without any report when the client is missing or d() is false. Otherwise "inapp"
     * history is queried first and "subs" follows from the response handler.
     */
    @Override
    public void restorePurchase() {
        if (null == billingClient || !billingClient.d()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }

        restoreQueue.add("inapp");
        restoreQueue.add("subs");

        // query the first type here, the rest follow in onPurchaseHistoryResponse
        if (restoreQueue.size() > 0) {
            String nextType = restoreQueue.get(0);
            restoreQueue.remove(0);
            billingClient.queryPurchaseHistoryAsync(nextType, this);
        }

    }

    /**
     * Starts the two-step detail query. The inapp ids are queried here, InappSkuDetailsCallback
     * then queries the subs ids into the same list, and SubsSkuDetailsCallback reports the
     * combined list. It also runs on its own after a successful setup.
     */
    @Override
    public synchronized void requestProducts() {
        if (null == billingClient || !billingClient.d()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }

        List<String> inappSkuIds = getSkuIdsByType("inapp");
        List<SkuDetails> finallyList;
        finallyList = new Vector<SkuDetails>();
        querySkuDetails(inappSkuIds, "inapp", new InappSkuDetailsCallback(this, finallyList));
    }

    /**
     * sku may be a catalog key or a product id. The id must be in the catalog so its query type is
     * known. Details are fetched for that single id, and the billing flow is launched from
     * context, which must be an Activity or the cast throws.
     */
    @Override
    public void purchase(String sku, int priceInUsd) {
        if (null == billingClient || !billingClient.d()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }

        String productId = getProductId(sku);
        // With items {"gems":{"id":"gems_100"}}, both purchase("gems") and purchase("gems_100")
        // target gems_100, since no key matches "gems_100" and the text is used as the id.
        String targetSku = productId.length()  == 0 ? sku : productId;

        String productType = getProductType(targetSku);
        if (productType.length() == 0) {
            Log.e("IABBillingClient", "can't find product:" + targetSku + " type");
            return ;
        }

        List<String> skuIds = new Vector<String>();
        skuIds.add(targetSku);

        querySkuDetails(skuIds, productType, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // A failed detail query reports status 1 and launches nothing.
                if (billingResult.b() != 0) {
                    IAPWrapper.onPayResult(IABBillingClient.this, 1, describeResult(billingResult));
                    return;
                }
                Iterator<SkuDetails> iterator = skuDetailsList.iterator();
                while (iterator.hasNext()) {
                    SkuDetails details = iterator.next();
                    if (targetSku.equals(details.e())) {
                        BillingFlowParams.Builder builder =
                                BillingFlowParams
                                        .a()
                                        .setSkuDetails(details);

                        accountId.length();
                        developerId.length();

                        // Stored before the launch so that a later code 7 answer in
                        // handlePurchaseResult can consume this product.
                        pendingSku = targetSku;
                        BillingResult mResult = billingClient.launchBillingFlow((Activity) context, builder.a());
                        Log.d("IABBillingClient", "launchBillingFlow result code:" + mResult.b());
                        // When a launch returns 7 for a type 0 product and autoConsume is on, the
                        // owned copy is consumed; other non-zero launch codes are only logged.
                        if (mResult.b() != 0) {
                            // for google error: item already owned
                            if (7 == mResult.b() && isAutoConsume() && isNonConsumable(targetSku)) {
                                consumeProduct(targetSku);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads current inapp purchases, then finds the one for sku, given as a key or an id as in
     * purchase. It consumes that purchase for a type 0 product and acknowledges it otherwise.
     * Returns quietly when the client is missing, sku is empty or no purchase matches.
     */
    public void consumeProduct(String sku) {
        if (null == billingClient || !billingClient.d()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }

        if (null==sku || sku.length() == 0) {
            return;
        }

        billingClient.queryPurchasesAsync(QueryPurchasesParams.a().setProductType("inapp").a(), new PurchasesResponseListener(){
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
                updatePurchases(list);

                String productId = getProductId(sku);
                String targetSku = productId.length()  == 0 ? sku : productId;
                Purchase purchase = findPurchaseBySku(targetSku);
                if (null == purchase) {
                    Log.d("IABBillingClient", "can't find purchase");
                    return;
                }
                if (isNonConsumable(targetSku)) {
                    consume(purchase.g());
                } else {
                    acknowledgePurchase(purchase.g());
                }
            }
        });
    }

    /**
     * True skips the publicKey signature check in verifyAndNotify and reports purchases at once.
     */
    public void enableUserSideVerification(boolean enable) {
        this.userSideVerification = enable;
    }

    public String getInitializedErrMsg() {
        return this.initializedErrMsg;
    }

    /**
     * Queries inapp and subs history at the same time and merges both answers into
     * purchaseHistory. The report goes out when the second answer arrives, whichever type it is.
     * Does nothing when the client is missing or d() is false.
     */
    public void getPurchaseHistory() {
        if (null == billingClient || !billingClient.d()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }
        if (null == this.purchaseHistory) {
            this.purchaseHistory = new Vector<PurchaseHistoryRecord>();
        }
        this.purchaseHistory.clear();
        this.historyResponseCount = 0;
        billingClient.queryPurchaseHistoryAsync("inapp",  new PurchaseHistoryResponseListener(){
            @Override
            public void onPurchaseHistoryResponse(BillingResult result,
                                                  List<PurchaseHistoryRecord> list) {
                // Locking on the shared list keeps the two answers from interleaving their merge
                // and count.
                synchronized (IABBillingClient.this.purchaseHistory) {
                    mergePurchaseHistory(purchaseHistory, list);
                    historyResponseCount++;
                    // Greater than 1 means both queries have answered, since the count is reset to
                    // 0 before they start.
                    if (historyResponseCount > 1) {
                        reportPurchaseHistory(purchaseHistory);
                    }
                }
            }
        });

        billingClient.queryPurchaseHistoryAsync("subs", new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult result,
                                                  List<PurchaseHistoryRecord> list) {
                synchronized (IABBillingClient.this.purchaseHistory) {
                    mergePurchaseHistory(purchaseHistory, list);
                    historyResponseCount++;
                    if (historyResponseCount > 1) {
                        reportPurchaseHistory(purchaseHistory);
                    }
                }
            }
        });
    }

    /**
     * Parses each record's a() as JSON and wraps the results as {"purchaseHistory": [...]}. A
     * record that does not parse is logged and left out.
     */
    private synchronized void reportPurchaseHistory(List<PurchaseHistoryRecord> list) {
        JSONObject history = new JSONObject();
        JSONArray items = new JSONArray();
        Iterator<PurchaseHistoryRecord> iterator = list.iterator();
        while (iterator.hasNext()) {
            PurchaseHistoryRecord record = iterator.next();
            JSONObject item = null;
            try {
                item = new JSONObject(record.a());
                items.put(item);
            } catch (Exception ex) {
                Log.w("IABBillingClient", ex.toString());
            }
        }

        try {
            history.put("purchaseHistory", items);
        } catch (JSONException ex) {
            Log.w("IABBillingClient", ex.toString());
        }

        IAPWrapper.onPurchaseHistory(history.toString());
    }

    /**
     * One catalog entry: key is the config name used by callers, and productId is the id sent to
     * the store.
     */
    private class ProductInfo {
        public String key;
        public String productId;
        public int productType; // 0: inapp, 1: non-consumable, 2: subs
    }

    /**
     * Static entry point that passes the token straight to consume, with no catalog type check.
     */
    public static void consumeProductStore(String purchaseToken) {
        Log.d("IABBillingClient", "call consume from native");
        IABBillingClient.getInstance().consume(purchaseToken);
    }

    /**
     * Static entry point; product may be a catalog key or an id, as in purchase, and the price
     * argument is passed as 0.
     */
    public static void purchaseItem(String product) {
        IABBillingClient.getInstance().purchase(product, 0);
    }

    public static void restorePurchaseStore() {
        IABBillingClient.getInstance().restorePurchase();
    }

    /**
     * Reads android.iap.items and android.iap.key from a JSON text and passes them to initIAP on
     * the UI thread. A missing field is printed and init is skipped. The age entries are never
     * set, so both fall back to 0.
     */
    public static void initIAP2(final String json) throws JSONException {
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject android = jsonObject.getJSONObject("android");
                    JSONObject iap = android.getJSONObject("iap");
                    Map<String, String> config = new HashMap<>();
                    config.put("items", iap.getString("items"));
                    config.put("key", iap.getString("key"));
                    IABBillingClient.getInstance().initIAP(config, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
