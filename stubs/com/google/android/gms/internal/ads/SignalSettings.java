// Stand-in for the ads SDK's signal settings: d says whether assets are polled.
package com.google.android.gms.internal.ads;

public final class SignalSettings {
    public boolean d;
}
