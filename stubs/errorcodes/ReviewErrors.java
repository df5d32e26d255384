// Stand-in for Play Core review's error table: a description and a doc anchor per error code.
package errorcodes;

import java.util.HashMap;

public final class ReviewErrors {
    public static final HashMap messages = new HashMap();
    public static final HashMap anchors = new HashMap();

    static {
        messages.put(-1, "The Play Store app is missing or not official.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
