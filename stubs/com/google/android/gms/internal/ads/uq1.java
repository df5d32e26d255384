// Stand-in for a lite message's raw schema info: default instance, encoded info, field objects.
package com.google.android.gms.internal.ads;

public final class uq1 {
    public final up1 defaultInstance;
    public final String info;
    public final Object[] objects;

    public uq1(up1 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
