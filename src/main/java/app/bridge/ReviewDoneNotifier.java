/*
 * Tells the page a review flow has ended by calling window.onReviewDone with the request id and 1
 * or 0, only when the page defines that function.
 */
package app.bridge;

import android.webkit.WebView;

public final class ReviewDoneNotifier implements Runnable {
    public final ReviewBridge bridge;
    public final long requestId;
    public final boolean reviewed;

    public ReviewDoneNotifier(ReviewBridge bridge, long requestId, boolean reviewed) {
        this.bridge = bridge;
        this.requestId = requestId;
        this.reviewed = reviewed;
    }

    @Override
    public final void run() {
        WebView webView = bridge.webView;
        String r = this.reviewed ? "1" : "0";
        // For request 42 that ended without a review, the script is
        // window.onReviewDone&&window.onReviewDone(42,0).
        webView.evaluateJavascript("window.onReviewDone&&window.onReviewDone(" + requestId + "," + r + ")", null);
    }
}
