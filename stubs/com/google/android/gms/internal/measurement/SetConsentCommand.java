// Small working replacement for the analytics set-consent command.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class SetConsentCommand implements Runnable {
    final AnalyticsSdk sdk;
    final Bundle consent;

    public SetConsentCommand(AnalyticsSdk sdk, Bundle consent, int source) {
        this.sdk = sdk;
        this.consent = new Bundle(consent);
    }

    @Override
    public void run() {
        sdk.consents.add(consent);
    }
}
