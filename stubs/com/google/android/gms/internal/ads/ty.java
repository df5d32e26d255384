// Stand-in for an ad holder: c is the object it wraps.
package com.google.android.gms.internal.ads;

public final class ty {
    public final Object c;

    public ty(Object c) {
        this.c = c;
    }
}
