// Stand-in for the work scheduler as the store's reschedule pass sees it; r4.UploadScheduler is the same thing.
package upload;

import runtime.EventContext;

public interface EventUploader {
    void send(EventContext context, int attempt, boolean force);
}
