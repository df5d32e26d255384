package app.bridge;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.google.android.gms.internal.ads.jx;

import java.util.Collections;

/**
 * buyItem (product id) or showRewarded (custom data, may be null) for the page's request r. The
 * shown rewarded ad calls this task back: on close the request is ok only when the reward was
 * earned ("closed" otherwise), and the next rewarded ad loads.
 */
public final class RequestTask extends FullScreenContentCallback implements Runnable, OnUserEarnedRewardListener {
  public final AdsBridge bridge;
  public final int request;
  public final String productId;
  public final String customData;
  public final boolean buy;
  public boolean earned;

  public RequestTask(AdsBridge bridge, String productId, int request) {
    this.bridge = bridge;
    this.request = request;
    this.productId = productId;
    this.customData = null;
    this.buy = true;
  }

  public RequestTask(AdsBridge bridge, int request, String customData) {
    this.bridge = bridge;
    this.request = request;
    this.productId = null;
    this.customData = customData;
    this.buy = false;
  }

  @Override
  public void run() {
    AdsBridge b = bridge;
    if (buy) {
      launch(b, AdsBridge.isPlaneProduct(productId) ? b.productCache.get(productId) : null, request);
      return;
    }
    jx ad = b.rewardedAd;
    if (ad == null) {
      b.postResult("unavailable", false, request);
      b.loadRewarded();
      return;
    }
    b.rewardedAd = null;
    if (customData != null) {
      ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setCustomData(customData).build());
    }
    ad.setFullScreenContentCallback(this);
    ad.show(b.activity, this);
  }

  @Override
  public void onUserEarnedReward(RewardItem reward) {
    earned = true;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    closed(earned ? "" : "closed", earned);
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError error) {
    closed("error", false);
  }

  private void closed(String status, boolean ok) {
    bridge.postResult(status, ok, request);
    bridge.loadRewarded();
  }

  /**
   * Starts the purchase flow; its outcome arrives in PurchaseListener. Without a connection or
   * product details the page gets "unavailable" and billing reconnects; a refused launch "error".
   */
  static void launch(AdsBridge b, ProductDetails details, int r) {
    if (details == null || !b.billingClient.isReady()) {
      b.postResult("unavailable", false, r);
      b.connectBilling();
      return;
    }
    BillingFlowParams params = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(Collections.singletonList(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
        .build();
    BillingResult res = b.billingClient.launchBillingFlow(b.activity, params);
    if (res.getResponseCode() != 0) b.postResult("error", false, r);
  }
}
