// Stand-in for a Unity Ads lambda body on BannerAd: returns the ad.
package com.unity3d.ads;

public final class BannerAd$1$1$2 {
    public static Object a(BannerAd ad) {
        return ad;
    }
}
