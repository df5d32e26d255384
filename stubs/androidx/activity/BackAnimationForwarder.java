// Small working replacement for androidx's API 34 platform back callback: forwards the four gesture calls.
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackAnimationForwarder implements OnBackAnimationCallback {
    public final BackEventHandler a;
    public final BackEventHandler b;
    public final BackInvokeHandler c;
    public final BackInvokeHandler d;

    public BackAnimationForwarder(BackEventHandler started, BackEventHandler progressed, BackInvokeHandler invoked, BackInvokeHandler cancelled) {
        this.a = started;
        this.b = progressed;
        this.c = invoked;
        this.d = cancelled;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        a.accept(event);
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        b.accept(event);
    }

    @Override
    public void onBackInvoked() {
        c.invoke();
    }

    @Override
    public void onBackCancelled() {
        d.invoke();
    }
}
