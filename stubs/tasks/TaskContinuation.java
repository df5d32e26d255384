// Stand-in success-continuation type: maps a result to the next task (tasks.TaskImpl.chainOnSuccess).
package tasks;

public interface TaskContinuation {
    Task b(Object result) throws Exception;
}
