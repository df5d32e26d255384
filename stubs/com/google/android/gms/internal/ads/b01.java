// Stand-in for the ads SDK's signal source type.
package com.google.android.gms.internal.ads;

public enum b01 {
    FUTURE_SIGNAL, FETCH_ASSETS, CACHE_ASSETS, OTHER
}
