// Stand-in for a Unity Ads lambda body on InterstitialAd: returns the ad.
package com.unity3d.ads;

public final class InterstitialAd$1$1$2 {
    public static Object a(InterstitialAd ad) {
        return ad;
    }
}
