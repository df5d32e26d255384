// Stand-in interface for a task as the dispatch runnables see it; implemented by tasks.TaskImpl.
package tasks;

public interface PendingTask {
    boolean isSuccessful();
    Object getResult();
    Exception getException();
}
