// Small working replacement for a kotlin function reference to OnBackPressedDispatcher.updateEnabledCallbacks.
package androidx.activity;

public final class i0_2 {
    public final Object receiver;

    public i0_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    public void invoke() {
        ((OnBackPressedDispatcher) receiver).e();
    }
}
