// Stand-in for AdMob's app-open ad: loads, shows and closes.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

import adconfig.AdRequestData;

public final class ij extends FullScreenAd {
    public static void a(Context context, String adUnitId, AdRequestData request, AdLoadCallback<ij> callback) {
        deliver(new ij(), callback);
    }
}
