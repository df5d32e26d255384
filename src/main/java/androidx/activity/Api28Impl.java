package androidx.activity;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class Api28Impl {
    public static int a(AudioManager audioManager) {
        // Stream 3 is AudioManager.STREAM_MUSIC. This returns its lowest allowed volume index.
        return audioManager.getStreamMinVolume(3);
    }

    public static void m(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void n(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void o(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    public static void p(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void q(WindowManager.LayoutParams layoutParams, int i) {
        // i must be a LAYOUT_IN_DISPLAY_CUTOUT_MODE_* value. p and v set 1 and 3 directly.
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    public static void v(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
