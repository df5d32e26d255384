// Small working replacement for the measurement session timer: a is the owner, b and c the start times, d its pending check.
package com.google.android.gms.internal.measurement;

public final class t9_2 {
    public final Object a;
    public long b, c;
    public final Check d = new Check();

    public t9_2(Object owner) {
        this.a = owner;
    }

    /** A pending check: d() cancels it, m() arms it again. */
    public static final class Check {
        public boolean armed;

        public void d() {
            armed = false;
        }

        public void m() {
            armed = true;
        }
    }
}
