/*
 * Listens to the BillingClient held by AdsBridge. Once setup succeeds, it asks for one-time
 * (INAPP) details of the no-ads product and of every plane product, and it starts a query of owned
 * purchases. The details response comes back to this same object and fills the bridge's product
 * cache, its price map and its no-ads fields. Setup failure and disconnection are only logged, and
 * nothing here retries.
 */
package connection;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import app.bridge.AdsBridge;

import java.util.ArrayList;
import java.util.List;

/** AdsBridge's billing connection: on connect, reads product prices into the bridge and queries owned items. */
public final class BillingConnectionListener implements BillingClientStateListener, ProductDetailsResponseListener {
    public final AdsBridge bridge;

    public BillingConnectionListener(AdsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Response code 0 is BillingClient's OK. Any other code skips both queries.
        if (result.getResponseCode() != 0) {
            Log.d("AdsBridge", "billing setup failed code=" + result.getResponseCode());
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(product(bridge.noAdsProduct));
        // All the ids go into one request, so a single response carries every product.
        for (String id : AdsBridge.PLANE_PRODUCTS) products.add(product(id));
        bridge.billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build(), this);
        // The owned-items query starts without waiting for the details response, so the two run
        // side by side.
        bridge.queryOwned(0, null);
    }

    private static QueryProductDetailsParams.Product product(String id) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(id)
            .setProductType(BillingClient.ProductType.INAPP).build();
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        if (result.getResponseCode() != 0 || details == null) return;
        for (ProductDetails d : details) {
            // A product without a one-time offer is skipped entirely, so it gets no cache entry
            // and no price entry.
            if (d.getOneTimePurchaseOfferDetails() == null) continue;
            String price = d.getOneTimePurchaseOfferDetails().getFormattedPrice();
            bridge.productCache.put(d.getProductId(), d);
            bridge.priceMap.put(d.getProductId(), price);
            // The no-ads product is also kept in its own fields, so its price is stored twice: in
            // priceMap and in price.
            if (d.getProductId().equals(bridge.noAdsProduct)) {
                bridge.noAdsDetails = d;
                bridge.price = price;
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("AdsBridge", "billing disconnected");
    }
}
