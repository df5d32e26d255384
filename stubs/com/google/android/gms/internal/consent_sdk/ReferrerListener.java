// Stand-in for the referral lookup's referrer listener: answers the page with the referrer, or "" on failure.
package com.google.android.gms.internal.consent_sdk;

import app.bridge.ReferralBridge;
import app.bridge.ReferrerResultRunnable;
import referrer.ReferrerClient;
import referrer.ReferrerStateListener;

public final class ReferrerListener implements ReferrerStateListener {
    public final ReferralBridge bridge;
    public final ReferrerClient client;
    public final int id;

    public ReferrerListener(ReferralBridge bridge, ReferrerClient client, int id) {
        this.bridge = bridge;
        this.client = client;
        this.id = id;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        String referrer = responseCode == ReferrerClient.OK ? client.getInstallReferrer() : "";
        bridge.activity.runOnUiThread(new ReferrerResultRunnable(bridge, id, referrer));
    }
}
