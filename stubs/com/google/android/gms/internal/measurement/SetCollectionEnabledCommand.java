// Small working replacement for the analytics collection-enabled command.
package com.google.android.gms.internal.measurement;

public final class SetCollectionEnabledCommand implements Runnable {
    final AnalyticsSdk sdk;
    final Boolean enabled;

    public SetCollectionEnabledCommand(AnalyticsSdk sdk, Boolean enabled) {
        this.sdk = sdk;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        sdk.collectionEnabled = enabled;
    }
}
