// Small working replacement for a deferred value: completes once with a value or a failure and tells its handlers.
package coroutines;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class DeferredValue implements BackgroundJob {
    private final List<Function1<Object, Object>> handlers = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    /**
     * On a failed job this returns null, where kotlinx's getCompleted throws the failure.
     */
    public synchronized Object getCompleted() {
        if (!done) throw new IllegalStateException("This job has not completed yet");
        return value;
    }

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Throwable failure) {
        finish(null, failure);
    }

    private void finish(Object value, Throwable failure) {
        List<Function1<Object, Object>> toRun;
        synchronized (this) {
            if (done) return;
            done = true;
            this.value = value;
            this.failure = failure;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1<Object, Object> h : toRun) h.invoke(failure);
    }

    @Override
    public void onCompletion(Function1<Object, Object> handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(failure);
    }
}
