/*
 * One segment of the semaphore's waiter queue. It holds a fixed array of segmentSize atomic slots
 * and is linked to a previous segment through QueueSegment, whose id and pointer count the
 * constructor passes on.
 */
package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import internal.QueueSegment;

public final class SemaphoreSegment extends QueueSegment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void clearSlot(int index, CoroutineContext context) {
        // The slot is set to the CANCELLED symbol first, and only then is markCleaned called on
        // the segment.
        this.slots.set(index, SemaphoreConstants.cancelled);
        markCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
