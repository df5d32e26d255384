// Stand-in for a measurement boolean flag: its key is this stub's own field name (no served key is known), default false; a run sets it in FlagFactory.values.
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    public static final FlagFactory.Flag a = FlagFactory.INSTANCE.booleanFlag("r5_2.a", false, 0);
}
