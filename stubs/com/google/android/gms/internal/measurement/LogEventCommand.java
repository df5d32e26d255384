// Small working replacement for the analytics log-event command.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventCommand implements Runnable {
    final AnalyticsSdk sdk;
    final String name;
    final Bundle params;

    public LogEventCommand(AnalyticsSdk sdk, String origin, String name, Bundle params, boolean fromApp) {
        this.sdk = sdk;
        this.name = name;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }

    @Override
    public void run() {
        sdk.events.add(new AnalyticsSdk.Event(name, params));
    }
}
