// Stand-in for a suspend lambda's base: a continuation type only.
package app.boxing;

import coroutines.ContinuationRef;

public abstract class SuspendLambdaBase extends ContinuationBase {
    public SuspendLambdaBase(ContinuationRef completion) {
        super(completion);
    }
}
