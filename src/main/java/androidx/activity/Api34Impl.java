package androidx.activity;

import android.app.ActivityOptions;
import android.window.BackEvent;

/**
 * Thin static wrappers over BackEvent getters and ActivityOptions; callers must be on a platform
 * level that has these APIs.
 */
public abstract class Api34Impl {
    public static float a(BackEvent event) {
        return event.getProgress();
    }

    public static void b(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static int c(BackEvent event) {
        return event.getSwipeEdge();
    }

    public static float d(BackEvent event) {
        return event.getTouchX();
    }

    public static float e(BackEvent event) {
        return event.getTouchY();
    }
}
