// Small working replacement for androidx's LifecycleRegistry: e(event) moves the state d and tells every observer.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class u_2 extends Lifecycle {
    public final LifecycleOwner a;
    public final CopyOnWriteArrayList<LifecycleEventObserver> b = new CopyOnWriteArrayList<>();
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;

    public u_2(LifecycleOwner owner) {
        this.a = owner;
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        b.addIfAbsent(observer);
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
