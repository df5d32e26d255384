// Stand-in for AdMob's interstitial ad: shows and closes.
package com.google.android.gms.internal.ads;

public final class nr extends FullScreenAd {
}
