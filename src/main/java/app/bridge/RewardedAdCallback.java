/*
 * Handles the result of a rewarded ad load. The loading flag is cleared on success and on failure,
 * so a new load can start afterwards.
 */
package app.bridge;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.jx;

/** Keeps a loaded rewarded ad unless no-ads was turned on meanwhile. */
public final class RewardedAdCallback extends AdLoadCallback<jx> {
  public final AdsBridge bridge;

  public RewardedAdCallback(AdsBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public void onAdLoaded(jx ad) {
    bridge.rewardedLoading = false;
    // If noAds was turned on during the load, the loaded ad is dropped and rewardedAd stays as it
    // was.
    if (!bridge.noAds) bridge.rewardedAd = ad;
  }

  @Override
  public void onAdFailedToLoad(AdError error) {
    bridge.rewardedLoading = false;
    Log.d("AdsBridge", "rewarded load failed: " + error.getMessage());
  }
}
