// Small working replacement for the measurement session timer: a is the owner, b and c the start times, pendingCheck its pending check.
package com.google.android.gms.internal.measurement;

public final class SessionTimer {
    public final Object a;
    public long b, c;
    public final Check pendingCheck = new Check();

    public SessionTimer(Object owner) {
        this.a = owner;
    }

    /** A pending check: cancel() cancels it, arm() arms it again. */
    public static final class Check {
        public boolean armed;

        public void cancel() {
            armed = false;
        }

        public void arm() {
            armed = true;
        }
    }
}
