// Plain stand-in for Play Games' app-shortcut setup: records that the background set-up ran.
package app.measurement;

import android.content.Context;

public final class ShortcutsHelper {
    public final Context context;
    public final int kind;
    public volatile boolean initialized;

    public ShortcutsHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void initialize() {
        initialized = true;
    }
}
