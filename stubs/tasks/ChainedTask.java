// Stand-in interface for the task a TaskContinuation returns; implemented by tasks.TaskImpl.
package tasks;

public interface ChainedTask {
}
