// Small replacement for the transport runtime's logger: logcat under "TRuntime." tags.
package logging;

import android.util.Log;

public final class TransportLog {
    public static void error(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    public static void debug(Object arg, String tag, String format) {
        if (Log.isLoggable("TRuntime." + tag, Log.DEBUG)) {
            Log.d("TRuntime." + tag, String.format(format, arg));
        }
    }
}
