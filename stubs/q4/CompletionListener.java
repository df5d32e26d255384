// Stand-in listener type: told when a task completes (tasks.TaskImpl.whenDone).
package q4;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
