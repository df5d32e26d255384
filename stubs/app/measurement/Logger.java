// Small working replacement for the measurement logger: each level writes to logcat and keeps its messages.
package app.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Logger extends ServiceComponent {
    public final Channel verbose = new Channel(Log.VERBOSE), debug = new Channel(Log.DEBUG), error = new Channel(Log.ERROR);
    public final Channel info = new Channel(Log.INFO), warning = new Channel(Log.WARN);
    // Monitored and filtered variants of the error and warning levels.
    public final Channel errorMonitored = new Channel(Log.ERROR), errorFiltered = new Channel(Log.ERROR);
    public final Channel warningMonitored = new Channel(Log.WARN), warningFiltered = new Channel(Log.WARN);

    public Logger(ServiceContext context) {
        super(context);
    }

    public static final class Channel extends com.google.android.gms.internal.ads.mt {
        final int level;
        public final List<String> messages = new ArrayList<>();

        Channel(int level) {
            this.level = level;
        }

        @Override
        public void log(String message) {
            messages.add(message);
            Log.println(level, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
