// Small working replacement for androidx's LifecycleRegistry: e(event) moves the state d and tells every observer; a new observer is brought up to d.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner a;
    public final CopyOnWriteArrayList<LifecycleEventObserver> b = new CopyOnWriteArrayList<>();
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.a = owner;
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (!b.addIfAbsent(observer)) return;
        for (Lifecycle.Event up : new Lifecycle.Event[]{Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME}) {
            if (d.compareTo(up.getTargetState()) < 0) return;
            observer.onStateChanged(a, up);
        }
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        b.remove(observer);
    }

    public void e(Lifecycle.Event event) {
        d = event.getTargetState();
        for (LifecycleEventObserver observer : b) {
            observer.onStateChanged(a, event);
        }
    }
}
