/*
 * Holds one clause's owner, parameters, body, label and result, with label starting at -1. cancel
 * frees slot label of an IndexedSegment result in the owner's context, disposes a Disposable
 * result, and does nothing for any other result.
 */
package statemachine;

import internal.IndexedSegment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateMachine {
   public final Selector owner;
   public final SelectClause params;
   public final SuspendLambda scope;
   public int label;
   public Object result;

   public StateMachine(Selector owner, SelectClause params, SuspendLambda scope) {
      this.owner = owner;
      this.params = params;
      this.scope = scope;
      this.label = -1;
   }

   public final void cancel() {
      Object res = result;
      if (res instanceof IndexedSegment) {
         ((IndexedSegment)res).cancelSlot(label, this.owner.context);
      } else if (res instanceof Disposable) {
         ((Disposable)res).dispose();
      }
   }
}
