// Stand-in for the unchecked wrapper thrown by getResult of a failed task.
package tasks;

public class TaskFailure extends RuntimeException {
    public TaskFailure(Throwable cause) {
        super(cause);
    }
}
