// Stand-in interface for a finished task as TaskListener sees it; implemented by tasks.TaskImpl.
package tasks;

public interface TaskOutcome {
    boolean isSuccessful();
    Object getResult();
    Exception getException();
}
