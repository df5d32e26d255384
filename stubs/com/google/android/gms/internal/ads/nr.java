// Stand-in for AdMob's interstitial ad: shows once and closes.
package com.google.android.gms.internal.ads;

public final class nr extends FullScreenAd {
    public nr(String adUnitId) {
        super(adUnitId);
    }
}
