// Small working replacement for androidx's back-invoked / back-cancelled hooks of the back dispatcher j0_2.
package androidx.activity;

public final class f0_2 {
    public final j0_2 a;
    public final int b;

    public f0_2(j0_2 dispatcher, int kind) {
        this.a = dispatcher;
        this.b = kind;
    }

    /** Kind 1 cancels the gesture; kinds 0 and 2 press back. */
    public void invoke() {
        if (b == 1) {
            a.b();
        } else {
            a.c();
        }
    }
}
