package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandlesProvider;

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
        // Kind 0 saves state from a ComponentActivity target; any other kind casts the target to the lifecycle
        // SavedStateHandlesProvider.
        switch (this.a) {
            case 0:
                return ComponentActivity.saveState((ComponentActivity) this.b);
            default:
                return SavedStateHandlesProvider.saveState((SavedStateHandlesProvider) this.b);
        }
    }
}
