// Small replacement for a suspend function's continuation: keeps its completion and context; invokeSuspend runs a step.
package app.boxing;

import coroutines.ContinuationRef;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationBase implements ContinuationRef {
    public final ContinuationRef completion;
    public final CoroutineContext context;

    public ContinuationBase(ContinuationRef completion) {
        this(completion, completion instanceof ContinuationBase ? ((ContinuationBase) completion).context : null);
    }

    public ContinuationBase(ContinuationRef completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    public abstract Object invokeSuspend(Object result);
}
