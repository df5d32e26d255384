/*
 * Tests SemaphoreContinuation with an OwnedSemaphore and a WaitingContinuation that records what
 * it is handed. A successful tryResume clears the semaphore's owner and passes the token through.
 * It also registers an OwnerReleaseHandler for the waiter. A second resume returns null and leaves
 * the owner alone. Cancelling a waiter bound to a segment slot puts the cancelled marker in that
 * slot and counts one cleaned slot.
 */
package app.semaphore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.Token;
import coroutines.OwnerReleaseHandler;
import coroutines.WaitingContinuation;
import org.junit.Test;

/** The semaphore waiter: owner cleared only on a successful resume; a cancelled waiter's slot marked CANCELLED. */
public class SemaphoreContinuationTest {
    @Test
    public void tryResumeClearsOwnerOnlyWhenTheResumeSucceeds() {
        OwnedSemaphore semaphore = new OwnedSemaphore();
        WaitingContinuation waiting = new WaitingContinuation(null);
        SemaphoreContinuation cont = new SemaphoreContinuation(semaphore, waiting);
        semaphore.owner = "holder";
        Token token = new Token();

        // The first resume succeeds and returns a non-null value, clears the owner, and hands the
        // token on as the result. Its cancellation handler is an OwnerReleaseHandler pointing back
        // at this waiter.
        assertNotNull(cont.tryResume(token, null));
        assertNull(semaphore.owner);
        assertSame(token, waiting.result);
        assertTrue(waiting.onCancellation instanceof OwnerReleaseHandler);
        assertSame(cont, ((OwnerReleaseHandler) waiting.onCancellation).waiter);

        semaphore.owner = "next";
        // The waiter has already been resumed, so this attempt returns null and the new owner
        // "next" stays in place.
        assertNull(cont.tryResume(new Token(), null));
        assertEquals("next", semaphore.owner);
    }

    @Test
    public void cancelledWaiterMarksItsSlotCancelled() {
        SemaphoreSegment segment = new SemaphoreSegment(0, null, 0);
        SemaphoreContinuation cont = new SemaphoreContinuation(new OwnedSemaphore(), new WaitingContinuation(null));
        // The slot array's length and getSlotCount must agree, so index 3 is a valid slot.
        assertEquals(segment.slots.length(), segment.getSlotCount());
        segment.slots.set(3, cont);
        // Binds the waiter to slot 3, so a later cancel knows which slot to replace.
        cont.onCancellation(segment, 3);

        // cancel returns true for an active waiter and leaves it inactive. Its slot then holds
        // SemaphoreConstants.cancelled, and the segment's cleaned counter goes from 0 to 1.
        assertTrue(cont.cancel(new RuntimeException("stop")));
        assertFalse(cont.isActive());
        assertSame(SemaphoreConstants.cancelled, segment.slots.get(3));
        assertEquals(1, segment.cleaned.get());
    }
}
