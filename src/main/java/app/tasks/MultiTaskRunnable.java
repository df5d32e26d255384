/*
 * Stores a kind code and up to three arguments so that one of several calls can run later. Three
 * constructors fix the kind and put their arguments into the slots that run reads for it. Kinds 0
 * to 6 pass the slots to static helpers. Kind 7 schedules a transport event and reports the result
 * through callback, and any other kind starts a billing purchase through a BillingBridge.
 */
package app.tasks;

import a2.f_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.downloader.i_2;
import com.vungle.ads.internal.downloader.l_2;
import com.vungle.ads.internal.g1_2;
import com.vungle.ads.internal.load.k_2;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.network.o;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.q_2;
import com.vungle.ads.internal.util.LogEntry;

import java.util.Collections;

import y1.a_2;

import app.bridge.BillingBridge;

// Runs one of several deferred calls, chosen by kind.
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** Kind 7's schedule callback: told null once the event is stored, else the failure. */
    public a2.e_2 callback;

    /**
     * The slots must hold the types run casts to for this kind, or run throws a
     * ClassCastException. This constructor leaves callback null.
     */
    public MultiTaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts the error in third and the message in second, the order SdkProperties.a reads them in
     * kind 3.
     */
    public MultiTaskRunnable(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        this.kind = 3;
        this.first = listener;
        this.third = error;
        this.second = message;
    }

    public MultiTaskRunnable(String message, LogEntry details, g1_2 listener) {
        this.kind = 6;
        this.second = message;
        this.third = details;
        this.first = listener;
    }

    /**
     * This is the only constructor that sets callback, and kind 7 calls it on every path.
     */
    public MultiTaskRunnable(a_2 runtime, t1.i_2 event, a2.e_2 callback, t1.h_2 input) {
        this.kind = 7;
        this.first = runtime;
        this.second = event;
        this.third = input;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsClient.b((Sdk.SDKError.Reason) this.first, (String) this.second, (LogEntry) this.third);
                break;
            case 1:
                UnityAds.a((IUnityAdsShowListener) this.first, (String) this.second, (Throwable) this.third);
                break;
            case 2:
                UnityAds.c((IUnityAdsLoadListener) this.first, (String) this.second, (Throwable) this.third);
                break;
            case 3:
                SdkProperties.a((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.third, (String) this.second);
                break;
            case 4:
                i_2.a((i_2) this.first, (l_2) this.second, (com.vungle.ads.internal.downloader.e_2) this.third);
                break;
            case 5:
                k_2.a((com.vungle.ads.internal.load.l_2) this.first, (AdPayload) this.second, (o) this.third);
                break;
            case 6:
                q_2.a((String) this.second, (LogEntry) this.third, (g8.l_2) this.first);
                break;
            case 7:
                final a_2 runtime = (a_2) this.first;
                final t1.i_2 event = (t1.i_2) this.second;
                // The event's field a is read before the try, so a failure here never reaches
                // callback.
                final String backendName = event.a;
                final t1.h_2 input = (t1.h_2) this.third;
                try {
                    // A null lookup result skips to the warning path, which passes callback an
                    // IllegalArgumentException naming the backend.
                    final u1.e_2 backend = runtime.c.a(backendName);
                    if (backend != null) {
                        // The scheduled f_2 task carries the backend's result, not the original
                        // input.
                        final t1.h_2 decorated = ((r1.b_2) backend).a(input);
                        final b2.c_2 e = runtime.e;
                        ((a2.l_2) e).h(new f_2(runtime, event, decorated));
                        // Null means success and is sent once h returns without throwing.
                        callback.a(null);
                        return;
                    }
                    final String message = "Transport backend '" + backendName + "' is not registered";
                    a_2.f.warning(message);
                    callback.a(new IllegalArgumentException(message));
                } catch (final Exception ex) {
                    a_2.f.warning("Error scheduling event " + ex.getMessage());
                    callback.a(ex);
                }
                break;
            default:
                final BillingBridge bridge = (BillingBridge) this.first;
                final String product = (String) this.second;
                final String accountId = (String) this.third;
                final BillingClient client = bridge.billingClient;
                // The details are looked up in the bridge's cache by product id. A missing entry
                // leaves them null, which sends control to the error report.
                final ProductDetails details = (ProductDetails) bridge.cache.get(product);
                // All four checks must pass before the flow launches; if any fails, control
                // reaches the onError call.
                if (product != null && product.matches("") && details != null && client.isReady()) {
                    final BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()));
                    // The account id is attached only when it is non-null and passes the same
                    // pattern check. Otherwise the flow launches without it.
                    if (accountId != null && accountId.matches("")) {
                        builder.setObfuscatedAccountId(accountId);
                    }
                    client.launchBillingFlow(bridge.activity, builder.build());
                    break;
                }
                // The error value is passed with its own quote marks, so it arrives as a quoted
                // string rather than a bare word.
                bridge.callJs("onError", "\"unavailable\"");
                break;
        }
    }
}
