// Stand-in for the Unity Ads WebView ad player: its lambda bodies do nothing here.
package com.unity3d.ads.adplayer;

import com.unity3d.services.ads.offerwall.OfferwallEvent;
import com.unity3d.services.core.device.StorageEventInfo;

public class WebViewAdPlayer {
    public static Object a(boolean v) { return null; }
    public static Object k(boolean v) { return null; }
    public static Object d(boolean v) { return null; }
    public static Object j(byte[] data) { return null; }
    public static Object c(byte[] data) { return null; }
    public static Object e(byte[] data) { return null; }
    public static Object b(WebViewAdPlayer player, Throwable error) { return null; }
    public static Object h(WebViewAdPlayer player, StorageEventInfo info) { return null; }
    public static Object i(String value) { return null; }
    public static Object g() { return null; }
    public static Object onOfferwallEvent(OfferwallEvent event) { return null; }
}
