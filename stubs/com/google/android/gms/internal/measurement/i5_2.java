// Small working replacement for a group of measurement boolean flags read from the shared store j4_2.
package com.google.android.gms.internal.measurement;

public final class i5_2 {
    public static final j4_2.Flag a = j4_2.a.k("measurement.client.flag_c", false, 0);
    public static final j4_2.Flag b = j4_2.a.k("measurement.client.flag_events_per_bundle", false, 0);
    public static final j4_2.Flag c = j4_2.a.k("measurement.client.flag_d", false, 0);
}
