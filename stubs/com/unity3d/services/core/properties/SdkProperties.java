// Stand-in for Unity Ads' SDK properties: its initialization helpers call the listener.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;

public final class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        listener.onInitializationFailed(error, message);
    }

    public static void b(IUnityAdsInitializationListener listener, String message) {
        listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, message);
    }

    public static void c(InitializationListener listener, String message) {
        listener.onInitializationFailed(0, message);
    }

    public static void d(InitializationListener listener, int code, String message) {
        listener.onInitializationFailed(code, message);
    }

    public static void e(InitializationListener listener) {
        listener.onInitializationComplete();
    }
}
