package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ll1 extends IOException {
    public final int a;

    public ll1() {
        super();
        this.a = 2008;
    }

    public ll1(final String s, final int responseCode) {
        super(s);
        this.a = responseCode;
    }

    public ll1(final String s, final Exception ex, final int responseCode) {
        super(s, ex);
        this.a = responseCode;
    }

    public ll1(final int responseCode, final Exception ex) {
        super(ex);
        this.a = responseCode;
    }

}
