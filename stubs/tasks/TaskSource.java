// Small working replacement for a task's writing side: completes its task.
package tasks;

public class TaskSource implements DeferredSource {
    public final TaskImpl task;

    public TaskSource() {
        this(new TaskImpl());
    }

    public TaskSource(TaskImpl task) {
        this.task = task;
    }

    @Override public void setResult(Object result) { task.setResult(result); }

    @Override public void setException(Exception e) { task.setException(e); }

    public boolean trySetResult(Object result) { return task.trySetResult(result); }

    public boolean trySetException(Exception e) { return task.trySetException(e); }
}
