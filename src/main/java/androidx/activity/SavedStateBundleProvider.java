package androidx.activity;

import android.os.Bundle;

import state.BundleProvider;

public final class SavedStateBundleProvider implements BundleProvider {
    public final int a;
    public final Object b;

    public SavedStateBundleProvider(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 saves state from an s_2 target; any other kind casts the target to the lifecycle
        // g0_2.
        switch (this.a) {
            case 0:
                return s_2.c((s_2) this.b);
            default:
                return androidx.lifecycle.g0_2.a((androidx.lifecycle.g0_2) this.b);
        }
    }
}
