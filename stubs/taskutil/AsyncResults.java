// Stand-in: an already failed task.
package taskutil;

import tasks.TaskImpl;

public final class AsyncResults {
    public static TaskImpl forFailure(Exception e) {
        TaskImpl t = new TaskImpl();
        t.setException(e);
        return t;
    }
}
