// Small working replacement for a component supplier provided later: EMPTY until provide (TargetArgumentRunnable kind 14) sets delegate and hands it to handler.
package components;

import inject.InstanceSupplier;

import java.util.function.Consumer;

public final class OptionalSupplier implements InstanceSupplier {
    public static final InstanceSupplier EMPTY = () -> null;

    public volatile InstanceSupplier delegate = EMPTY;
    /** What waits for the supplier; nothing waits at first. */
    public Consumer<InstanceSupplier> handler = supplier -> { };

    @Override
    public Object get() {
        return delegate.get();
    }
}
