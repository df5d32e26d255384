// Stand-in for the ads SDK's signal source type.
package com.google.android.gms.internal.ads;

public enum SignalSourceType {
    FUTURE_SIGNAL, FETCH_ASSETS, CACHE_ASSETS, OTHER
}
