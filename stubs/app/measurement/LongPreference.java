// Small working replacement for a measurement long preference stored in SharedPreferences.
package app.measurement;

import android.content.SharedPreferences;

public final class LongPreference {
    final SharedPreferences prefs;
    final String key;
    final long defaultValue;

    public LongPreference(SharedPreferences prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        return prefs.getLong(key, defaultValue);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
