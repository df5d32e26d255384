// Stand-in for the ads SDK's signal slot: j says whether signals are ready.
package com.google.android.gms.internal.ads;

public final class SignalSlot {
    public boolean j;
}
