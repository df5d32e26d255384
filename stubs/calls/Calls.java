// Small working replacement for Play services' task helpers: a callable run on an executor into a task; a finished task.
package calls;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public final class Calls {
    public static TaskImpl callOn(Callable callable, Executor executor) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static TaskImpl done(Object result) {
        return TaskImpl.forResult(result);
    }
}
