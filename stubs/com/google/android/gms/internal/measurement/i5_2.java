// Stand-in for a group of measurement boolean flags: keys are this stub's own field names (no served keys are known), default false; a run sets them in FlagFactory.values.
package com.google.android.gms.internal.measurement;

public final class i5_2 {
    public static final FlagFactory.Flag a = FlagFactory.INSTANCE.booleanFlag("i5_2.a", false, 0);
    public static final FlagFactory.Flag b = FlagFactory.INSTANCE.booleanFlag("i5_2.b", false, 0);
    public static final FlagFactory.Flag c = FlagFactory.INSTANCE.booleanFlag("i5_2.c", false, 0);
}
