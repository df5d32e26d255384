// Small working replacement for the analytics collection-enabled command.
package com.google.android.gms.internal.measurement;

public final class i8 implements Runnable {
    final s8_2 sdk;
    final Boolean enabled;

    public i8(s8_2 sdk, Boolean enabled) {
        this.sdk = sdk;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        sdk.collectionEnabled = enabled;
    }
}
