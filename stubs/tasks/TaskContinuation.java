// Stand-in success-continuation type: maps a result to the next task (tasks.TaskImpl.chainOnSuccess).
package tasks;

public interface TaskContinuation {
    ChainedTask b(Object result) throws Exception;
}
