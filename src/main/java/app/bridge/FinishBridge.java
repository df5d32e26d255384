/*
 * Lets the page close the activity: finish() posts TargetRunnable kind 14, which calls
 * activity.finish() on the UI thread.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import androidx.activity.TargetRunnable;

import com.valbemex.endlessskies.MainActivity;

/** Lets the page end the activity. */
public final class FinishBridge {
    public final MainActivity activity;

    public FinishBridge(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void finish() {
        activity.runOnUiThread(new TargetRunnable(this, 14));
    }
}
