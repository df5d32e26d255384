// Small replacement for an upload response: status code, redirect target and the server's next-request delay.
package com.google.android.gms.internal.ads;

import java.net.URL;

public final class HttpResponse {
    public final int code;
    public final URL redirect;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirect, long nextRequestMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestMillis = nextRequestMillis;
    }
}
