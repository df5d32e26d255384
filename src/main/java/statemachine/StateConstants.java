/*
 * Shared NamedSymbol markers for registration, completion, cancellation and the absence of a
 * result, each built from its name and the argument 3.
 */
package statemachine;

import shared.NamedSymbol;

public abstract class StateConstants {
   public static final NamedSymbol stateReg = new NamedSymbol("STATE_REG", 3);
   public static final NamedSymbol stateCompleted = new NamedSymbol("STATE_COMPLETED", 3);
   public static final NamedSymbol stateCancelled = new NamedSymbol("STATE_CANCELLED", 3);
   public static final NamedSymbol noResult = new NamedSymbol("NO_RESULT", 3);

   static {
      new NamedSymbol("PARAM_CLAUSE_0", 3);
   }
}
