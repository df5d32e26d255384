// Stand-in for the ads SDK's playback error: a cause and an error code.
package com.google.android.gms.internal.ads;

public class zu1 extends Exception {
    public final int errorCode;

    private zu1(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public static zu1 a(RuntimeException cause, int errorCode) {
        return new zu1(cause, errorCode);
    }
}
