// Stand-in for the Unity Ads ad-revenue observer: its completion lambda does nothing here.
package com.unity3d.ads.core.domain.events;

public class AdRevenueObserver {
    public static Object handleCompletion(AdRevenueObserver observer, Throwable error) { return null; }
}
