/*
 * Lifecycle observer whose kind picks one of two reactions: kind 0 connects an
 * OnBackPressedDispatcher to its activity's platform back dispatcher on ON_CREATE, and any other
 * kind removes a registered observer from its registry on ON_DESTROY. The first and second
 * constructor arguments must have the types the chosen kind casts them to.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import registry.ObserverRegistry;
import registry.RegisteredObserver;

public final class TargetLifecycleObserver implements LifecycleEventObserver {
    /**
     * 0 selects the back-dispatcher wiring; every other value selects registry removal.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public TargetLifecycleObserver(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.a) {
            case 0:
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.b;
                ComponentActivity owner = (ComponentActivity) this.c;
                // On ON_CREATE, store the owner's OnBackInvokedDispatcher, then register or
                // unregister the platform callback to match the last computed enabled flag.
                if (event == Lifecycle.Event.ON_CREATE) {
                    dispatcher.invokedDispatcher = Api33Impl.getOnBackInvokedDispatcher(owner);
                    // updateBackInvokedCallbackState does nothing while invokedDispatcher is null,
                    // so callbacks enabled before ON_CREATE get registered only here.
                    dispatcher.updateBackInvokedCallbackState(dispatcher.hasEnabledCallbacks);
                    return;
                }
                // Events other than ON_CREATE leave the dispatcher untouched.
                return;
            default:
                ObserverRegistry registry = (ObserverRegistry) this.b;
                RegisteredObserver observer = (RegisteredObserver) this.c;
                // Only ON_DESTROY removes the observer; every other event is ignored.
                if (event != Lifecycle.Event.ON_DESTROY) {
                    return;
                } else {
                    registry.remove(observer);
                    return;
                }
        }
    }
}
