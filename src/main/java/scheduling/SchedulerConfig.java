/*
 * Holds a clock and per-priority delay settings and computes retry delays from them. Equality and
 * hashing cover both fields.
 */
package scheduling;

import c2.Clock;

import java.util.HashMap;

import q1.Priority;

public final class SchedulerConfig {
   public final Clock clock;
   public final HashMap values;

   public SchedulerConfig(Clock clock, HashMap values) {
      this.clock = clock;
      this.values = values;
   }

   /**
    * The priority must have an entry in values, or reading baseDelay throws NullPointerException.
    * The base delay is multiplied by three for each attempt after the first and by a log factor of
    * at least 1. It is then raised to at least now minus the clock's time and capped at maxDelay.
    */
   public final long computeDelay(Priority priority, long now, int attemptNumber) {
      long delta = now - this.clock.getTime();
      ConfigValue config = (ConfigValue)this.values.get(priority);
      long periodToUse = config.baseDelay;
      long logBase;
      // A base of 1 or less uses 2 as the log base.
      if (periodToUse > 1L) {
         logBase = periodToUse;
      } else {
         logBase = 2L;
      }

      // Example: base 1 at attempt 2 gives 3 × 1 × ln 10000 / ln 2 ≈ 39.9, truncated to 39. At
      // attempt 1 the log of zero is negative infinity, so the factor is 1 and the base delay is
      // used as it stands.
      return Math.min(
         Math.max(
            (long)
               (Math.pow(3.0, (double)(attemptNumber - 1)) * (double)periodToUse * Math.max(1.0, Math.log(10000.0) / Math.log((double)(logBase * (attemptNumber - 1))))),
            delta
         ),
         config.maxDelay
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig)other;
            if (this.clock.equals(that.clock) && this.values.equals(that.values)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
   }

   @Override
   public final String toString() {
      return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
   }
}
