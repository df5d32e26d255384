// Small working replacement for androidx's API 34 platform back callback: forwards the four gesture calls.
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class h0_2 implements OnBackAnimationCallback {
    public final e0_2 a;
    public final e0_2 b;
    public final f0_2 c;
    public final f0_2 d;

    public h0_2(e0_2 started, e0_2 progressed, f0_2 invoked, f0_2 cancelled) {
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
