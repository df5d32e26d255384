/*
 * Static helpers for formatting messages, checking index arguments and logging under prefixed
 * tags. format replaces placeholders in order using lenientToString, so one argument with a
 * failing toString cannot break a message. The check methods build their messages with format and
 * throw IndexOutOfBoundsException, IllegalArgumentException or CheckException. The log methods
 * check whether the shared "Games" tag is loggable, then write under the tag that tagFor builds.
 */
package games.sdk;

import android.util.Log;

import com.google.android.gms.internal.ads.so1;

import java.util.logging.Level;
import java.util.logging.Logger;

import binder.CheckException;
import support.StringHelper;

/**
 * This class is used to log internal events happening in the library. It uses the LOG_CONFIG to
 * specify which information to log.
 */
public abstract class GamesLog {

    /**
     * Log specific configuration options for setting which data to log.
     */
    public static final util.Logger LOG_CONFIG;

    static {
        util.Logger config = new util.Logger();
        config.tag = "Games";
        LOG_CONFIG = config;
    }

    /**
     * Replaces each "%s" in order with the next argument and adds any extra arguments in brackets.
     * For example, format("a %s b", 1, 2) copies "a ", inserts "1", finds no more placeholders,
     * copies " b", then appends " [2]", giving "a 1 b [2]". Placeholders left without arguments
     * stay in the text as literal "%s".
     */
    public static String format(String str, Object... objArr) {
        int length;
        // Sizes the buffer for the template plus 16 characters for each argument, which is only a
        // starting guess.
        StringBuilder sb = new StringBuilder((str.length() + (objArr.length << 4)));
        length = 0;
        int i = 0;
        while (length < objArr.length) {
            int indexOf = str.indexOf("%s", i);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i, indexOf);
            sb.append(lenientToString(objArr[length]));
            length++;
            i = indexOf + 2;
        }
        sb.append(str, i, str.length());
        if (length < objArr.length) {
            sb.append(" [");
            sb.append(lenientToString(objArr[length]));
            length++;
            while (length < objArr.length) {
                sb.append(", ");
                sb.append(lenientToString(objArr[length]));
                length++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Accepts 0 <= i < i2. A negative index is reported first, so a negative size is raised as
     * IllegalArgumentException only when the index is not negative.
     */
    public static void checkIndex(int i, int i2) {
        String format;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                format = format("%s (%s) must not be negative", "index", i);
            } else {
                if (i2 < 0) {
                    int capacity = String.valueOf(i2).length() + 15;
                    throw new IllegalArgumentException(so1.p(new StringBuilder(capacity), "negative size: ", i2));
                }
                format = format("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Returns "null" for null. If toString throws, it logs a warning and returns a marker such as
     * "<java.lang.Object@1a2b threw java.lang.RuntimeException>" instead of passing the exception
     * on.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(obj));
            int classNameLength = className.length();
            int hashLength = String.valueOf(hash).length();
            String concat = StringHelper.appendAll(new StringBuilder(classNameLength + 1 + hashLength), className, "@", hash);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(concat), e);
            String name = e.getClass().getName();
            StringBuilder sb = new StringBuilder(concat.length() + 8 + name.length() + 1);
            androidx.activity.StringConcat.concat(sb, "<", concat, " threw ", name);
            sb.append(">");
            return sb.toString();
        }
    }

    public static void logWarningWithException(String str, String str2, Exception exc) {
        String tag = tagFor(str);
        // Whether to log depends on the shared "Games" tag, but the message is written under the
        // component tag from tagFor.
        if (Log.isLoggable(LOG_CONFIG.tag, Log.WARN)) {
            Log.w(tag, str2, exc);
        }
    }

    /**
     * Requires 0 <= i <= i2 <= i3 and checks the start, then the end, then their order. For
     * example, (3, 2, 5) passes both range checks and fails with "end index (2) must not be less
     * than start index (3)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String format;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                format = badPositionIndex(i, i3, "start index");
            } else {
                if (i2 < 0 || i2 > i3) {
                    format = badPositionIndex(i2, i3, "end index");
                } else {
                    format = format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
                }
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Builds the message for a single position outside 0..i2 and throws IllegalArgumentException
     * if the size itself is negative.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return format("%s (%s) must not be negative", str, i);
        }
        if (i2 < 0) {
            int capacity = String.valueOf(i2).length() + 15;
            throw new IllegalArgumentException(so1.p(new StringBuilder(capacity), "negative size: ", i2));
        }
        return format("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    public static void logWarning(String str, String str2) {
        String tag = tagFor(str);
        if (Log.isLoggable(LOG_CONFIG.tag, Log.WARN)) {
            Log.w(tag, str2);
        }
    }

    /**
     * Throws CheckException with code 10 when exc is null.
     */
    public static void checkNotNull(Exception exc) {
        Object[] args = new Object[0];
        if (exc == null) {
            throw new CheckException(format("expected a non-null reference", args), 10);
        }
    }

    /**
     * Rejects a null exception before logging it as a failed task under the TaskApiCall component.
     */
    public static void logFailure(Exception exc) {
        checkNotNull(exc);
        logWarningWithException("TaskApiCall", "Task failed", exc);
    }

    public static void logDebug(String str, String str2) {
        String tag = tagFor(str);
        if (Log.isLoggable(LOG_CONFIG.tag, Log.DEBUG)) {
            Log.d(tag, str2);
        }
    }

    /**
     * Puts the component name inside "PlayGamesServices[" and "]" to form the Android log tag.
     */
    public static String tagFor(String str) {
        return StringHelper.concat("PlayGamesServices[", str, "]");
    }
}
