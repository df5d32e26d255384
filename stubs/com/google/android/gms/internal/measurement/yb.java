// Small working replacement for a measurement value wrapper: a is the wrapped content.
package com.google.android.gms.internal.measurement;

public final class yb {
    public final Object a;

    public yb(Object content) {
        this.a = content;
    }
}
