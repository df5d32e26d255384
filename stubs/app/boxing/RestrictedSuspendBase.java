// Small replacement for a restricted suspend continuation: one with no context of its own.
package app.boxing;

import coroutines.ContinuationRef;

public abstract class RestrictedSuspendBase extends ContinuationBase {
    public RestrictedSuspendBase(ContinuationRef completion) {
        super(completion, null);
    }
}
