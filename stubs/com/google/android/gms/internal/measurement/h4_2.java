// Small working replacement for the measurement flag-source holder: b supplies the shared flag factory FlagFactory.INSTANCE.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final h4_2 b = new h4_2();

    public Object get() {
        return FlagFactory.INSTANCE;
    }
}
