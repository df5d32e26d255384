/*
 * Continuation for a Selector's select. Each resumption stores the outcome in result, sets the
 * sign bit of label, and calls select again with this object, returning what select returns.
 */
package statemachine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public final Selector machine;
   public Selector target;
   public int label;
   public Object result;

   public ResumeContinuation(Selector owner, ContinuationImpl completion) {
      super(completion);
      this.machine = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // the sign bit marks a call that resumes after a suspension
      this.label |= Integer.MIN_VALUE;
      return this.machine.select(this);
   }
}
