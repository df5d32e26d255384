// Small working replacement for a measurement flag-source holder: b.a.a is the shared m6_2 source.
package com.google.android.gms.internal.measurement;

public final class l6 {
    public static final l6 b = new l6();
    public final yb a = new yb(new m6_2());
}
