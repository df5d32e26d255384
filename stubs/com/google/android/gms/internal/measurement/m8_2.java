// Small working replacement for the analytics log-event command.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class m8_2 implements Runnable {
    final s8_2 sdk;
    final String origin, name;
    final Bundle params;
    final boolean fromApp;

    public m8_2(s8_2 sdk, String origin, String name, Bundle params, boolean fromApp) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.params = params == null ? new Bundle() : new Bundle(params);
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        sdk.events.add(new s8_2.Event(origin, name, params));
    }
}
