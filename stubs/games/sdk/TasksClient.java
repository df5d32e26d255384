// Stand-in interface for the Play Games tasks client; implemented by games.GamesAccess.
package games.sdk;

import tasks.TaskImpl;

public interface TasksClient {
    /** Runs the call now and returns its finished task. */
    static TaskImpl submit(work.BoundCall call) {
        TaskImpl task = new TaskImpl();
        try {
            task.setResult(call.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
