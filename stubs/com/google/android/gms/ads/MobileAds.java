// Stand-in for AdMob's MobileAds: keeps the request configuration, initialises at once.
package com.google.android.gms.ads;

import android.content.Context;

import adconfig.AdRequestSettings;

public final class MobileAds {
    public static volatile AdRequestSettings requestConfiguration;
    public static volatile boolean initialized;

    public static void setRequestConfiguration(AdRequestSettings settings) {
        requestConfiguration = settings;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
