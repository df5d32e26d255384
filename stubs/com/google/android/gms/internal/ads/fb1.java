// Small working replacement for the ads SDK's immediate future: already done with its value.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public final class fb1 extends AbstractFuture<Object> {
    public fb1(Object value) {
        set(value);
    }
}
