// Stand-in for the upload work scheduler: schedules an upload attempt for a context.
package r4;

import runtime.EventContext;
import t1.SendContext;
import upload.EventUploader;

public interface UploadScheduler extends EventUploader {
    void schedule(SendContext context, int attempt, boolean force);

    @Override
    default void send(EventContext context, int attempt, boolean force) {
        schedule((SendContext) context, attempt, force);
    }
}
