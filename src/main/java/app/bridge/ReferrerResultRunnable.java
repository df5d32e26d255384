package app.bridge;

import org.json.JSONObject;

/** Answers a referrer lookup to the page: the referrer, or "" when the lookup failed. */
public final class ReferrerResultRunnable implements Runnable {
    public final ReferralBridge bridge;
    public final int id;
    public final String referrer;

    public ReferrerResultRunnable(ReferralBridge bridge, int id, String referrer) {
        this.bridge = bridge;
        this.id = id;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        bridge.webView.evaluateJavascript("window.onReferrer&&onReferrer(" + id + "," + JSONObject.quote(referrer) + ")", null);
    }
}
