// Stand-in listener type: told when a task completes (tasks.TaskImpl.addListener).
package tasks;

public interface TaskListener {
    void onComplete(TaskOutcome task);
}
