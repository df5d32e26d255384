package androidx.activity;

import android.window.OnBackInvokedCallback;

import com.vungle.ads.internal.embeddedbrowser.EmbeddedBrowserActivity;

public final class TargetBackInvokedCallback implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public TargetBackInvokedCallback(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onBackInvoked() {
        // Kind 0 invokes a BackInvokeHandler, kind 1 the embedded browser activity, and any other kind a ui
        // l_2. The target's type must match the kind, or the cast fails.
        switch (this.a) {
            case 0:
                ((BackInvokeHandler) this.b).invoke();
                return;
            case 1:
                EmbeddedBrowserActivity.a((EmbeddedBrowserActivity) this.b);
                return;
            default:
                com.vungle.ads.internal.ui.l_2.b((com.vungle.ads.internal.ui.l_2) this.b);
                return;
        }
    }
}
