// Stand-in for AdMob's interstitial loader: every load succeeds.
package interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.FullScreenAd;
import com.google.android.gms.internal.ads.nr;

import adconfig.AdRequestData;

public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, AdRequestData request, AdLoadCallback<nr> callback) {
        // Always delivers an ad; AdMob's load can fail.
        FullScreenAd.deliver(new nr(), callback);
    }
}
