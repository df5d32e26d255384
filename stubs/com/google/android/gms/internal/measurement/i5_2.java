// Stand-in for a group of measurement boolean flags: keys are this stub's own field names (no served keys are known), default false; a run sets them in j4_2.values.
package com.google.android.gms.internal.measurement;

public final class i5_2 {
    public static final j4_2.Flag a = j4_2.a.k("i5_2.a", false, 0);
    public static final j4_2.Flag b = j4_2.a.k("i5_2.b", false, 0);
    public static final j4_2.Flag c = j4_2.a.k("i5_2.c", false, 0);
}
