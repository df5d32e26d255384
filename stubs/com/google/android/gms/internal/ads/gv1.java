// Stand-in for the ads SDK's player listener holder: a is the player errors are reported to.
package com.google.android.gms.internal.ads;

public class gv1 {
    public final nv1 a;

    public gv1(nv1 player) {
        a = player;
    }
}
