// Small working replacement for the analytics set-user-property command; a null value clears the property.
package com.google.android.gms.internal.measurement;

public final class SetUserPropertyCommand implements Runnable {
    final AnalyticsSdk sdk;
    final String name, value;

    public SetUserPropertyCommand(AnalyticsSdk sdk, String name, String value) {
        this.sdk = sdk;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        if (value == null) sdk.userProperties.remove(name);
        else sdk.userProperties.put(name, value);
    }
}
