// Stand-in interface for the Play Games tasks client; implemented by games.GamesAccess.
package games.sdk;

import tasks.DeferredImpl;

public interface TasksClient {
    /** Runs the call now and returns its finished task. */
    static DeferredImpl submit(work.BoundCall call) {
        DeferredImpl task = new DeferredImpl();
        try {
            task.setResult(call.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
