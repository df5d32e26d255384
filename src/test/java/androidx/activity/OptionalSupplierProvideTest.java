/*
 * Checks that TargetArgumentRunnable kind 14 hands a supplier to the OptionalSupplier's waiting
 * handler exactly once, and that get then returns the value from that supplier.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import components.OptionalSupplier;
import inject.InstanceSupplier;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** TargetArgumentRunnable kind 14: providing a later supplier hands it to whoever waited for it. */
public class OptionalSupplierProvideTest {
    @Test
    public void provideHandsTheSupplierToTheWaitingHandler() {
        OptionalSupplier optional = new OptionalSupplier();
        List<InstanceSupplier> waited = new ArrayList<>();
        // This handler stands in for whoever asked before the supplier existed.
        optional.handler = waited::add;
        InstanceSupplier supplier = () -> "component";
        new TargetArgumentRunnable(14, optional, supplier).run();
        assertEquals(List.of(supplier), waited);
        assertSame("component", optional.get());
    }
}
