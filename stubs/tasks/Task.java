// Stand-in interface for a task's read side (outcome, short-named getters, whenDone); implemented by tasks.TaskImpl.
package tasks;

public interface Task {
    boolean isSuccessful();
    Object getResult();
    Exception getException();
    Object result();
    Exception exception();
    boolean succeeded();
    Task whenDone(OnCompleteListener l);
}
