// Stand-in for the Unity Ads WebView container: insets pass through unchanged.
package com.unity3d.ads.adplayer;

import android.view.View;

import insets.InsetsSnapshot;

public class AndroidWebViewContainer {
    public static InsetsSnapshot b(AndroidWebViewContainer container, View view, InsetsSnapshot insets) { return insets; }

    public static boolean a(AndroidWebViewContainer container, View view, android.view.MotionEvent event) { return false; }
}
