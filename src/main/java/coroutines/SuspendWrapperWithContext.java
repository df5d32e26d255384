/*
 * Continuation built with an explicit coroutine context. When resumed, it rethrows a failed result
 * through ResultKt.throwOnFailure and otherwise returns the value unchanged.
 */
package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperWithContext extends ContinuationImpl {
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public SuspendWrapperWithContext(Continuation<Object> completion, CoroutineContext context) {
      super(completion, context);
   }
}
