// Small working replacement for the ads SDK's lite message base: a registry of default instances and the dynamic method.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class up1 {
    public static final Map<Class<?>, up1> DEFAULTS = new ConcurrentHashMap<>();

    public static void t(Class<?> type, up1 defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public abstract Object v(int state, up1 object);
}
