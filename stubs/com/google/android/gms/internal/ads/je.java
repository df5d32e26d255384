// Stand-in for the ads SDK's clock.
package com.google.android.gms.internal.ads;

public class je {
    public long a() {
        return System.currentTimeMillis();
    }
}
