// Stand-in for a lite message's raw schema info: default instance, encoded info, field objects.
package com.google.android.gms.internal.ads;

public final class uq1 {
    public uq1(up1 defaultInstance, String info, Object[] objects) {
    }
}
