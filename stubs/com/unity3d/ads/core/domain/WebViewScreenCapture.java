// Stand-in for the Unity Ads WebView screen capture: its lambda body does nothing here.
package com.unity3d.ads.core.domain;

public class WebViewScreenCapture {
    public static Object a() { return null; }
}
