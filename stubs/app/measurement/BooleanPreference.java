// Small working replacement for a measurement boolean preference stored in SharedPreferences.
package app.measurement;

import android.content.SharedPreferences;

public final class BooleanPreference {
    final SharedPreferences prefs;
    final String key;
    final boolean defaultValue;

    public BooleanPreference(SharedPreferences prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return prefs.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
