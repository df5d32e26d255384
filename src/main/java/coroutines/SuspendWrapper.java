package coroutines;

import r3.ResultChecks;

import x7.ContinuationRef;

import app.boxing.RestrictedSuspendBase;

public final class SuspendWrapper extends RestrictedSuspendBase {
   /**
    * Hands back the value it was resumed with, once ResultChecks.rethrowFailure has seen it.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.rethrowFailure(result);
      return result;
   }

   public SuspendWrapper(ContinuationRef completion) {
      super(completion);
   }
}
