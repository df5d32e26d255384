// Stand-in for a lite message's enum verifier holder.
package com.google.android.gms.internal.ads;

public final class ae {
    public static final Object y = new Object();
}
