// Stand-in for an ad overlay event callback.
package com.google.android.gms.internal.ads;

public interface i20 {
    void k(int resultCode, String message, boolean handled, String extra);
}
