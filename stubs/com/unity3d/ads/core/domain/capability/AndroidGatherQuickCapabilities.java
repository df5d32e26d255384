// Stand-in for the Unity Ads capability gatherer: no capabilities here.
package com.unity3d.ads.core.domain.capability;

public class AndroidGatherQuickCapabilities {
    public static Object provideValue(AndroidGatherQuickCapabilities gatherer) { return null; }
}
