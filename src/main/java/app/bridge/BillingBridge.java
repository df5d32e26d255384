/*
 * Bridges the page to Play Billing: page calls move to the UI thread, where connect ends in
 * ensureConnected and buy in MultiTaskRunnable kind 8, and answers return as script built by
 * callJs.
 */
package app.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.TargetArgumentRunnable;
import androidx.activity.TargetRunnable;

import app.tasks.MultiTaskRunnable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.valbemex.endlessskies.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Billing connection and purchase flow; answers reach window.Billing. */
public final class BillingBridge {
    public final MainActivity activity;
    public final WebView webView;
    public final BillingClient billingClient;
    /**
     * A synchronized wrapper makes single calls atomic, but iterating the map still needs a lock
     * on the map.
     */
    public final Map<String, ProductDetails> cache = Collections.synchronizedMap(new HashMap<>());

    public BillingBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.billingClient = BillingClient.newBuilder(activity)
                .setListener((result, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public void ensureConnected() {
        // A ready client is left as is; otherwise each call starts a connection attempt, and since
        // the listener keeps no result, readiness is seen only through isReady.
        if (billingClient.isReady()) return;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Calls Billing.name(argJs) on the page; argJs is already a JS value. */
    public void callJs(String name, String argJs) {
        // The && guard makes the script do nothing when the page has no window.Billing; name
        // "onBuy" with argJs "1" gives window.Billing&&Billing.onBuy(1).
        activity.runOnUiThread(new TargetArgumentRunnable(24, this, "window.Billing&&Billing." + name + "(" + argJs + ")"));
    }

    @JavascriptInterface
    public void connect() {
        // WebView runs interface methods on a background thread, so the work is posted to the UI
        // thread.
        activity.runOnUiThread(new TargetRunnable(this, 16));
    }

    @JavascriptInterface
    public void buy(String product, String accountId) {
        activity.runOnUiThread(new MultiTaskRunnable(8, this, product, accountId));
    }
}
