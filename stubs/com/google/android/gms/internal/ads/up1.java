// Stand-in for the ads SDK's lite message base: default-instance registration and the dynamic method.
package com.google.android.gms.internal.ads;

public abstract class up1 {
    public static void t(Class<?> type, up1 defaultInstance) {
    }

    public abstract Object v(int state, up1 object);
}
