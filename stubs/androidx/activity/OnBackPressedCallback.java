// Small working replacement for androidx's back-press callback: enabled flag, cancellables, enabled-change hook.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public boolean a;
    public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
    public EnabledChangedCallback c;

    public OnBackPressedCallback(boolean enabled) {
        this.a = enabled;
    }

    /** Back gesture cancelled. */
    public void a() {
    }

    /** Back pressed. */
    public abstract void b();
}
