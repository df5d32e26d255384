// Stand-in for the Unity Ads ad-quality token update: its lambda body does nothing here.
package com.unity3d.ads.core.domain.adquality;

public class AndroidUpdateAdQualitySessionToken {
    public static Object a(String token) { return null; }
}
