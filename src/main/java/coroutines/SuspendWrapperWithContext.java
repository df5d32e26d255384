package coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import app.boxing.ContinuationBase;

public final class SuspendWrapperWithContext extends ContinuationBase {
   /**
    * Same pass-through as SuspendWrapper, but the execution context is passed to the base
    * explicitly.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public SuspendWrapperWithContext(ContinuationRef completion, CoroutineContext context) {
      super(completion, context);
   }
}
