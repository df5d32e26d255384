/*
 * Drives the AdsBridge that a started MainActivity exposes, calling it the way the page's script
 * does, and checks both the values it returns and the JavaScript it evaluates in the WebView.
 * Before each test, reset clears the static BillingClient tables and flags, the static AdsBridge
 * flags and the "ads" preferences, because all of these outlive a single activity. start builds
 * the activity and can wait until the first ads load. js idles the main looper and then reads the
 * last script evaluated, because answers arrive through tasks posted to the main thread.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.consent_sdk.ConsentInfo;
import com.valbemex.endlessskies.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.garlario.GarlaRio;
import proxy.ConsentProvider;

/** AdsBridge as the page calls it on the started activity: consent, ads, app-open, purchases. */
@RunWith(RobolectricTestRunner.class)
public class AdsBridgeTest {
  private MainActivity activity;
  /**
   * Taken from the activity that the latest start built, so each start call replaces it.
   */
  private AdsBridge bridge;

  @Before
  public void reset() {
    // BillingClient's prices, purchases, next flow purchase and service flag are static, so a
    // value left by one test would change what the next test's bridge sees at connect.
    BillingClient.PRICES.clear();
    BillingClient.PURCHASES.clear();
    BillingClient.nextFlowPurchase = null;
    BillingClient.serviceAvailable = true;
    // ready and coldStartLogged are static on AdsBridge, so they survive from one activity to the
    // next in the same process unless they are reset here.
    AdsBridge.ready = false;
    AdsBridge.coldStartLogged = false;
    // commit writes synchronously, so the cleared values are in place before the activity reads
    // them. With "aoArm" set to "off", the app-open ad stays out of every test that does not arm
    // it.
    prefs().edit().clear().putString("aoArm", "off").commit();
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE);
  }

  /** Starts MainActivity and waits until the ads SDK thread has run and the first ads are loaded. */
  private void start(boolean waitForAds) throws InterruptedException {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    bridge = activity.adsBridge;
    // Polls for up to 400 rounds. In each round, the sleep lets the ads SDK thread run, and the
    // idle then runs what that thread posted to the main thread. The loop stops as soon as both
    // ads are non-null, and it never runs when waitForAds is false.
    for (int i = 0; waitForAds && i < 400 && (bridge.rewardedAd == null || bridge.interstitialAd == null); i++) {
      Thread.sleep(5);
      idle();
    }
  }

  private static void idle() {
    // Advances the main looper's clock by 300 ms, so delayed tasks that fall due in that window
    // also run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
  }

  private String js() {
    idle();
    // The WebView keeps only the last evaluated script, so each check must follow the call whose
    // answer it reads.
    return shadowOf(activity.webView).getLastEvaluatedJavascript();
  }

  /**
   * Builds a purchase with one product id, the given state and token, and an empty signature. In
   * processPurchasesCountsOnlyPurchased, a purchase in state 0 is counted and acknowledged, and
   * one in state 4 is not.
   */
  private static Purchase purchase(String id, int state, String token) throws Exception {
    return new Purchase(new JSONObject().put("productIds", new org.json.JSONArray().put(id))
        .put("purchaseState", state).put("purchaseToken", token).toString(), "");
  }

  @Test
  public void consentStartsAdsAndPrivacyForm() throws Exception {
    start(true);
    assertTrue(bridge.isConsentDone());
    assertTrue(GarlaRio.consentGranted); // the settled "not required" status reached GarlaRio
    assertTrue(bridge.adsRequested.get());
    assertTrue(AdsBridge.ready);
    assertFalse(bridge.privacyRequired());
    ConsentInfo info = ConsentProvider.get(activity);
    // privacyRequired reads privacyStatus from this same ConsentInfo object, which is why changing
    // the field here flips the result at the next call.
    info.privacyStatus = 3;
    assertTrue(bridge.privacyRequired());
    bridge.showPrivacy();
    // showPrivacy shows the form through a posted task, so formsShown only reaches 1 after the
    // looper idles.
    idle();
    assertEquals(1, info.formsShown);
    assertTrue(bridge.isConsentDone());
  }

  @Test
  public void consentRequiredButNotGivenKeepsAdsOff() throws Exception {
    // Set on the application-level consent info before start. The consent flow then settles as
    // done, but ads are never requested. start(false) is used because no ad will load to wait for.
    ConsentProvider.get(RuntimeEnvironment.getApplication()).nextStatus = 2;
    start(false);
    assertTrue(bridge.isConsentDone());
    assertFalse(bridge.adsRequested.get());
    assertFalse(bridge.isRewardedReady());
    // After idling, rewardedAd is still null, which shows that no load was started later either.
    idle();
    assertNull(bridge.rewardedAd);
  }

  @Test
  public void rewardedIsShownAndEarned() throws Exception {
    start(true);
    assertTrue(bridge.isRewardedReady());
    bridge.showRewarded(5);
    // Answers follow the form Ads._res(id, ok, reason). The page's request id 5 is echoed back so
    // the page can match this answer to its request.
    assertEquals("window.Ads&&Ads._res(5,true,\"\")", js());
    assertNotNull(bridge.rewardedAd); // the next one loaded after close

    // With no loaded ad, showRewarded answers false with the reason "unavailable" instead of
    // waiting for an ad.
    bridge.rewardedAd = null;
    bridge.showRewarded(6);
    assertEquals("window.Ads&&Ads._res(6,false,\"unavailable\")", js());
    bridge.rewardedAd = null;
    assertFalse(bridge.isRewardedReady());
    // After idling, a rewarded ad is present again.
    idle();
    assertNotNull(bridge.rewardedAd);
  }

  @Test
  public void rewardedSsvPassesOnlyMatchingCustomData() throws Exception {
    start(true);
    // Each row holds the custom data passed in and the value expected on the ad's options. Only
    // the 16-character lowercase string is passed on. Uppercase letters, 15 characters or 65
    // characters leave options null, yet the show still answers ok.
    String[][] cases = {{"0123456789abcdef", "0123456789abcdef"}, {"0123456789ABCDEF", null},
        {"0123456789abcde", null}, {"0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef0", null}};
    int r = 10;
    for (String[] c : cases) {
      // Captured before the show, because the bridge swaps rewardedAd for a newly loaded ad after
      // close. r numbers the requests 10, 11, 12 and 13.
      jx ad = bridge.rewardedAd;
      bridge.showRewardedSsv(r, c[0]);
      assertEquals("window.Ads&&Ads._res(" + r++ + ",true,\"\")", js());
      assertEquals(c[1], ad.options == null ? null : ad.options.getCustomData());
    }
  }

  @Test
  public void interstitialIsShownAndReplaced() throws Exception {
    start(true);
    nr first = bridge.interstitialAd;
    bridge.showInterstitial(3);
    assertEquals("window.Ads&&Ads._res(3,true,\"\")", js());
    assertNotNull(bridge.interstitialAd);
    // A different instance proves the shown interstitial was replaced rather than kept.
    assertNotSame(first, bridge.interstitialAd);
  }

  @Test
  public void appOpenShownOnSecondColdStart() throws Exception {
    // Armed and with one cold start already counted, this start is the second cold start, so once
    // the ads have loaded the state is "ready".
    prefs().edit().putString("aoArm", "on").putInt("coldN", 1).commit();
    start(true);
    assertEquals("on", bridge.aoArm());
    assertEquals("ready", bridge.aoState());
    bridge.aoShow(9);
    assertEquals("window.Ads&&Ads._res(9,true,\"\")", js());
    assertEquals("done", bridge.aoState());
    // aoLast holds the time of the show, which the under-five-minutes rule checks on later starts.
    assertTrue(prefs().getLong("aoLast", 0) > 0);
    bridge.aoShow(10);
    // The ad has been used and the state is "done", so a second show answers "unavailable".
    assertEquals("window.Ads&&Ads._res(10,false,\"unavailable\")", js());
  }

  @Test
  public void appOpenArmAndColdStartRules() throws Exception {
    // first cold start, arm off, shown under 5 minutes ago: no app-open ad
    String[][] cases = {{"on", "0", "0"}, {"off", "1", "0"}, {"on", "1", "" + System.currentTimeMillis()}};
    for (String[] c : cases) {
      // Cleared for each row so that every start counts as a new cold start in this process.
      AdsBridge.coldStartLogged = false;
      prefs().edit().putString("aoArm", c[0]).putInt("coldN", Integer.parseInt(c[1]))
          .putLong("aoLast", Long.parseLong(c[2])).commit();
      start(false);
      assertEquals("none", bridge.aoState());
    }
    // counted once per process: a second bridge neither counts nor arms
    prefs().edit().putString("aoArm", "on").putInt("coldN", 5).putLong("aoLast", 0).commit();
    start(false);
    assertEquals("none", bridge.aoState());
    // coldStartLogged is still true from the last start in the loop, so this start neither counts
    // nor arms, and coldN stays at 5.
    assertEquals(5, prefs().getInt("coldN", 0));

    AdsBridge.coldStartLogged = false;
    prefs().edit().putString("aoArm", "maybe").commit();
    start(false);
    String arm = bridge.aoArm();
    // An unrecognised arm value is replaced by either "on" or "off" and written back. The test
    // accepts either value because it does not fix which one is picked.
    assertTrue(arm.equals("on") || arm.equals("off"));
    assertEquals(arm, prefs().getString("aoArm", ""));

    AdsBridge.coldStartLogged = false;
    prefs().edit().putString("aoArm", "on").putLong("aoLast", 0).commit();
    start(true);
    assertEquals("ready", bridge.aoState());
    bridge.aoSkip();
    // aoSkip moves the state from "ready" to "done" and drops the loaded ad, so it cannot be shown
    // later.
    assertEquals("done", bridge.aoState());
    assertNull(bridge.appOpenAd);
  }

  @Test
  public void pricesPurchasesAndRestore() throws Exception {
    // Prices must be in place before start, because the bridge queries products when it connects.
    // getPrice reads only the "no_ads" price, while getPrices returns every queried price as JSON.
    BillingClient.PRICES.put("no_ads", "$1.99");
    BillingClient.PRICES.put("plane_comet", "$0.99");
    start(true);
    assertEquals("$1.99", bridge.getPrice());
    JSONObject prices = new JSONObject(bridge.getPrices());
    assertEquals(2, prices.length());
    assertEquals("$0.99", prices.getString("plane_comet"));
    assertFalse(bridge.isNoAds());
    assertEquals("[]", bridge.ownedItems());
    assertEquals("", bridge.noAdsToken());

    bridge.restore(1);
    // With no purchases on record, restore answers false with the reason "none".
    assertEquals("window.Ads&&Ads._res(1,false,\"none\")", js());
    // With nextFlowPurchase null, the purchase flow returns no purchase.
    bridge.buyNoAds(2); // the user cancels: nothing changes
    idle();
    assertFalse(bridge.isNoAds());
    // A product with no known price is refused with "unavailable" before any flow is launched.
    bridge.buyItem(3, "plane_eclipse"); // no price: not offered
    assertEquals("window.Ads&&Ads._res(3,false,\"unavailable\")", js());

    BillingClient.nextFlowPurchase = purchase("plane_comet", 0, "tok-p");
    bridge.buyItem(4, "plane_comet");
    // An item bought through the flow is reported with Ads._own rather than Ads._res.
    assertEquals("window.Ads&&Ads._own(\"plane_comet\")", js());
    assertEquals("[\"plane_comet\"]", bridge.ownedItems());

    BillingClient.nextFlowPurchase = purchase("no_ads", 0, "tok-n");
    bridge.buyNoAds(5);
    // Buying no-ads turns no-ads on, stores its token, and drops both loaded ads.
    assertEquals("window.Ads&&Ads._setNoAds(true)", js());
    assertTrue(bridge.isNoAds());
    assertEquals("tok-n", bridge.noAdsToken());
    assertNull(bridge.rewardedAd);
    assertNull(bridge.interstitialAd);
    // Every purchase the flow recorded has been acknowledged by now.
    for (Purchase p : BillingClient.PURCHASES) assertTrue(p.isAcknowledged());

    bridge.restore(6);
    assertEquals("window.Ads&&Ads._res(6,true,\"\")", js());
    BillingClient.PURCHASES.clear(); // refunded: restore turns no-ads off again
    bridge.restore(7);
    assertEquals("window.Ads&&Ads._res(7,false,\"none\")", js());
    assertFalse(bridge.isNoAds());
  }

  @Test
  public void processPurchasesCountsOnlyPurchased() throws Exception {
    start(false);
    Purchase pending = purchase("plane_frostwing", 4, "t1");
    Purchase bought = purchase("plane_comet", 0, "t2");
    Purchase other = purchase("coins", 0, "t3");
    BillingClient.PURCHASES.addAll(Arrays.asList(pending, bought, other));
    // Of the three purchases, only plane_comet counts: the pending one and "coins" are neither
    // counted nor acknowledged.
    Set<String> owned = bridge.processPurchases(Arrays.asList(pending, bought, other));
    assertEquals(new HashSet<>(Arrays.asList("plane_comet")), owned);
    assertFalse(pending.isAcknowledged());
    assertTrue(bought.isAcknowledged());
    assertFalse(other.isAcknowledged());
    assertEquals("window.Ads&&Ads._own(\"plane_comet\")", js());
    // Evaluating a marker script first means that if the last script is still "marker" after the
    // call, the bridge evaluated nothing, which shows plane_comet is reported only once per
    // process.
    activity.webView.evaluateJavascript("marker", null);
    bridge.processPurchases(Arrays.asList(bought)); // reported once per process
    assertEquals("marker", js());
    assertFalse(bridge.isNoAds());
  }

  @Test
  public void queryOwnedWithoutBilling() throws Exception {
    BillingClient.serviceAvailable = false;
    start(false);
    activity.webView.evaluateJavascript("marker", null);
    // Billing is unavailable, so a query with a null callback evaluates nothing.
    bridge.queryOwned(0, null);
    assertEquals("marker", js());
    bridge.restore(2);
    assertEquals("window.Ads&&Ads._res(2,false,\"unavailable\")", js());
    BillingClient.serviceAvailable = true; // a query without billing reconnects
    bridge.queryOwned(0, null);
    // Once the service is available again, the next query reconnects the client.
    assertTrue(bridge.billingClient.isReady());
  }
}
