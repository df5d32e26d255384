// Stand-in for an internal settings holder; a is remote config's minimum fetch interval in seconds.
package com.google.android.gms.internal.ads;

public final class x2_2 {
    public long a;
}
