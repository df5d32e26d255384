// Small working replacement for a set of component suppliers: pending until values exist (TargetArgumentRunnable kind 15).
package components;

import java.util.HashSet;
import java.util.Set;

import inject.InstanceSupplier;

public final class SupplierSet {
    public Set<Object> values;
    public final Set<InstanceSupplier> pending = new HashSet<>();
}
