// Stand-in for an ad holder: c is the object it wraps.
package com.google.android.gms.internal.ads;

public final class wm {
    public final Object c;

    public wm(Object c) {
        this.c = c;
    }
}
