// Small working replacement for shared helpers: the OMID output mode on a television, and an unmodifiable list copy.
package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommonUtils {
    /** Output mode on a television: 1, no output device. */
    public static int outputMode = 1;

    private CommonUtils() {}

    public static List<Object> wrapAll(List<?> list) {
        return Collections.unmodifiableList(new ArrayList<Object>(list));
    }
}
