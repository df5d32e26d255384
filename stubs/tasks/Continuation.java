// Stand-in continuation type: maps a finished task to the next task's result (tasks.TaskImpl.chain).
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
