// Small working replacement for the measurement flag-source reference: a holds the source the flags read through.
package com.google.android.gms.internal.measurement;

public final class FlagSourceRef {
    public final Object a;

    public FlagSourceRef(Object source) {
        this.a = source;
    }
}
