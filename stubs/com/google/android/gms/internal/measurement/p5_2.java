// Small working replacement for a measurement flag-source holder: b.a.a is the shared q5_2 source.
package com.google.android.gms.internal.measurement;

public final class p5_2 {
    public static final p5_2 b = new p5_2();
    public final yb a = new yb(new q5_2());
}
