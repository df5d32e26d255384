/*
 * Answers the page's token requests. A validated nonce is sent to a token service reached through
 * a lazily created, process-wide TokenClient. The resulting token, or null on any problem, goes to
 * sendTokenResult, which posts a guarded window.ESOInteg call on the main thread.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.StringConcat;
import androidx.activity.TargetArgumentRunnable;

import com.valbemex.endlessskies.MainActivity;

import client.TokenClient;
import executors.MainThreadExecutor;
import handles.ApiHandle;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tokens.TokenHolder;
import tokens.TokenRequest;
import tokens.TokenService;

import org.json.JSONObject;

/**
 * JS bridge that requests a token for a nonce supplied by the game.
 *
 *   token(nonce)
 *       -> window.ESOInteg(token|null)
 */
public final class TokenBridge {
    public final MainActivity activity;
    public final WebView webView;
    public final Handler handler;

    public TokenBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void sendTokenResult(String token) {
        // A missing token reaches the page as the JS value null, not as the string "null".
        String quoted = token == null ? "null" : JSONObject.quote(token);
        handler.post(new TargetArgumentRunnable(22, this,
                StringConcat.concat(new StringBuilder("window.ESOInteg&&window.ESOInteg("), quoted,
                        ")")));
    }

    @JavascriptInterface
    public void token(String nonce) {
        // The nonce must be 16 to 128 characters of letters, digits, underscore or hyphen; a
        // 15-character nonce, for example, is answered with null at once.
        if (nonce == null || !nonce.matches("^[A-Za-z0-9_-]{16,128}$")) {
            sendTokenResult(null);
            return;
        }
        try {
            Context app = activity.getApplicationContext();
            TokenClient client;
            // Locking the TokenHolder class means two calls racing here create the shared client
            // only once; later calls reuse it.
            synchronized (TokenHolder.class) {
                if (TokenHolder.client == null) {
                    Context base = app.getApplicationContext();
                    // Falls back to the context already in hand if the application context lookup
                    // returns null.
                    if (base == null) {
                        base = app;
                    }
                    TokenHolder.client = new TokenClient(base);
                }
                client = TokenHolder.client;
            }
            TaskImpl task = ((TokenService) ((ApiHandle) client.api).getService())
                    .fetchToken(new TokenRequest(nonce));
            TokenCallback callback = new TokenCallback(this);
            MainThreadExecutor executor = TaskExecutors.mainThread;
            // Both listeners run on the main-thread executor, so the token callback and any
            // failure reach sendTokenResult on the UI thread.
            task.addOnSuccessListener(executor, callback);
            task.addOnFailureListener(executor, new TokenCallback(this));
        } catch (Exception e) {
            // Errors thrown while obtaining the client or starting the request also answer null,
            // so every accepted call gets a reply.
            sendTokenResult(null);
        }
    }
}
