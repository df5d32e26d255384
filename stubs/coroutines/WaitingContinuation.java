// Small working replacement for a cancellable waiting continuation: resumed or cancelled once, clearing its slot on cancel.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import functions.CancellationCallback;
import internal.QueueSegment;
import shared.NamedSymbol;

public class WaitingContinuation {
    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", 3);
    public final CoroutineContext context;
    /** The value it was resumed with, or the cancel cause. */
    public Object result;
    public CancellationCallback onCancellation;
    public boolean resumed;
    public boolean cancelled;
    public QueueSegment segment;
    public int index = -1;

    public WaitingContinuation(CoroutineContext context) {
        this.context = context;
    }

    public synchronized boolean isActive() {
        return !resumed && !cancelled;
    }

    public synchronized NamedSymbol tryResumeWith(Object value, CancellationCallback onCancellation) {
        if (!isActive()) return null;
        resumed = true;
        result = value;
        this.onCancellation = onCancellation;
        return RESUME_TOKEN;
    }

    /**
     * Only checks the token, where kotlinx's completeResume dispatches the waiting coroutine; here
     * the value just stays in result.
     */
    public void completeResume(Object token) {
        if (token != RESUME_TOKEN) throw new IllegalStateException("Unexpected resume token " + token);
    }

    /**
     * Throws after a cancel, where kotlinx ignores a resume of a cancelled continuation.
     */
    public void resumeWith(Object value) {
        if (tryResumeWith(value, null) == null) throw new IllegalStateException("Already resumed or cancelled");
    }

    public boolean cancel(Throwable cause) {
        QueueSegment slotOwner;
        synchronized (this) {
            if (!isActive()) return false;
            cancelled = true;
            result = cause;
            slotOwner = segment;
        }
        if (slotOwner != null) slotOwner.clearSlot(index, context);
        return true;
    }

    public void onCancellation(QueueSegment segment, int index) {
        this.segment = segment;
        this.index = index;
    }
}
