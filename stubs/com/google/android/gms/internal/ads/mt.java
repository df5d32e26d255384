// Small working replacement for a measurement log channel: f, g, h and i log a message with none to three values.
package com.google.android.gms.internal.ads;

public abstract class mt {
    public abstract void log(String message);

    public void f(String message) {
        log(message);
    }

    public void g(Object value, String message) {
        log(message + ": " + value);
    }

    public void h(String message, Object first, Object second) {
        log(message + ": " + first + ", " + second);
    }

    public void i(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
