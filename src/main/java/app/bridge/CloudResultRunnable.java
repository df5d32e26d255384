/*
 * Runnable that sends one cloud result to the page by calling Cloud._res, and only when
 * window.Cloud exists, so a page without it ignores the reply.
 */
package app.bridge;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.so1;

public final class CloudResultRunnable implements Runnable {
    public final CloudBridge bridge;
    public final int callId;
    public final boolean ok;
    public final String text;
    public final String payload;

    public CloudResultRunnable(CloudBridge bridge, int callId, boolean ok, String text, String payload) {
        this.bridge = bridge;
        this.callId = callId;
        this.ok = ok;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final void run() {
        WebView wv = bridge.webView;
        // callId and ok are written as JS literals and text goes between single quotes, while
        // payload follows the quote unquoted; the finished script is built by so1.q and run with
        // no result callback.
        if (wv != null) wv.evaluateJavascript(so1.q(new StringBuilder("window.Cloud&&Cloud._res(").append(callId).append(",").append(ok).append(",'"), text, "',", payload, ")"), null);
    }
}
