// Task read side under another name, as the dispatch runnables see it: joins tasks.TaskOutcome; implemented by tasks.TaskImpl.
package tasks;

public interface PendingTask extends TaskOutcome {
}
