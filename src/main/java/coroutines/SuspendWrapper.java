package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class SuspendWrapper extends RestrictedContinuationImpl {
   /**
    * Hands back the value it was resumed with, once ResultKt.throwOnFailure has seen it.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public SuspendWrapper(Continuation<Object> completion) {
      super(completion);
   }
}
