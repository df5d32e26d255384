// Stand-in for a suspend lambda's base: a continuation type only.
package app.boxing;

import x7.ContinuationRef;

public abstract class SuspendLambdaBase extends ContinuationBase {
    public SuspendLambdaBase(ContinuationRef completion) {
        super(completion);
    }
}
