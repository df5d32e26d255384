// Small working replacement for a measurement boolean flag read from the shared store j4_2.
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    public static final j4_2.Flag a = j4_2.a.k("measurement.client.flag_v", false, 0);
}
