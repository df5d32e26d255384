/*
 * Routes billing purchase updates into AdsBridge. A successful update with a list goes to
 * processPurchases, an already-owned answer re-reads owned items, and any other code is only
 * logged.
 */
package app.bridge;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Purchase updates: bought items go through processPurchases; "already owned" re-reads owned items. */
public final class PurchaseListener implements PurchasesUpdatedListener {
  public final AdsBridge bridge;

  public PurchaseListener(AdsBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    int code = result.getResponseCode();
    // A null list with code 0 skips both branches and is only logged.
    if (code == 0 && purchases != null) {
      bridge.processPurchases(purchases);
    } else if (code == 7) { // ITEM_ALREADY_OWNED
      bridge.queryOwned(0, null);
    } else {
      Log.d("AdsBridge", "purchase update code=" + code);
    }
  }
}
