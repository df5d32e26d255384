// Small working replacement for a linked queue segment: counts its cleaned slots.
package internal;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueSegment implements IndexedSegment {
    public final long id;
    public final AtomicInteger cleaned = new AtomicInteger();

    /**
     * prev and pointers go unused; kotlinx.coroutines' Segment keeps both.
     */
    public QueueSegment(long id, QueueSegment prev, int pointers) {
        this.id = id;
    }

    public abstract int getSlotCount();

    public abstract void clearSlot(int index, CoroutineContext context);

    @Override
    public void cancelSlot(int index, CoroutineContext context) {
        clearSlot(index, context);
    }

    public void markCleaned() {
        cleaned.incrementAndGet();
    }
}
