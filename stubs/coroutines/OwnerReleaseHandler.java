// Small replacement for the semaphore's release-on-cancel handler: binds the semaphore and its waiter.
package coroutines;

import app.semaphore.OwnedSemaphore;
import app.semaphore.SemaphoreContinuation;
import functions.CancellationCallback;

public final class OwnerReleaseHandler implements CancellationCallback {
    public final OwnedSemaphore semaphore;
    public final SemaphoreContinuation waiter;

    public OwnerReleaseHandler(OwnedSemaphore semaphore, SemaphoreContinuation waiter) {
        this.semaphore = semaphore;
        this.waiter = waiter;
    }
}
