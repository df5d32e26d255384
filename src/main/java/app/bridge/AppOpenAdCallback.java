package app.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.ij;

/** A loaded app-open ad makes the state "ready"; a failed load ends the flow ("done"). */
public final class AppOpenAdCallback extends AdLoadCallback<ij> {
  public final AdsBridge bridge;

  public AppOpenAdCallback(AdsBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public void onAdLoaded(ij ad) {
    if (!"wait".equals(bridge.appOpenState)) return;
    bridge.appOpenAd = ad;
    bridge.appOpenState = "ready";
  }

  @Override
  public void onAdFailedToLoad(AdError error) {
    if ("wait".equals(bridge.appOpenState)) bridge.appOpenState = "done";
  }
}
