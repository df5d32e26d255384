package statemachine;

import e5.NamedMarker;

/**
 * Shared marker instances, each created once when the class loads; the string gives a readable
 * name.
 */
public abstract class StateConstants {
   public static final NamedMarker stateReg = new NamedMarker("STATE_REG", 3);
   public static final NamedMarker stateCompleted = new NamedMarker("STATE_COMPLETED", 3);
   public static final NamedMarker stateCancelled = new NamedMarker("STATE_CANCELLED", 3);
   public static final NamedMarker noResult = new NamedMarker("NO_RESULT", 3);

   static {
      new NamedMarker("PARAM_CLAUSE_0", 3);
   }
}
