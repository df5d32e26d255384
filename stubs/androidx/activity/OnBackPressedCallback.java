// Small working replacement for androidx's back-press callback: enabled flag, cancellables, enabled-change hook.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public boolean isEnabled;
    public final CopyOnWriteArrayList<Object> cancellables = new CopyOnWriteArrayList<>();
    public EnabledChangedCallback enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.isEnabled = enabled;
    }

    /** Back gesture cancelled. */
    public void handleOnBackCancelled() {
    }

    /** Back pressed. */
    public abstract void handleOnBackPressed();
}
