// Small working replacement for the deferred-to-future bridge: passes a job's outcome to a future's completer.
package deferred;

import java.util.concurrent.CancellationException;

import coroutines.BackgroundJob;
import coroutines.DeferredValue;
import kotlin.jvm.functions.Function1;
import futures.FutureCompleter;

public final class CompletionForwarder implements Function1<Object, Object> {
    public final FutureCompleter completer;
    public final BackgroundJob job;

    public CompletionForwarder(int kind, FutureCompleter completer, BackgroundJob job) {
        this.completer = completer;
        this.job = job;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause == null) {
            completer.set(((DeferredValue) job).getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException((Throwable) cause);
        }
        return null;
    }
}
