// Stand-in for the Unity Ads foreground-duration observer: its lambda bodies do nothing here.
package com.unity3d.ads.core.data.datasource;

public class AppForegroundDurationObserver {
    public static Object a() { return null; }

    public static Object b() { return null; }
}
