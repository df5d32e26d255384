// Small working replacement for the analytics log-event command.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class m8_2 implements Runnable {
    final s8_2 sdk;
    final String name;
    final Bundle params;

    public m8_2(s8_2 sdk, String origin, String name, Bundle params, boolean fromApp) {
        this.sdk = sdk;
        this.name = name;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }

    @Override
    public void run() {
        sdk.events.add(new s8_2.Event(name, params));
    }
}
