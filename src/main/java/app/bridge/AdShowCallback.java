package app.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Answers a shown ad's request when it closes. Kind 0 interstitial and kind 1 rewarded load the
 * next ad; a rewarded ad is ok only when the reward was earned ("closed" otherwise). Kind 3 app-open.
 */
public final class AdShowCallback extends FullScreenContentCallback implements OnUserEarnedRewardListener {
  public final AdsBridge bridge;
  public final int kind;
  public final int request;
  public boolean earned;

  public AdShowCallback(AdsBridge bridge, int kind, int request) {
    this.bridge = bridge;
    this.kind = kind;
    this.request = request;
  }

  @Override
  public void onUserEarnedReward(RewardItem reward) {
    earned = true;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    boolean ok = kind != 1 || earned;
    bridge.postResult(ok ? "" : "closed", ok, request);
    next();
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError error) {
    bridge.postResult("error", false, request);
    next();
  }

  private void next() {
    if (kind == 0) bridge.loadInterstitial();
    else if (kind == 1) bridge.loadRewarded();
  }
}
