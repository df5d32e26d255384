// Small working replacement for the analytics set-user-property command; a null value clears the property.
package com.google.android.gms.internal.measurement;

public final class f8 implements Runnable {
    final s8_2 sdk;
    final String name, value;

    public f8(s8_2 sdk, String name, String value) {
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
