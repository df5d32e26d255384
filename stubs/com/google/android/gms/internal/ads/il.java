// Stand-in for a lite message builder made from its default instance.
package com.google.android.gms.internal.ads;

public final class il {
    public il(up1 defaultInstance) {
    }
}
