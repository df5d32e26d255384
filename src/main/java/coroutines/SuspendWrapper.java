package coroutines;

import kotlin.ResultKt;

import app.boxing.RestrictedSuspendBase;

public final class SuspendWrapper extends RestrictedSuspendBase {
   /**
    * Hands back the value it was resumed with, once ResultKt.throwOnFailure has seen it.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public SuspendWrapper(ContinuationRef completion) {
      super(completion);
   }
}
