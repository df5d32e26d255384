// Stand-in: the task a source completes.
package continuation;

import tasks.ChainedTask;

public final class TaskFactory {
    public static ChainedTask fromSource(tasks.TaskSource source) {
        return source.task;
    }
}
