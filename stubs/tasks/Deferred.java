// Stand-in interface for a pending task; implemented by tasks.TaskImpl.
package tasks;

public interface Deferred {
}
