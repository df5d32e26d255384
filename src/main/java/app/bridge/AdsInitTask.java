package app.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ij;

import adconfig.AdRequestBuilder;
import adconfig.AdRequestData;
import proxy.ConsentProvider;

/**
 * Kind 0 (background thread): initialises the ads SDK, then posts kind 2. Kind 1: shows the privacy
 * options form. Kind 2: loads the rewarded and interstitial ads, and the app-open ad while its
 * state is "wait", with this task as its load callback. Kind 3: loads a rewarded ad.
 */
public final class AdsInitTask extends AdLoadCallback<ij> implements Runnable {
  public final AdsBridge bridge;
  public final int kind;

  public AdsInitTask(AdsBridge bridge, int kind) {
    this.bridge = bridge;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        MobileAds.initialize(bridge.activity.getApplicationContext());
        AdsBridge.ready = true;
        bridge.mainHandler.post(new AdsInitTask(bridge, 2));
        return;
      case 1:
        ConsentProvider.get(bridge.activity).showPrivacyOptionsForm(bridge.activity,
            new ConsentBridge(bridge, ConsentProvider.get(bridge.activity)));
        return;
      case 2:
        bridge.loadRewarded();
        bridge.loadInterstitial();
        if ("wait".equals(bridge.appOpenState) && bridge.appOpenAd == null) {
          ij.a(bridge.activity, "ca-app-pub-0000000000000000/3333333333",
              new AdRequestData(new AdRequestBuilder(0)), this);
        }
        return;
      default:
        bridge.loadRewarded();
    }
  }

  /** A loaded app-open ad makes the state "ready"; a failed load ends the flow ("done"). */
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
