/*
 * Static helpers that box a boolean or an int, plus two shared Marker fields: a writable cache and
 * an empty marker built from nulls.
 */
package app.boxing;

import markers.Marker;

public abstract class BoxingUtil {
    public static Marker cache;
    public static final Marker empty = new Marker(null, null, null);

    public static final Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }
}
