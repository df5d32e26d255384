// Stand-in: the task a source completes.
package continuation;

import tasks.Task;

public final class TaskFactory {
    public static Task fromSource(tasks.TaskSource source) {
        return source.task;
    }
}
