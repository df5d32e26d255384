package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.TargetArgumentRunnable;

import com.valbemex.endlessskies.MainActivity;

/** Install referrer lookup, share sheet and message post. */
public final class ReferralBridge {
    public final Activity activity;
    public final Context context;
    public final WebView webView;

    public ReferralBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.context = activity;
        this.webView = webView;
    }

    /** Looks the install referrer up; the page gets it through onReferrer(id, referrer). */
    @JavascriptInterface
    public void referrer(int id) {
        activity.runOnUiThread(new GamesRunnable(id, 3, this));
    }

    @JavascriptInterface
    public void share(String text) {
        activity.runOnUiThread(new TargetArgumentRunnable(27, this, text));
    }

    /** Network work, so it runs on its own thread. */
    @JavascriptInterface
    public void post(String topic, String message) {
        new Thread(new TargetArgumentRunnable(26, topic, message)).start();
    }
}
