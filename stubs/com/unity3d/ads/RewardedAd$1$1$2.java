// Stand-in for a Unity Ads lambda body on RewardedAd: returns the ad.
package com.unity3d.ads;

public final class RewardedAd$1$1$2 {
    public static Object a(RewardedAd ad) {
        return ad;
    }
}
