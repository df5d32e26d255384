/*
 * Static pass-through helpers: each reads one value from a platform BackEvent (progress, swipe
 * edge, touch x or y) or sets ActivityOptions' pending-intent background start mode by one direct
 * platform call.
 */
package androidx.activity;

import android.app.ActivityOptions;
import android.window.BackEvent;

public abstract class Api34Impl {
    public static float progress(BackEvent event) {
        return event.getProgress();
    }

    public static void setPendingIntentBackgroundActivityStartMode(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static int swipeEdge(BackEvent event) {
        return event.getSwipeEdge();
    }

    public static float touchX(BackEvent event) {
        return event.getTouchX();
    }

    public static float touchY(BackEvent event) {
        return event.getTouchY();
    }
}
