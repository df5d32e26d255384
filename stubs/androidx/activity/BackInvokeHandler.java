// Small working replacement for androidx's back-invoked / back-cancelled hooks of OnBackPressedDispatcher.
package androidx.activity;

public final class BackInvokeHandler {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackInvokeHandler(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    /** Kind 1 cancels the gesture; kinds 0 and 2 press back. */
    public void invoke() {
        if (kind == 1) {
            dispatcher.onBackCancelled();
        } else {
            dispatcher.onBackPressed();
        }
    }
}
