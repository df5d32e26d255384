// Small working replacement for the state-flow factory: a MutableState over an atomic reference.
package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class StateFlows {
    private StateFlows() {}

    public static MutableState create(Object initial) {
        AtomicReference<Object> ref = new AtomicReference<>(initial);
        return new MutableState() {
            @Override
            public Object getValue() {
                return ref.get();
            }

            @Override
            public boolean compareAndSet(Object expected, Object value) {
                return ref.compareAndSet(expected, value);
            }
        };
    }
}
