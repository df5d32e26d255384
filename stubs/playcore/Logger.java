// Stand-in for Play Core's tagged logger: formats a message behind its prefix and writes it to Log.
package playcore;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String prefix;

    public Logger(String prefix) {
        this.prefix = prefix;
    }

    public void log(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(prefix, fmt, args));
    }

    public static String format(String prefix, String fmt, Object[] args) {
        String msg = args.length > 0 ? String.format(Locale.US, fmt, args) : fmt;
        return prefix + " : " + msg;
    }
}
