// Small working replacement for the signal store: SharedPreferences by name.
package signals;

import android.content.Context;

public final class SignalStore {
    public boolean contains(Context context, String name, String value) {
        return value != null && value.equals(context.getSharedPreferences("signals", 0).getString(name, null));
    }

    public void save(Context context, String name, String value) {
        context.getSharedPreferences("signals", 0).edit().putString(name, value).apply();
    }
}
