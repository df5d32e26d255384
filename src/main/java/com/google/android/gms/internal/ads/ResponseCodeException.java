/*
 * An IOException that also carries a numeric response code. Callers can catch it as an ordinary
 * I/O failure and still read responseCode. Every constructor sets the code, and the no-argument
 * one sets a fixed default.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ResponseCodeException extends IOException {
    public final int responseCode;

    public ResponseCodeException() {
        super();
        this.responseCode = 2008;
    }

    public ResponseCodeException(final String s, final int responseCode) {
        super(s);
        this.responseCode = responseCode;
    }

    public ResponseCodeException(final String s, final Exception ex, final int responseCode) {
        super(s, ex);
        this.responseCode = responseCode;
    }

    public ResponseCodeException(final int responseCode, final Exception ex) {
        super(ex);
        this.responseCode = responseCode;
    }

}
