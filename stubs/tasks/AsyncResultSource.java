// Task source under another name: joins tasks.TaskSource; task is the same object, typed AsyncResultImpl.
package tasks;

public class AsyncResultSource extends TaskSource {
    public final AsyncResultImpl task;

    public AsyncResultSource() {
        this(new AsyncResultImpl());
    }

    private AsyncResultSource(AsyncResultImpl task) {
        super(task);
        this.task = task;
    }
}
