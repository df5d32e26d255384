/*
 * Holds the semaphore queue's tuning values and marker symbols. The spin limit and the segment
 * size are read through SystemProps lookups of the named kotlinx.coroutines properties. The four
 * symbols label slot states.
 */
package app.semaphore;

import internal.SystemProps;

import shared.NamedSymbol;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedSymbol permit = new NamedSymbol("PERMIT", 3);
    public static final NamedSymbol taken = new NamedSymbol("TAKEN", 3);
    public static final NamedSymbol broken = new NamedSymbol("BROKEN", 3);
    public static final NamedSymbol cancelled = new NamedSymbol("CANCELLED", 3);
    /**
     * Also fixes the slot count of every SemaphoreSegment's array.
     */
    public static final int segmentSize = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
