// Plain stand-in for Play Games' app-shortcut setup: records that the background set-up ran.
package app.measurement;

import android.content.Context;

public final class ShortcutsHelper {
    public volatile boolean initialized;

    public ShortcutsHelper(Context context, int kind) {
    }

    public void initialize() {
        initialized = true;
    }
}
