/*
 * Builds a full-screen WebView with JavaScript and DOM storage turned on and creates twelve bridge
 * objects. Each bridge is exposed to page scripts under its own class name, and then the bundled
 * index page is loaded. The resume and pause hooks start and stop a shared GarlaRio ticker on its
 * handler. Runtime permission results are forwarded to the notification bridge's registry.
 */
package com.valbemex.endlessskies;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.bridge.AdsBridge;
import app.bridge.BillingBridge;
import app.bridge.CloudBridge;
import app.bridge.DeviceBridge;
import app.bridge.FinishBridge;
import app.bridge.KeyValueBridge;
import app.bridge.NotificationBridge;
import app.bridge.ReferralBridge;
import app.bridge.RemoteConfigBridge;
import app.bridge.ReviewBridge;
import app.bridge.StoreBridge;
import app.bridge.TokenBridge;
import app.garlario.GarlaRio;

/** Hosts the WebView game and joins every bridge to the page. */
public class MainActivity extends Activity {
    public static final String PAGE_URL = "file:///android_asset/index.html";

    public WebView webView;
    public AdsBridge adsBridge;
    public CloudBridge cloudBridge;
    public DeviceBridge deviceBridge;
    public KeyValueBridge keyValueBridge;
    public RemoteConfigBridge remoteConfigBridge;
    public ReviewBridge reviewBridge;
    public TokenBridge tokenBridge;
    public NotificationBridge notificationBridge;
    public ReferralBridge referralBridge;
    public StoreBridge storeBridge;
    public BillingBridge billingBridge;
    public FinishBridge finishBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // The bridges can only be reached from script, so JavaScript must be on before the page
        // loads. DOM storage lets the page keep localStorage data.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        setContentView(webView);

        // Most bridges receive both the activity and the WebView. DeviceBridge, StoreBridge and
        // FinishBridge receive only the activity, and RemoteConfigBridge receives only the
        // WebView.
        adsBridge = new AdsBridge(this, webView);
        cloudBridge = new CloudBridge(this, webView);
        deviceBridge = new DeviceBridge(this);
        keyValueBridge = new KeyValueBridge(this, webView);
        remoteConfigBridge = new RemoteConfigBridge(webView);
        reviewBridge = new ReviewBridge(this, webView);
        tokenBridge = new TokenBridge(this, webView);
        notificationBridge = new NotificationBridge(this, webView);
        referralBridge = new ReferralBridge(this, webView);
        storeBridge = new StoreBridge(this);
        billingBridge = new BillingBridge(this, webView);
        finishBridge = new FinishBridge(this);

        // All interfaces are added before loadUrl. WebView injects them only on the next page
        // load, so one added after loading would not exist until a reload.
        webView.addJavascriptInterface(adsBridge, "AdsBridge");
        webView.addJavascriptInterface(cloudBridge, "CloudBridge");
        webView.addJavascriptInterface(deviceBridge, "DeviceBridge");
        webView.addJavascriptInterface(keyValueBridge, "KeyValueBridge");
        webView.addJavascriptInterface(remoteConfigBridge, "RemoteConfigBridge");
        webView.addJavascriptInterface(reviewBridge, "ReviewBridge");
        webView.addJavascriptInterface(tokenBridge, "TokenBridge");
        webView.addJavascriptInterface(notificationBridge, "NotificationBridge");
        webView.addJavascriptInterface(referralBridge, "ReferralBridge");
        webView.addJavascriptInterface(storeBridge, "StoreBridge");
        webView.addJavascriptInterface(billingBridge, "BillingBridge");
        webView.addJavascriptInterface(finishBridge, "FinishBridge");
        webView.loadUrl(PAGE_URL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stamps the resume time into GarlaRio's static state before the ticker is queued.
        GarlaRio.lastTickMillis = System.currentTimeMillis();
        // Removing the ticker before posting it keeps at most one pending ticker, even if onResume
        // runs twice without a pause in between.
        GarlaRio.handler.removeCallbacks(GarlaRio.ticker);
        GarlaRio.handler.post(GarlaRio.ticker);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results arrive at the activity, not at the bridge, so they are handed on with
        // their request code. This relies on onCreate having set notificationBridge.
        notificationBridge.registry.onPermissionResult(requestCode, grantResults);
    }

    @Override
    protected void onPause() {
        // Play time is totalled first. Then the pending ticker is removed, so no tick runs while
        // the activity is paused; onResume stamps the time again and re-posts the ticker.
        GarlaRio.accumulatePlayTime();
        GarlaRio.handler.removeCallbacks(GarlaRio.ticker);
        super.onPause();
    }
}
