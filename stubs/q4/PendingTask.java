// Task read side under another name, as q4.CompletionListener sees it: joins tasks.TaskOutcome; implemented by tasks.TaskImpl.
package q4;

public interface PendingTask extends tasks.TaskOutcome {
}
