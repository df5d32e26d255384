// Stand-in for the upload work scheduler: schedules an upload attempt for a context.
package r4;

import runtime.EventContext;
import t1.SendContext;

public interface UploadScheduler {
    void schedule(SendContext context, int attempt, boolean force);

    /** The store's reschedule pass sends through here. */
    default void send(EventContext context, int attempt, boolean force) {
        schedule((SendContext) context, attempt, force);
    }
}
