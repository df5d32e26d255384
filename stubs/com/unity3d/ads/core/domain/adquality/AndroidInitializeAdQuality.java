// Stand-in for the Unity Ads ad-quality init: its error lambda does nothing here.
package com.unity3d.ads.core.domain.adquality;

public class AndroidInitializeAdQuality {
    public static Object onInitializeError(Throwable error) { return null; }
}
