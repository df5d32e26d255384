/*
 * Static one-call wrappers over API 28 platform setters and getters on AudioManager,
 * JobInfo.Builder, DisplayCutout and WindowManager.LayoutParams; each takes its target object as
 * an argument and holds no state, so the calls need no order.
 */
package androidx.activity;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class Api28Impl {
    public static int getStreamMinVolume(AudioManager audioManager) {
        // This returns the music stream's lowest allowed volume index.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * The builder is changed in place and not returned, so the caller keeps using its own
     * reference.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void getSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    /**
     * SHORT_EDGES lets window content extend into a cutout on the short edges, while
     * setAlwaysCutoutMode allows it on every edge.
     */
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // mode must be a LAYOUT_IN_DISPLAY_CUTOUT_MODE_* value.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
