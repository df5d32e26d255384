// Small working replacement for the ads SDK's time helper: microseconds to milliseconds.
package com.google.android.gms.internal.ads;

public final class ts0 {
    public static long t(long us) {
        return us == Long.MIN_VALUE || us == -9223372036854775807L ? us : us / 1000;
    }
}
