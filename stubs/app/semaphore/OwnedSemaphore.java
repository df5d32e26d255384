// Small replacement for a semaphore with an owner field, updated atomically through ownerUpdater.
package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class OwnedSemaphore {
    public static final AtomicReferenceFieldUpdater<OwnedSemaphore, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(OwnedSemaphore.class, Object.class, "owner");
    public volatile Object owner = SemaphoreOwner.noOwner;
}
