// Small replacement for an error logger: writes the throwable to logcat.
package logging;

import android.util.Log;

public final class LogcatAppender {
    public static void log(Throwable e) {
        Log.e("LogcatAppender", String.valueOf(e.getMessage()), e);
    }
}
