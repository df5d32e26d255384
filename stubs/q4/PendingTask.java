// Stand-in interface for a task as q4.CompletionListener sees it; implemented by tasks.TaskImpl.
package q4;

public interface PendingTask {
    boolean isSuccessful();
    Object getResult();
    Exception getException();
}
