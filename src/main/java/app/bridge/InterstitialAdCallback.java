/*
 * Load callback for interstitials: both outcomes clear interstitialLoading on the AdsBridge, and a
 * success may store the ad there.
 */
package app.bridge;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.nr;

/** Keeps a loaded interstitial unless no-ads was turned on meanwhile. */
public final class InterstitialAdCallback extends AdLoadCallback<nr> {
  public final AdsBridge bridge;

  public InterstitialAdCallback(AdsBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public void onAdLoaded(nr ad) {
    bridge.interstitialLoading = false;
    // With noAds set, the new ad is dropped and interstitialAd keeps whatever it held.
    if (!bridge.noAds) bridge.interstitialAd = ad;
  }

  @Override
  public void onAdFailedToLoad(AdError error) {
    bridge.interstitialLoading = false;
    Log.d("AdsBridge", "interstitial load failed: " + error.getMessage());
  }
}
