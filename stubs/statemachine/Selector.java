// Small working replacement for a select: select suspends once, then returns what its continuation was resumed with.
package statemachine;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public class Selector {
    public final CoroutineContext context;
    /** The continuation waiting for a clause, while suspended. */
    public ResumeContinuation waiting;

    public Selector(CoroutineContext context) {
        this.context = context;
    }

    public Object select(ContinuationImpl completion) {
        ResumeContinuation cont;
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (ResumeContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ResumeContinuation(this, completion);
        }
        // Case 0 always suspends without registering any clause, and case 1 returns whatever value
        // the stored continuation was resumed with; kotlinx select instead completes with the
        // first of its registered clauses.
        switch (cont.label) {
            case 0:
                cont.target = this;
                cont.label = 1;
                waiting = cont;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                waiting = null;
                ResultKt.throwOnFailure(cont.result);
                return cont.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
