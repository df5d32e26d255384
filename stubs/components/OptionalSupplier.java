// Small working replacement for a component supplier provided later: EMPTY until provide (r_2 kind 14) sets delegate.
package components;

import inject.InstanceSupplier;

public final class OptionalSupplier implements InstanceSupplier {
    public static final InstanceSupplier EMPTY = () -> null;

    public volatile InstanceSupplier delegate = EMPTY;
    public Object handler;

    @Override
    public Object get() {
        return delegate.get();
    }
}
