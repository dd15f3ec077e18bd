/*
 * Shared fixture for the game tests, which all run in one Robolectric sandbox. resetGame runs
 * before each test and clears static state: the singletons' instance fields, the ad flags, the NDK
 * receiver list, and the static collections of BillingClient and MobileAds. launch() then
 * optionally adds a Google account, builds the activity and runs the looper. send() wraps a method
 * name and its parameters into the engine's message JSON. engineGot() and logs() read
 * Robolectric's ShadowLog, and publicKey() and sign() share one RSA key pair made when the class
 * loads.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import com.valsalor.lib.LpAdsManager;
import com.valsalor.lib.LpAnalytics;
import com.valsalor.lib.LpLog;
import com.valsalor.lib.LpUtils;
import com.valsalor.lib.ValsaLor;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Base of the tests: plays the host and the engine around the game's own code. The game's
 * singletons live on between tests in one Robolectric sandbox, so each test starts them afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    /**
     * A single key pair per class load keeps publicKey() and sign() consistent across tests.
     */
    protected static final KeyPair STORE_KEYS = keys();
    /** The device's Google account when the game starts; null for a device without one. */
    protected String googleAccount = "player@example.com";
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void resetGame() throws Exception {
        // Nulling each static instance field leaves nothing over from an earlier test's activity.
        for (Class<?> singleton : new Class<?>[]{LpUtils.class, LpLog.class, LpAnalytics.class, LpAdsManager.class}) {
            setStatic(singleton, "instance", null);
        }
        setStatic(LpAdsManager.class, "interstitialAd", null);
        setStatic(LpAdsManager.class, "rewardAdReady", false);
        // The receivers field is private, so reflection clears it; otherwise a receiver from an
        // earlier activity could answer first.
        Field receivers = AndroidNDKHelper.class.getDeclaredField("receivers");
        receivers.setAccessible(true);
        ((List<?>) receivers.get(null)).clear();
        ValsaLor.mGameServices = null;
        LpLog.isDebbuged = true;
        BillingClient.catalogue.clear();
        BillingClient.owned.clear();
        BillingClient.history.clear();
        MobileAds.rewardAmounts.clear();
    }

    /** Starts the game's activity (create, start, resume) and runs what it posted. */
    protected AppActivity launch() {
        // The account type com.google is added before setup, so the account exists when the
        // activity is created.
        if (googleAccount != null) {
            shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(googleAccount, "com.google"));
        }
        // setup() takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a message as the engine does and runs the main looper. */
    protected static void send(String method, String params) {
        // params is spliced in as raw text, so it must be valid JSON, and method is not escaped.
        AndroidNDKHelper.ReceiveCppMessage("{\"calling_method_name\":\"" + method + "\",\"calling_method_params\":" + params + "}");
        idle();
    }

    /** The parameters of each message named method that the engine's stand-in received. */
    protected static List<JSONObject> engineGot(String method) throws JSONException {
        List<JSONObject> params = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2d-x engine")) {
            // Only lines starting with { are parsed as messages; other lines under the engine tag,
            // such as setUpFromJNI, are skipped.
            if (item.msg.startsWith("{")) {
                JSONObject message = new JSONObject(item.msg);
                if (message.getString("calling_method_name").equals(method)) {
                    // optJSONObject gives null when a message has no parameters, so the list can
                    // hold nulls.
                    params.add(message.optJSONObject("calling_method_params"));
                }
            }
        }
        return params;
    }

    /** The messages logged under tag. */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected static String publicKey() {
        // NO_WRAP keeps the key on one line so it can sit inside a JSON string.
        return Base64.encodeToString(STORE_KEYS.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /** The store's signature over data, base64. */
    protected static String sign(String data) throws Exception {
        // The UTF-8 bytes are signed with SHA1withRSA; changing one byte, such as adding a
        // trailing space, gives a signature that does not verify against the original data.
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(STORE_KEYS.getPrivate());
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (Exception e) {
            // A failure here is rethrown unchecked and so fails loading of the class.
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        // getDeclaredField finds private fields declared on owner itself, and null is the target
        // because the fields are static.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
