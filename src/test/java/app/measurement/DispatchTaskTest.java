/*
 * Runs DispatchTask synchronously by calling run() directly. The kind number picks the behaviour:
 * 5 continues a task into a completion task, 6 and 7 call complete and success listeners, and 8
 * runs a Callable into the given task. Helpers build already-completed sources and return the task
 * the dispatch completed.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.ContinuationEntry;
import tasks.ListenerEntry;
import tasks.TaskImpl;
import tasks.TaskFailure;

/** DispatchTask kinds 5-8: continuation, complete and success listeners, callable. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * A task that has already succeeded with the given result.
     */
    private static TaskImpl done(Object result) {
        TaskImpl t = new TaskImpl();
        t.setResult(result);
        return t;
    }

    private static TaskImpl continueWith(TaskImpl source, Function<tasks.Task, Object> f) {
        TaskImpl completion = new TaskImpl();
        // Kind 5 applies the function to the source and completes the returned task with its
        // result, its exception or the source's cancellation.
        new DispatchTask(5, source, new ContinuationEntry(f, completion)).run();
        return completion;
    }

    @Test
    public void continuationCompletesItsTask() {
        // The source result 2 times 10 gives 20 as the completion's result.
        assertEquals(20, continueWith(done(2), t -> (Integer) t.getResult() * 10).getResult());

        // A cancelled source cancels the completion and never calls the function, so calls stays
        // empty.
        TaskImpl canceled = new TaskImpl();
        canceled.setCanceled();
        List<Object> calls = new ArrayList<>();
        assertTrue(continueWith(canceled, t -> calls.add(t)).isCanceled());
        assertTrue(calls.isEmpty());

        // A TaskFailure that wraps an Exception is unwrapped to that IOException. One that wraps
        // an Error is kept as the TaskFailure itself. A plain RuntimeException is set unchanged.
        IOException io = new IOException("io");
        assertSame(io, continueWith(done(1), t -> { throw new TaskFailure(io); }).getException());
        TaskFailure wrapped = new TaskFailure(new Error("e"));
        assertSame(wrapped, continueWith(done(1), t -> { throw wrapped; }).getException());
        IllegalStateException ise = new IllegalStateException("s");
        assertSame(ise, continueWith(done(1), t -> { throw ise; }).getException());
    }

    @Test
    public void listenersAreCalledUnlessCleared() {
        TaskImpl task = done("ok");
        List<Object> seen = new ArrayList<>();
        // Kind 6 hands the listener the task and kind 7 hands it the result "ok". Entries whose
        // listener is null are skipped without throwing.
        new DispatchTask(6, task, new ListenerEntry((tasks.OnCompleteListener) seen::add)).run();
        new DispatchTask(7, task, new ListenerEntry((tasks.OnSuccessListener) seen::add)).run();
        new DispatchTask(6, task, new ListenerEntry(null)).run();
        new DispatchTask(7, task, new ListenerEntry(null)).run();
        assertEquals(List.of(task, "ok"), seen);
    }

    private static TaskImpl call(Callable<Object> callable) {
        TaskImpl t = new TaskImpl();
        // A returned value becomes the task's result and a thrown Exception is set unchanged. A
        // thrown Error is wrapped in a RuntimeException whose cause is the Error.
        new DispatchTask(8, t, callable).run();
        return t;
    }

    @Test
    public void callableResultErrorOrThrowable() {
        assertEquals(42, call(() -> 42).getResult());
        IOException io = new IOException("x");
        assertSame(io, call(() -> { throw io; }).getException());
        Error error = new Error("boom");
        Exception wrapped = call(() -> { throw error; }).getException();
        assertTrue(wrapped instanceof RuntimeException);
        assertSame(error, wrapped.getCause());
    }
}
