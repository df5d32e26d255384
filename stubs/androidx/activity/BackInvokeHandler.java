// Small working replacement for androidx's back-invoked / back-cancelled hooks of the back dispatcher OnBackPressedDispatcher.
package androidx.activity;

public final class BackInvokeHandler {
    public final OnBackPressedDispatcher a;
    public final int b;

    public BackInvokeHandler(OnBackPressedDispatcher dispatcher, int kind) {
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
