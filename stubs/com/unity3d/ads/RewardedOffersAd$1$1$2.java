// Stand-in for a Unity Ads lambda body on RewardedOffersAd: returns the ad.
package com.unity3d.ads;

public final class RewardedOffersAd$1$1$2 {
    public static Object a(RewardedOffersAd ad) {
        return ad;
    }
}
