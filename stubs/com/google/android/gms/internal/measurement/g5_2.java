// Small working replacement for a measurement flag-source holder: b.a.a is the shared h5_2 source.
package com.google.android.gms.internal.measurement;

public final class g5_2 {
    public static final g5_2 b = new g5_2();
    public final yb a = new yb(new h5_2());
}
