/*
 * Exposes Play Games save sync to the WebView's JavaScript. Interface methods run off the UI
 * thread, so each call posts a runnable to the main-thread handler, and the work happens there.
 * The runnable carries the game's numeric request id and an operation code. Replies go through
 * sendResult, which quotes the data so it can be embedded as a JS string argument and posts the
 * delivery on the same handler. The constructor initializes the Play Games SDK with the
 * application context before any call can be served.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.TargetArgumentRunnable;
import androidx.activity.TargetRunnable;
import androidx.activity.TargetValueRunnable;

import com.valbemex.endlessskies.MainActivity;

import games.sdk.PlayGamesSdkInitializer;

import org.json.JSONObject;

/**
 * JS bridge for Play Games save sync. The game passes a numeric request id
 * and the result is posted back on the main thread.
 */
public final class CloudBridge {
    public final MainActivity activity;
    public final WebView webView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final boolean configured;

    public CloudBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        // Set to true by the constructor; signIn, isAuth and recall check it before posting their
        // operation.
        this.configured = true;
        PlayGamesSdkInitializer.initialize(activity.getApplicationContext());
        Log.d("CloudBridge", "configured=true");
    }

    /** Delivered back on the main thread; the result rides as a JS string arg. */
    public final void sendResult(int requestId, String code, boolean auth, String data) {
        // A null payload becomes the bare JS literal null instead of a quoted string; otherwise
        // JSONObject.quote escapes quotes, backslashes and control characters, so a"b becomes
        // "a\"b".
        String quoted = data == null ? "null" : JSONObject.quote(data);
        handler.post(new CloudResultRunnable(this, requestId, auth, code, quoted));
    }

    @JavascriptInterface
    public boolean isConfigured() {
        return configured;
    }

    @JavascriptInterface
    public void signIn(int requestId) {
        if (!configured) {
            sendResult(requestId, "off", false, null);
            return;
        }
        // Operation code 0 is posted together with the request id, and this method returns at once
        // without waiting for the result.
        handler.post(new GamesRunnable(requestId, 0, this));
    }

    @JavascriptInterface
    public void isAuth(int requestId) {
        if (!configured) {
            sendResult(requestId, "off", false, null);
            return;
        }
        handler.post(new GamesRunnable(requestId, 1, this));
    }

    @JavascriptInterface
    public void load(int requestId) {
        // Unlike signIn and isAuth, load and save post their operation without checking
        // configured.
        handler.post(new GamesRunnable(requestId, 2, this));
    }

    @JavascriptInterface
    public void save(int requestId, String json) {
        // The save string is handed to the runnable as received, with operation code 5 and the
        // request id.
        handler.post(new TargetValueRunnable(requestId, 5, this, json));
    }

    @JavascriptInterface
    public void recall() {
        if (!configured) {
            // recall has no request id; its two branches post different runnables (code 21 with an
            // empty string, or code 13).
            handler.post(new TargetArgumentRunnable(21, this, ""));
            return;
        }
        handler.post(new TargetRunnable(this, 13));
    }
}
