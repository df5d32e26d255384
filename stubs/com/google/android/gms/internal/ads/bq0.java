// Stand-in for the ads SDK's stuck-player error: its message names the kind and timeout.
package com.google.android.gms.internal.ads;

public class bq0 extends IllegalStateException {
    public bq0(int kind, int timeoutMs) {
        super("Player stuck (kind " + kind + ", " + timeoutMs + " ms)");
    }
}
