// Stand-in for AdMob's AdLoadCallback: told when an ad loads or fails to.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
