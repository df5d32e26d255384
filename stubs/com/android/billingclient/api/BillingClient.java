// Stand-in for Play Billing's BillingClient: answers unpaid unless a test sets a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    /** Products the stand-in store offers (id to formatted price); empty unless a run sets them. */
    public static final Map<String, String> PRICES = new ConcurrentHashMap<>();
    /** Purchases the user owns; empty (unpaid) unless a run adds one. */
    public static final List<Purchase> PURCHASES = new CopyOnWriteArrayList<>();
    /** What the next purchase flow buys when it is for the product asked for; otherwise the user cancels it. */
    public static volatile Purchase nextFlowPurchase;
    /** When false, the store service cannot be reached. */
    public static volatile boolean serviceAvailable = true;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, while Play Billing's build rejects a missing context.
     */
    public static Builder newBuilder(Context context) { return new Builder(); }
    public boolean isReady() { return ready; }

    /**
     * Answers at once on the calling thread, while Play Billing reports setup later on the main
     * thread; onBillingServiceDisconnected is never called here.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = serviceAvailable;
        stateListener.onBillingSetupFinished(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE));
    }

    private BillingResult state() { return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED); }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) for (QueryProductDetailsParams.Product p : params.products) {
            String price = PRICES.get(p.productId);
            if (price != null) found.add(new ProductDetails(p.productId, price));
        }
        l.onProductDetailsResponse(state(), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(state(), ready ? new ArrayList<>(PURCHASES) : new ArrayList<>());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) for (Purchase p : PURCHASES) {
            if (p.getPurchaseToken().equals(params.purchaseToken)) {
                p.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        l.onAcknowledgePurchaseResponse(new BillingResult(code));
    }

    /** Starts the flow; its outcome reaches the purchases-updated listener later on the main thread. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return state();
        final Purchase next = nextFlowPurchase;
        nextFlowPurchase = null;
        final Purchase bought = next != null && next.getProducts().contains(params.products.get(0).details.getProductId()) ? next : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bought == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            PURCHASES.add(bought);
            List<Purchase> list = new ArrayList<>();
            list.add(bought);
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), list);
        });
        return state();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        /**
         * The params are ignored, and build here does not need this call, unlike Play Billing,
         * whose build throws when pending purchases are not enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_NOT_OWNED = 8;
    }
}
