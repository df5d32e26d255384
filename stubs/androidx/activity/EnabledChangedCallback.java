// Small working replacement for a kotlin function reference to OnBackPressedDispatcher.updateEnabledCallbacks.
package androidx.activity;

public final class EnabledChangedCallback {
    public final Object receiver;

    public EnabledChangedCallback(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    public void invoke() {
        ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
    }
}
