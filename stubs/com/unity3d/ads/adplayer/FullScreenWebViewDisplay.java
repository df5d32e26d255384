// Stand-in for the Unity Ads full-screen WebView display: its lambda bodies do nothing here.
package com.unity3d.ads.adplayer;

public class FullScreenWebViewDisplay {
    public static Object e(FullScreenWebViewDisplay display) { return null; }

    public static Object f(FullScreenWebViewDisplay display) { return null; }

    public static void d(androidx.activity.FullScreenBackCallback callback) { }
}
