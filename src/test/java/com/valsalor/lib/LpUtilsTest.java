/*
 * Drives the game's utility bridge with engine messages and checks what reaches the device:
 * dialogs, started intents, preferences, and callbacks logged back to the engine. Every test calls
 * launch() first, so the activity exists and the work it posted has run. It then uses send(),
 * which also runs the main looper, or calls LpUtils directly, and inspects Robolectric shadows.
 * The web fallback tests first call onlyABrowserFor, so that only a browser can be started.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;

import com.velberia.heroeslegend.idlebattle.action.rpg.GameCase;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class LpUtilsTest extends GameCase {
    @Test
    public void alertShowsTitleAndMessageWithOnlyAnOkButton() {
        launch();
        send("alert", "{\"title\":\"Oops\",\"message\":\"No gems\"}");
        // getLatestDialog returns the most recently shown dialog, and the cast gives access to its
        // buttons.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Oops", shadowOf(dialog).getTitle());
        assertEquals("No gems", shadowOf(dialog).getMessage());
        // The single button appears as the negative one with the label Ok; the positive button's
        // empty text shows that no second button was set.
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        assertEquals("", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void rateAlertsOkOpensTheStorePage() {
        launch();
        send("rateAlert", "{\"title\":\"Rate us\",\"message\":\"Five stars?\"}");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Rate us", shadowOf(dialog).getTitle());
        // The click may post the store launch, so idle() runs that work before the started intent
        // is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is built from the running package name, so this expectation follows the
        // test build's application id.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void shareTwitterPostsTheImageAndTextInTheApp() {
        launch();
        send("shareTwitter", "{\"image\":\"/sdcard/shot.png\",\"text\":\"hi there\"}");
        Intent post = shadowOf(activity).getNextStartedActivity();
        // The composer is named explicitly, so this intent starts only when a matching activity
        // resolves; onlyABrowserFor takes that away in the tests below.
        assertEquals("com.twitter.android.composer.ComposerActivity", post.getComponent().getClassName());
        assertEquals("hi there", post.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("file:///sdcard/shot.png"), post.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", post.getType());
    }

    @Test
    public void shareTwitterFallsBackToTheWebWithTheTextUrlEncoded() {
        launch();
        onlyABrowserFor("twitter.com");
        send("shareTwitter", "{\"image\":\"/sdcard/shot.png\",\"text\":\"hi there & win\"}");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Worked example: "hi there & win" is form-encoded to hi+there+%26+win, because each space
        // becomes + and & becomes %26 so it cannot split the query.
        assertEquals("https://twitter.com/intent/tweet?text=hi+there+%26+win", web.getDataString());
    }

    @Test
    public void shareTwitterWithoutTextThrowsBeforeAnyIntent() throws Exception {
        launch();
        JSONObject noText = new JSONObject().put("image", "/sdcard/shot.png");
        // shareTwitter is called directly so the JSONException reaches assertThrows; a null next
        // activity then shows that nothing started before the throw.
        assertThrows(JSONException.class, () -> LpUtils.getInstance().shareTwitter(noText));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareIntendOpensTheMobileComposePageWhenTheAppIsMissing() {
        launch();
        onlyABrowserFor("mobile.twitter.com");
        // No parameters are sent, yet EXTRA_TEXT carries fixed text, so the text does not come
        // from the message.
        send("shareIntend", "{}");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://mobile.twitter.com/compose/tweet", web.getDataString());
        assertEquals("Your message to post", web.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAllLocalDataClearsTheGamesPreferences() {
        launch();
        // commit() writes synchronously, so gold is stored before the message arrives.
        activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit().putInt("gold", 900).commit();
        send("deleteAllLocalData", "{}");
        // The whole preferences file must be empty afterwards, not just the gold key.
        assertTrue(activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void purchaseValidationTellsTheEngineWhetherTheSignatureHolds() throws Exception {
        launch();
        String data = "{\"orderId\":\"GPA.1\",\"productId\":\"com.game.gems\"}";
        // The purchase JSON is embedded as a quoted string, and params is left open after
        // dataSignature so each send can append its own signature and close the object.
        String params = "{\"publicKey\":\"" + publicKey() + "\",\"purchaseData\":" + JSONObject.quote(data)
                + ",\"price\":\"0.99\",\"currency\":\"USD\",\"dataSignature\":\"";
        send("validateAndTrackInAppPurchaseAndroid", params + sign(data) + "\"}");
        // The signature covers the data plus a trailing space, so it does not match the data
        // actually sent and must not verify.
        send("validateAndTrackInAppPurchaseAndroid", params + sign(data + " ") + "\"}");
        // Callbacks are read in send order: index 0 holds the valid signature and index 1 the
        // mismatched one.
        assertTrue(engineGot("validateAndTrackInAppPurchaseAndroidCallback").get(0).getBoolean("isSuccess"));
        assertFalse(engineGot("validateAndTrackInAppPurchaseAndroidCallback").get(1).getBoolean("isSuccess"));
    }

    @Test
    public void setUpPCHandsTheActivityToTheEngine() {
        launch();
        send("setUpPC", "{}");
        // The hand-off shows up only as the setUpFromJNI line logged under the engine tag.
        assertTrue(logs("cocos2d-x engine").contains("setUpFromJNI"));
    }

    @Test
    public void deviceQueriesAnswerFromTheDevice() {
        launch();
        assertTrue(LpUtils.isNetworkAvailable());
        // With no active network info, isNetworkAvailable reports false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(LpUtils.isNetworkAvailable());
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        assertEquals("device-42", LpUtils.getDeviceId());
        // Switching the qualifiers to fr-rFR changes the locale, and the country code comes back
        // as FR.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        assertEquals("FR", LpUtils.getCountryCode());
        assertEquals("1.0", LpUtils.getBuildVersion());
        assertTrue(LpUtils.isAppInstalled(activity.getPackageName()));
        // A package that the package manager does not know yields false.
        assertFalse(LpUtils.isAppInstalled("com.example.absent"));
    }

    @Test
    public void nobodyIsLoggedInWithoutAFacebookToken() {
        launch();
        assertFalse(LpUtils.isLoggedIn());
    }

    @Test
    public void rewardAdReadinessFollowsTheLoadedAd() {
        launch();
        // resetGame set rewardAdReady to false, so no ad is ready before a load.
        assertFalse(LpUtils.isRewardAdReady());
        // The ids message is sent before the load, the same order LpAdsManagerTest uses.
        send("setUpAdsNetworkId", LpAdsManagerTest.IDS);
        send("loadAdmobReward", "{}");
        assertTrue(LpUtils.isRewardAdReady());
        assertTrue(LpUtils.isRewardAdMopubReady());
    }

    /** Leaves the device with no Twitter app: only activities that resolve start, and a browser opens webHost. */
    private void onlyABrowserFor(String webHost) {
        // With checkActivities on, startActivity throws for intents that no activity resolves, so
        // the explicit composer intent fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        // The filter matches VIEW intents in the DEFAULT category on https URIs for webHost on any
        // port, because the port is null.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataAuthority(webHost, null);
        // The browser is registered before its filter is attached, so the filter has an activity
        // to belong to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }
}
