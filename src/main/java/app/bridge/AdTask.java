package app.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.nr;

/**
 * Kind 0 showInterstitial, 1 restore, 2 buyNoAds, 3 aoShow, for the page's request r. A shown ad
 * calls this task back when it closes: the request is answered, and after an interstitial the next loads.
 */
public final class AdTask extends FullScreenContentCallback implements Runnable {
  public final AdsBridge bridge;
  public final int request;
  public final int kind;

  public AdTask(AdsBridge bridge, int request, int kind) {
    this.bridge = bridge;
    this.request = request;
    this.kind = kind;
  }

  @Override
  public void run() {
    AdsBridge b = bridge;
    int r = request;
    switch (kind) {
      case 0: {
        nr ad = b.interstitialAd;
        if (ad == null) {
          b.postResult("unavailable", false, r);
          b.loadInterstitial();
          return;
        }
        b.interstitialAd = null;
        ad.setFullScreenContentCallback(this);
        ad.show(b.activity);
        return;
      }
      case 1:
        b.queryOwned(r, null);
        return;
      case 2:
        RequestTask.launch(b, b.noAdsDetails, r);
        return;
      default: {
        ij ad = b.appOpenAd;
        if (ad == null || !"ready".equals(b.appOpenState)) {
          b.postResult("unavailable", false, r);
          return;
        }
        // Shown once: the flow ends here and the time is saved for the 5-minute rule.
        b.appOpenAd = null;
        b.appOpenState = "done";
        b.appOpenLastTime = System.currentTimeMillis();
        b.prefs.edit().putLong("aoLast", b.appOpenLastTime).apply();
        ad.setFullScreenContentCallback(this);
        ad.show(b.activity);
      }
    }
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    closed("", true);
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError error) {
    closed("error", false);
  }

  private void closed(String status, boolean ok) {
    bridge.postResult(status, ok, request);
    if (kind == 0) bridge.loadInterstitial();
  }
}
