/*
 * Connects the game page in the WebView to Play Billing, the consent SDK and mobile ads. The
 * constructor restores saved state from the "ads" preferences, may arm an app-open ad, starts the
 * billing connection and then the consent update, which ends by calling initAds. Page calls arrive
 * on the @JavascriptInterface methods, and most of them only post a task carrying the request
 * number r to the main-thread handler. Replies go back through runJs and postResult. The noAds
 * flag, owned products, prices and app-open state are read from the JavaScript bridge thread and
 * written from callbacks, so they are volatile or concurrent.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.consent_sdk.ConsentInfo;
import com.google.android.gms.internal.consent_sdk.ConsentInfoUpdateTask;
import com.valbemex.endlessskies.MainActivity;

import adconfig.AdRequestBuilder;
import adconfig.AdRequestData;
import adconfig.AdRequestSettings;
import app.garlario.GarlaRio;
import common.SwitchCallback;
import connection.BillingConnectionListener;
import interstitial.InterstitialLoader;
import proxy.ConsentProvider;
import scheduling.PurchaseCallback;
import shared.IndexedCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdsBridge {
  public final MainActivity activity;
  public final WebView webView;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Flipped once by initAds through compareAndSet, so ad SDK initialization starts at most once;
   * both ad loaders refuse to load while it is false.
   */
  public final AtomicBoolean adsRequested = new AtomicBoolean(false);
  public final SharedPreferences prefs;
  /**
   * Persisted under "noAds"; while true, both loaders return early, and setNoAds(true) also drops
   * any ad already loaded.
   */
  public volatile boolean noAds;
  public volatile String price = "";
  public final BillingClient billingClient;
  public volatile String noAdsToken = "";
  /**
   * A non-null loaded ad, or the matching loading flag below, blocks another load of the same
   * kind, so at most one ad of each kind is held or in flight.
   */
  public nr interstitialAd;
  public jx rewardedAd; // null until loaded
  public boolean interstitialLoading, rewardedLoading;
  public int count = 0;
  public volatile String noAdsProduct = "no_ads";
  public com.android.billingclient.api.ProductDetails noAdsDetails;
  /**
   * priceMap is keyed by product id and sent to the page by getPrices. ownedProducts holds the
   * plane ids already announced to the page through Ads._own.
   */
  public final java.util.concurrent.ConcurrentHashMap<String, com.android.billingclient.api.ProductDetails> productCache = new java.util.concurrent.ConcurrentHashMap<>();
  public final java.util.concurrent.ConcurrentHashMap<String, String> priceMap = new java.util.concurrent.ConcurrentHashMap<>();
  public final java.util.concurrent.ConcurrentHashMap.KeySetView<String, Boolean> ownedProducts = java.util.concurrent.ConcurrentHashMap.newKeySet();
  public static final String[] PLANE_PRODUCTS = {"plane_frostwing", "plane_comet", "plane_eclipse"};
  /**
   * A linear scan over PLANE_PRODUCTS; null gives false instead of throwing.
   */
  public static boolean isPlaneProduct(String id) { if (id == null) return false; for (String p : PLANE_PRODUCTS) if (p.equals(id)) return true; return false; }
  public volatile boolean consentDone = false;
  /**
   * In this class it starts as "none", becomes "wait" when the cold-start check below allows an
   * app-open ad, and becomes "done" after aoSkip or setNoAds(true).
   */
  public volatile String appOpenState = "none";
  public volatile ij appOpenAd;
  public static volatile boolean ready = false;
  /**
   * Either "on" or "off" once the constructor has run, persisted as "aoArm", so a device keeps the
   * same arm across launches.
   */
  public String appOpenArm = "";
  public long appOpenLastTime = 0L;
  /**
   * Static, so cold starts are counted once per process even when the activity and this bridge are
   * created again.
   */
  public static boolean coldStartLogged = false;

  public AdsBridge(MainActivity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;
    prefs = activity.getSharedPreferences("ads", Context.MODE_PRIVATE);
    noAds = prefs.getBoolean("noAds", false);
    appOpenArm = prefs.getString("aoArm", "");
    // A missing value (empty default on first run) or any other stored value draws a new arm with
    // even odds and saves it.
    if (!"on".equals(appOpenArm) && !"off".equals(appOpenArm)) {
      appOpenArm = Math.random() < 0.5 ? "on" : "off";
      prefs.edit().putString("aoArm", appOpenArm).apply();
    }
    if (!coldStartLogged) {
      coldStartLogged = true; // class-static: counted once per process
      // Counts cold starts across launches; the first launch stores 1, which fails the coldN >= 2
      // gate below.
      int coldN = prefs.getInt("coldN", 0) + 1;
      prefs.edit().putInt("coldN", coldN).apply();
      // With no "aoLast" stored, the default 0 makes idleMs the whole current epoch time, so the
      // gap check passes; an ad shown 200000 ms ago gives 200000 < 300000, and the state stays
      // "none".
      long idleMs = System.currentTimeMillis() - prefs.getLong("aoLast", 0);
      // App-open ad only from the second cold start on and after at least 5 minutes since the last one.
      if ("on".equals(appOpenArm) && !noAds && coldN >= 2 && idleMs >= 300000L) appOpenState = "wait";
      Log.d("AdsBridge", "appopen arm=" + appOpenArm + " cold=" + coldN + " state=" + appOpenState);
    }

    // Purchase updates go to PurchaseListener; pending purchases are enabled for one-time
    // products.
    PurchaseListener listener = new PurchaseListener(this);
    billingClient = BillingClient.newBuilder(activity)
      .setListener(listener)
      .enablePendingPurchases(PendingPurchasesParams.newBuilder()
        .enableOneTimeProducts().build())
      .build();
    // The connection is asynchronous; queryOwned calls connectBilling again when the client is not
    // ready yet.
    connectBilling();

    initConsent();
  }

  /**
   * Does nothing when the client is already connected, so repeated calls are harmless; the
   * connection outcome goes to BillingConnectionListener.
   */
  public final void connectBilling() {
    if (billingClient == null || billingClient.isReady()) return;
    BillingConnectionListener stateListener = new BillingConnectionListener(this);
    billingClient.startConnection(stateListener);
  }

  /**
   * Keeps only purchases in the PURCHASED state and collects their "no_ads" and plane ids. It
   * acknowledges matching purchases that are not acknowledged yet and turns noAds on when "no_ads"
   * is owned. A null or empty list returns an empty set and changes nothing, and noAds is never
   * switched off here.
   */
  public final HashSet<String> processPurchases(List<Purchase> purchases) {
    HashSet<String> owned = new HashSet<>();
    if (purchases != null) for (Purchase p : purchases) {
      if (p.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
      boolean hit = false;
      for (String id : p.getProducts()) {
        if ("no_ads".equals(id)) {
          hit = true; owned.add(id);
          // When several purchases contain "no_ads", the token of the last one in the list is
          // kept.
          noAdsToken = p.getPurchaseToken();
        } else if (isPlaneProduct(id)) {
          hit = true; owned.add(id);
          // add is true only the first time, so the page hears about each plane once per process;
          // JSONObject.quote turns the id into a quoted JS string literal.
          if (ownedProducts.add(id)) { final String _id = id; runJs("Ads._own(" + JSONObject.quote(_id) + ")"); }
        }
      }
      // Purchases that held neither "no_ads" nor a plane id are not acknowledged here.
      if (hit && !p.isAcknowledged()) {
        billingClient.acknowledgePurchase(
          AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build(),
          new SwitchCallback(21));
      }
    }
    // The !noAds check avoids another preference write and another Ads._setNoAds call when the
    // flag is already set.
    if (owned.contains("no_ads") && !noAds) {
      setNoAds(true);
    }
    return owned;
  }

  public final void initAds(ConsentInfo ci) {
    // A call where ci.a() is false, or any call after the first successful one, only logs and
    // returns.
    if (!ci.a() || !adsRequested.compareAndSet(false, true)) {
      Log.d("AdsBridge", "initAds skipped canRequestAds=" + ci.a());
      return;
    }
    AdRequestSettings cfg = new AdRequestSettings("T", new java.util.ArrayList<>());
    MobileAds.setRequestConfiguration(cfg);
    // SDK start-up runs on a new background thread as AdsInitTask mode 0, keeping it off the
    // caller's thread.
    new Thread(new AdsInitTask(this, 0)).start();
  }

  public final void runJs(String script) {
    // WebView methods must be called on its UI thread, so the script is posted to the main looper
    // and not run directly from billing or bridge threads.
    mainHandler.post(new androidx.activity.TargetArgumentRunnable(19, this, script));
  }

  public final void postResult(String id, boolean success, int result) {
    // The reply reaches the page 250 ms later and not at once.
    mainHandler.postDelayed(new PostResultRunnable(this, result, success, id), 250);
  }

  public final void loadRewarded() {
    // Skipped when ads are not initialized, ads are removed, an ad is already held, or a load is
    // running; the flag is set before the asynchronous load starts.
    if (!adsRequested.get() || noAds || rewardedAd != null || rewardedLoading) return;
    rewardedLoading = true;
    AdRequestBuilder builder = new AdRequestBuilder(0);
    jx.a(activity, "ca-app-pub-0000000000000000/1111111111", new AdRequestData(builder),
      new RewardedAdCallback(this));
  }

  public final void loadInterstitial() {
    if (!adsRequested.get() || noAds || interstitialAd != null || interstitialLoading) return;
    interstitialLoading = true;
    AdRequestBuilder builder = new AdRequestBuilder(0);
    InterstitialLoader.load(activity, "ca-app-pub-0000000000000000/2222222222", new AdRequestData(builder),
      new InterstitialAdCallback(this));
  }

  /**
   * When billing is not connected, the page gets "unavailable" only for a nonzero result number (0
   * gets no reply), and a reconnect is started without retrying the query.
   */
  public final void queryOwned(int result, String id) {
    if (billingClient == null || !billingClient.isReady()) {
      if (result != 0) {
        postResult("unavailable", false, result);
      }
      connectBilling();
      return;
    }
    billingClient.queryPurchasesAsync(
      QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
      new PurchaseCallback(result, this, id));
  }

  /**
   * Saves the flag and tells the page in both directions; only the true case clears the loaded ads
   * and closes the app-open flow.
   */
  public final void setNoAds(boolean v) {
    noAds = v;
    prefs.edit().putBoolean("noAds", v).apply();
    if (v) {
      interstitialAd = null;
      rewardedAd = null;
      appOpenAd = null;
      appOpenState = "done";
    }
    runJs("Ads._setNoAds(" + v + ")");
  }

  /**
   * Queues a consent update on the executor held in cm.b, with two ConsentBridge callbacks and
   * IndexedCallback(7) as parameters. It then reports cm.b() == 1 to GarlaRio.onConsentUpdated and
   * calls initAds with cm as it stands right after queuing; adsRequested keeps any later initAds
   * call from initializing twice.
   */
  public final void initConsent() {
    ConsentInfo cm = ConsentProvider.get(activity);
    IndexedCallback params = new IndexedCallback(7);
    ConsentBridge bridge = new ConsentBridge(this, cm);
    ConsentBridge err = new ConsentBridge(this, cm);
    // cm.g is written under cm.d's lock before the update task is handed to the executor.
    synchronized (cm.d) { cm.g = true; }
    cm.i = params;
    ((Queue) cm.f.f.get()).add(Long.valueOf(System.currentTimeMillis()));
    com.google.android.gms.internal.consent_sdk.d_2 consent = cm.b;
    ConsentInfoUpdateTask task = new ConsentInfoUpdateTask(consent, activity, params, bridge, err, 0);
    ((Executor) consent.c).execute(task);
    GarlaRio.onConsentUpdated(activity, ConsentProvider.get(activity).b() == 1);
    initAds(cm);
  }

  @JavascriptInterface
  public String aoArm() {
    return appOpenArm;
  }

  @JavascriptInterface
  public void aoShow(final int r) {
    // Each page action posts an AdTask whose last argument picks the action: 3 here, 2 for
    // buyNoAds, 1 for restore and 0 for showInterstitial, with r carried along for the reply.
    mainHandler.post(new AdTask(this, r, 3));
  }

  @JavascriptInterface
  public void aoSkip() {
    // Runs on the bridge thread without posting; appOpenState is volatile, so main-thread readers
    // see "done".
    appOpenState = "done";
    appOpenAd = null;
  }

  @JavascriptInterface
  public String aoState() {
    return appOpenState;
  }

  @JavascriptInterface
  public void buyItem(final int r, String id) {
    mainHandler.post(new RequestTask(this, id, r));
  }

  @JavascriptInterface
  public void buyNoAds(final int r) {
    mainHandler.post(new AdTask(this, r, 2));
  }

  @JavascriptInterface
  public String getPrices() {
    // A snapshot of product id to price as a JSON object; an empty map gives "{}".
    return new JSONObject(priceMap).toString();
  }

  @JavascriptInterface
  public boolean isConsentDone() {
    return consentDone;
  }

  @JavascriptInterface
  public boolean isNoAds() {
    return noAds;
  }

  @JavascriptInterface
  public String getPrice() {
    return price;
  }

  @JavascriptInterface
  public boolean isRewardedReady() {
    // The posted task runs later, so the value returned reflects the state before that task has
    // run.
    mainHandler.post(new AdsInitTask(this, 3));
    return rewardedAd != null;
  }

  @JavascriptInterface
  public String noAdsToken() {
    return noAdsToken;
  }

  @JavascriptInterface
  public String ownedItems() {
    // A JSON array of the announced plane ids, in no fixed order, since it comes from a hash-based
    // set.
    return new JSONArray(ownedProducts).toString();
  }

  @JavascriptInterface
  public boolean privacyRequired() {
    return ConsentProvider.get(activity).c() == 3;
  }

  @JavascriptInterface
  public void restore(final int r) {
    mainHandler.post(new AdTask(this, r, 1));
  }

  @JavascriptInterface
  public void showInterstitial(final int r) {
    mainHandler.post(new AdTask(this, r, 0));
  }

  @JavascriptInterface
  public void showPrivacy() {
    mainHandler.post(new AdsInitTask(this, 1));
  }

  @JavascriptInterface
  public void showRewarded(final int r) {
    // showRewarded passes null custom data; showRewardedSsv passes the checked token, so
    // "ABCDEF0123456789" (uppercase) or a 15-character string becomes null while
    // "0123456789abcdef" passes.
    mainHandler.post(new RequestTask(this, r, null));
  }

  // Only a lowercase hex token of 16 to 64 characters is passed on as custom data.
  @JavascriptInterface
  public void showRewardedSsv(final int r, String customData) {
    String data = customData == null || !customData.matches("^[a-f0-9]{16,64}$") ? null : customData;
    mainHandler.post(new RequestTask(this, r, data));
  }

}
