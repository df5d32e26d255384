package app.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.activity.TargetArgumentRunnable;

import com.valbemex.endlessskies.MainActivity;

/** Opens a store page (TargetArgumentRunnable kind 25). */
public final class StoreBridge {
    /** TargetArgumentRunnable reads the activity through host. */
    public final StoreBridge host = this;
    public final Activity activity;

    public StoreBridge(MainActivity activity) {
        this.activity = activity;
    }

    /** path as after "market://" and "https://play.google.com/store/apps/", e.g. "details?id=...". */
    @JavascriptInterface
    public void open(String path) {
        activity.runOnUiThread(new TargetArgumentRunnable(25, this, path));
    }
}
