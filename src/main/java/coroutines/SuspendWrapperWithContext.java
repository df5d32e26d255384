package coroutines;

import kotlin.ResultKt;

import x7.ContinuationRef;
import x7.ExecutionContext;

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

   public SuspendWrapperWithContext(ContinuationRef completion, ExecutionContext context) {
      super(completion, context);
   }
}
