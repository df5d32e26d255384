// Small working replacement for a success-continuation listener: on success runs the continuation and completes result with the task it returns.
package tasks;

import java.util.concurrent.Executor;

public final class ChainedListener implements OnCompleteListener {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskImpl result;

    public ChainedListener(Executor executor, TaskContinuation continuation, TaskImpl result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onComplete(Task outcome) {
        Runnable r = () -> {
            TaskImpl src = (TaskImpl) outcome;
            if (!src.isSuccessful()) {
                result.completeFrom(src);
                return;
            }
            try {
                Task next = continuation.b(src.getResult());
                if (next == null) {
                    result.trySetException(new NullPointerException("Continuation returned null"));
                } else {
                    ((TaskImpl) next).addListener(t -> result.completeFrom((TaskImpl) t));
                }
            } catch (TaskFailure f) {
                result.trySetException(f.getCause() instanceof Exception ? (Exception) f.getCause() : f);
            } catch (Exception e) {
                // A CancellationException thrown by the continuation ends result with that
                // exception here, whereas Play services cancels the result instead.
                result.trySetException(e);
            }
        };
        if (executor == null) r.run(); else executor.execute(r);
    }
}
