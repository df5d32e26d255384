// Small working replacement for the ad loader's request queue: a holds the queued futures.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class vr0 {
    public final ArrayDeque<Object> a = new ArrayDeque<>();
}
