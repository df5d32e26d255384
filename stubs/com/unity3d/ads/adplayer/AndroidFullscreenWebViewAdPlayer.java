// Stand-in for the Unity Ads full-screen ad player: its lambda bodies do nothing here.
package com.unity3d.ads.adplayer;

public class AndroidFullscreenWebViewAdPlayer {
    public static Object provideValue(AndroidFullscreenWebViewAdPlayer player) { return null; }

    public static Object handleCompletion(AndroidFullscreenWebViewAdPlayer player, Throwable error) { return null; }
}
