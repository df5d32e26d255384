// Small working replacement for androidx's API 34 platform back callback: forwards the four gesture calls.
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackAnimationForwarder implements OnBackAnimationCallback {
    public final BackEventHandler started;
    public final BackEventHandler progressed;
    public final BackInvokeHandler invoked;
    public final BackInvokeHandler cancelled;

    public BackAnimationForwarder(BackEventHandler started, BackEventHandler progressed, BackInvokeHandler invoked, BackInvokeHandler cancelled) {
        this.started = started;
        this.progressed = progressed;
        this.invoked = invoked;
        this.cancelled = cancelled;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        // The platform BackEvent is passed on unchanged in this stub, whereas androidx wraps it in
        // a BackEventCompat before calling its start and progress hooks.
        started.accept(event);
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        progressed.accept(event);
    }

    @Override
    public void onBackInvoked() {
        invoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        cancelled.invoke();
    }
}
