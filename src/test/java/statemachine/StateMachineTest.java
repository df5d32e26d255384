/*
 * Checks two pieces of the select machinery. StateMachine.cancel acts on whatever its result field
 * holds: it ignores null, writes the cancelled marker into the SemaphoreSegment slot given by
 * label, or disposes a Disposable. A Selector's select(null) suspends and leaves a
 * ResumeContinuation in waiting, which, when resumed with an outcome, returns it and moves its
 * label to 1.
 */
package statemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.semaphore.SemaphoreConstants;
import app.semaphore.SemaphoreSegment;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

/** StateMachine.cancel by result kind; ResumeContinuation re-entering select with the outcome it was resumed with. */
public class StateMachineTest {
    @Test
    public void cancelActsOnTheKindOfResult() {
        StateMachine machine = new StateMachine(new Selector(null), null, null);
        machine.cancel(); // null result: ignored

        SemaphoreSegment segment = new SemaphoreSegment(1, null, 0);
        machine.result = segment;
        // label serves as the slot index here: cancel with label 5 writes the cancelled marker
        // into slot 5.
        machine.label = 5;
        machine.cancel();
        assertSame(SemaphoreConstants.cancelled, segment.slots.get(5));

        boolean[] disposed = {false};
        machine.result = (Disposable) () -> disposed[0] = true;
        machine.cancel();
        assertTrue(disposed[0]);
    }

    @Test
    public void resumeReentersSelectWithTheOutcome() {
        Selector selector = new Selector(null);
        // select(null) on a new Selector returns the coroutine-suspended marker and stores its
        // continuation in waiting for the next step.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), selector.select(null));
        ResumeContinuation cont = selector.waiting;
        assertEquals("clause-1", cont.invokeSuspend("clause-1"));
        assertEquals(1, cont.label);
    }
}
