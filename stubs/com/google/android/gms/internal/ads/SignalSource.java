// Stand-in for the ads SDK's signal source: yields one value.
package com.google.android.gms.internal.ads;

public interface SignalSource {
    Object a() throws Exception;
}
