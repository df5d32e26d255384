// Stand-in for the measurement flag-store readiness touch made before flags are read; nothing to prepare here.
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    private q4_2() {}

    public static void a() {
    }
}
