// Small working replacement for the analytics set-consent command.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class g8_2 implements Runnable {
    final s8_2 sdk;
    final Bundle consent;

    public g8_2(s8_2 sdk, Bundle consent, int source) {
        this.sdk = sdk;
        this.consent = new Bundle(consent);
    }

    @Override
    public void run() {
        sdk.consents.add(consent);
    }
}
