// Stand-in for a cancellable continuation that can be resumed at most once.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import functions.CancellationCallback;
import shared.NamedSymbol;

public interface ResumableContinuation {
    NamedSymbol tryResume(Object value, CancellationCallback onCancellation);

    CoroutineContext getContext();

    boolean isActive();

    boolean cancel(Throwable cause);

    void completeResume(Object token);

    void resumeWith(Object result);
}
