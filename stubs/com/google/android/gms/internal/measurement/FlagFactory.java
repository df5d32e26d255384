// Small working replacement for the measurement flag factory: each flag reads a served value set in values, else its default.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagFactory {
    public static final FlagFactory INSTANCE = new FlagFactory();
    /** Served flag values by key; a flag whose key is absent answers its default. */
    public static final Map<String, Object> values = new ConcurrentHashMap<>();

    public static final class Flag {
        public final String key;
        public final Object defaultValue;

        Flag(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public Object get() {
            Object v = values.get(key);
            return v != null && defaultValue.getClass().isInstance(v) ? v : defaultValue;
        }
    }

    /** The id arguments of the three factory methods are not used here: flags are known by key. */
    public Flag longFlag(int id, long defaultValue, String key) {
        return new Flag(key, defaultValue);
    }

    public Flag stringFlag(int id, String key, String defaultValue) {
        return new Flag(key, defaultValue);
    }

    public Flag booleanFlag(String key, boolean defaultValue, int id) {
        return new Flag(key, defaultValue);
    }
}
