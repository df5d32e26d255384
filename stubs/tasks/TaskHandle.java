// Stand-in pairing of a queued callable's future (completed by TargetArgumentRunnable kind 17).
package tasks;

import executors.TaskFuture;

public final class TaskHandle {
    public final TaskFuture future;

    public TaskHandle(TaskFuture future) {
        this.future = future;
    }
}
