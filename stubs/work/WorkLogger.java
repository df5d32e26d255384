// Small working replacement for the work logger: writes debug lines to android.util.Log.
package work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /** Log tag with the work prefix, cut to the 23 characters a log tag may have. */
    public static String tagWithPrefix(String tag) {
        String full = "WM-" + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
