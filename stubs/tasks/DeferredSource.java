// Stand-in interface for the writing side of a task; implemented by tasks.TaskSource.
package tasks;

public interface DeferredSource {
    void setResult(Object result);
    void setException(Exception e);
}
