// Stand-in for AdMob's MobileAds: takes the request configuration, initialises at once.
package com.google.android.gms.ads;

import android.content.Context;

import adconfig.AdRequestSettings;

public final class MobileAds {
    public static void setRequestConfiguration(AdRequestSettings settings) {
    }

    public static void initialize(Context context) {
    }
}
