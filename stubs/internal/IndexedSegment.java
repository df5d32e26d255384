// Stand-in for a segment whose slot a waiter occupies; internal.QueueSegment implements it.
package internal;

import kotlin.coroutines.CoroutineContext;

public interface IndexedSegment {
    void cancelSlot(int index, CoroutineContext context);
}
