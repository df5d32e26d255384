// Stand-in for a waiter stored in a queue segment slot.
package coroutines;

import internal.QueueSegment;

public interface SegmentWaiter {
    void onCancellation(QueueSegment segment, int index);
}
