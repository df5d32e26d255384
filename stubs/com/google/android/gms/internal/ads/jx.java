// Stand-in for AdMob's rewarded ad: loads, shows, earns the reward, keeps its verification options.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import adconfig.AdRequestData;

public final class jx extends FullScreenAd {
    public ServerSideVerificationOptions options;

    /**
     * Context, ad unit id and request are ignored, though the real SDK loads the ad they name.
     */
    public static void a(Context context, String adUnitId, AdRequestData request, AdLoadCallback<jx> callback) {
        deliver(new jx(), callback);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(listener);
    }
}
