// Small working replacement for a task: completes once (result, error or cancel), notifies listeners and runs continuations.
package tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class TaskImpl implements Task {
    /** Waiting listeners; each runs once after completion (notifyListeners drains the list). */
    public final List<OnCompleteListener> listeners = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean complete;
    public volatile boolean canceled;
    private Object value;
    private Exception error;

    public static TaskImpl forResult(Object result) {
        TaskImpl t = new TaskImpl();
        t.setResult(result);
        return t;
    }

    public static TaskImpl forException(Exception e) {
        TaskImpl t = new TaskImpl();
        t.setException(e);
        return t;
    }

    private boolean finish(Object result, Exception e, boolean cancel) {
        synchronized (listeners) {
            if (complete) return false;
            value = result;
            error = e;
            canceled = cancel;
            complete = true;
        }
        notifyListeners();
        return true;
    }

    public boolean trySetResult(Object result) { return finish(result, null, false); }

    /**
     * Play services rejects a null exception; this stub does not, so the task then completes as
     * successful with a null result.
     */
    public boolean trySetException(Exception e) { return finish(null, e, false); }

    public boolean trySetCanceled() { return finish(null, null, true); }

    public void setResult(Object result) {
        if (!trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public void setError(Exception e) { setException(e); }

    public void setCanceled() {
        if (!trySetCanceled()) throw new IllegalStateException("Task is already complete");
    }

    /** Runs every waiting listener once the task is complete. */
    public void notifyListeners() {
        List<OnCompleteListener> ready;
        synchronized (listeners) {
            if (!complete) return;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener l : ready) l.onComplete(this);
    }

    /** Copies the outcome of a finished task into this one. */
    public void completeFrom(TaskImpl src) {
        if (src.canceled) trySetCanceled();
        else if (src.error != null) trySetException(src.error);
        else trySetResult(src.value);
    }

    private TaskImpl add(Executor executor, OnCompleteListener l) {
        listeners.add(executor == null ? l : t -> executor.execute(() -> l.onComplete(t)));
        notifyListeners();
        return this;
    }

    public boolean isComplete() { return complete; }

    public boolean isCanceled() { return canceled; }

    @Override public boolean isSuccessful() { return complete && !canceled && error == null; }

    @Override public boolean succeeded() { return isSuccessful(); }

    @Override public Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new CancellationException("Task is already canceled.");
        if (error != null) throw new TaskFailure(error);
        return value;
    }

    @Override public Object result() { return getResult(); }

    @Override public Exception getException() { return error; }

    @Override public Exception exception() { return error; }

    public TaskImpl addListener(OnCompleteListener l) { return add(null, l); }

    /**
     * Unlike Play services, whose addOnCompleteListener(listener) posts to the main thread, this
     * stub runs the listener inline, on the completing thread or, if the task is already complete,
     * on this caller's thread.
     */
    public TaskImpl addOnCompleteListener(OnCompleteListener l) { return add(null, l); }

    @Override public TaskImpl whenDone(OnCompleteListener l) { return add(null, l); }

    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener l) {
        return add(executor, t -> { if (isSuccessful()) l.onSuccess(value); });
    }

    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener l) {
        return add(executor, t -> { if (error != null) l.onFailure(error); });
    }

    /** continueWith: the continuation's return value (or its exception) completes the new task. */
    public TaskImpl chain(Executor executor, Continuation c) {
        TaskImpl out = new TaskImpl();
        add(executor, t -> {
            try {
                out.trySetResult(c.then(this));
            } catch (TaskFailure f) {
                out.trySetException(f.getCause() instanceof Exception ? (Exception) f.getCause() : f);
            } catch (Exception e) {
                out.trySetException(e);
            }
        });
        return out;
    }

    /** onSuccessTask: on success the continuation's task completes the new task; failure and cancel pass through. */
    public TaskImpl chainOnSuccess(Executor executor, TaskContinuation c) {
        TaskImpl out = new TaskImpl();
        add(null, new ChainedListener(executor, c, out));
        return out;
    }
}
