/*
 * Checks the activity's startup and the message bridge between the engine and Java receivers.
 * Tests launch through GameCase, then drive AndroidNDKHelper directly or through send(), and read
 * the outcome from Robolectric's log and shadows. Probe is a receiver that records its calls,
 * which shows which receiver got a message. A Probe registered after the activity's own receiver
 * does not get myLog, and a second Probe replaces the first. The Google sign-in tests set
 * googleAccount before launch to take either the account-present path or the add-account path.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.valsalor.lib.ValsaLor;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class AppActivityTest extends GameCase {
    public static class Probe {
        boolean myLogCalled;
        boolean probeCalled;
        /**
         * probeParams starts non-null, so null after a call proves that the missing parameters
         * arrived as null.
         */
        JSONObject probeParams = new JSONObject();

        public void myLog(JSONObject params) {
            myLogCalled = true;
        }

        public void probe(JSONObject params) {
            probeCalled = true;
            probeParams = params;
        }
    }

    @Test
    public void startSetsUpTheGameAndForwardsTheLifecycle() {
        launch();
        assertSame(activity, ValsaLor.getActivity());
        assertNotNull(ValsaLor.mGameServices);
        assertNotNull(ValsaLor.callbackManager);
        assertTrue(logs("AppEventsLogger").contains("activateApp " + activity.getPackageName()));
        // The logged SDKBox calls end at onStop, so destroy adds no entry and the rest follow the
        // lifecycle in order.
        controller.pause().stop().destroy();
        assertEquals(List.of("init", "onStart", "onResume", "onPause", "onStop"), logs("SDKBox"));
    }

    @Test
    public void engineMessagesReachTheirReceiverAndRepliesReachTheEngine() throws Exception {
        launch();
        // A logType of "w" routes the message to the warn tag.
        send("myLog", "{\"logType\":\"w\",\"logMessage\":\"bridge\"}");
        assertEquals(List.of("bridge"), logs("cocos2d-x warn"));
        // A message from Java to the engine is logged under the engine tag as JSON, which
        // engineGot parses back.
        AndroidNDKHelper.SendMessageWithParameters("fromJava", new JSONObject().put("n", 1));
        assertEquals(1, engineGot("fromJava").get(0).getInt("n"));
    }

    @Test
    public void theFirstReceiverWithTheMethodWinsAndMissingParamsArriveAsNull() {
        launch();
        Probe probe = new Probe();
        AndroidNDKHelper.SetNDKReceiver(probe);
        // The activity's receiver was registered earlier and also has myLog, so it handles the
        // message and probe's myLog never runs.
        send("myLog", "{\"logType\":\"i\",\"logMessage\":\"first\"}");
        assertEquals(List.of("first"), logs("cocos2d-x info"));
        assertFalse(probe.myLogCalled);
        // The message has no calling_method_params key, so the method runs with null.
        AndroidNDKHelper.ReceiveCppMessage("{\"calling_method_name\":\"probe\"}");
        idle();
        assertTrue(probe.probeCalled);
        assertNull(probe.probeParams);
    }

    @Test
    public void aRecreatedReceiverReplacesItsOldSelf() {
        launch();
        Probe old = new Probe();
        Probe recreated = new Probe();
        AndroidNDKHelper.SetNDKReceiver(old);
        // Both are Probe instances, and registering the second removes the first instead of
        // queueing behind it.
        AndroidNDKHelper.SetNDKReceiver(recreated);
        send("probe", "{}");
        assertFalse(old.probeCalled);
        assertTrue(recreated.probeCalled);
    }

    @Test
    public void unknownMethodsMalformedJsonAndNullAreIgnored() {
        launch();
        // None of the three inputs throws or leaves work queued, which isIdle confirms.
        AndroidNDKHelper.ReceiveCppMessage("{\"calling_method_name\":\"noSuchMethod\",\"calling_method_params\":{}}");
        AndroidNDKHelper.ReceiveCppMessage("{\"calling_method_name\":");
        AndroidNDKHelper.ReceiveCppMessage(null);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void signInWithTheDevicesGoogleAccountReportsItsPlayer() throws Exception {
        launch();
        // launch() alone produces this callback, because the account was added before the activity
        // was created.
        JSONObject login = engineGot("loginGooglePlusCallback").get(0);
        assertTrue(login.getBoolean("isComplete"));
        assertEquals("player@example.com", login.getString("id"));
    }

    @Test
    public void withoutAnAccountTheAddAccountScreenIsAskedAndItsCancelFailsSignIn() throws Exception {
        // A null account makes launch skip adding one, so the game starts the add-account screen
        // for a result.
        googleAccount = null;
        launch();
        ShadowActivity.IntentForResult addAccount = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_ADD_ACCOUNT, addAccount.intent.getAction());
        // The canceled result is fed back through the activity, as the system would deliver it.
        shadowOf(activity).receiveResult(addAccount.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(1, engineGot("loginGooglePlusCallback").size());
        JSONObject login = engineGot("loginGooglePlusCallback").get(0);
        assertFalse(login.getBoolean("isComplete"));
        assertEquals("", login.getString("id"));
        // The result is also forwarded to SDKBox with the same request code.
        assertTrue(logs("SDKBox").contains("onActivityResult " + addAccount.requestCode));
    }

    @Test
    public void anAccountAddedOnTheAddAccountScreenSignsIn() throws Exception {
        googleAccount = null;
        launch();
        ShadowActivity.IntentForResult addAccount = shadowOf(activity).getNextStartedActivityForResult();
        // The account is added while the screen is open, so RESULT_OK lets the game find it on its
        // next look.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("new@example.com", "com.google"));
        shadowOf(activity).receiveResult(addAccount.intent, Activity.RESULT_OK, null);
        idle();
        List<JSONObject> logins = engineGot("loginGooglePlusCallback");
        assertEquals(1, logins.size());
        assertEquals("new@example.com", logins.get(0).getString("id"));
    }
}
