// Stand-in interface for a task's read side: tasks.TaskOutcome plus the short-named getters; implemented by tasks.TaskImpl.
package tasks;

public interface Task extends TaskOutcome {
    Object result();
    Exception exception();
}
