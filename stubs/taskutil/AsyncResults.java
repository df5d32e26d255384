// Stand-in: an already failed task.
package taskutil;

import tasks.AsyncResultImpl;

public final class AsyncResults {
    public static AsyncResultImpl forFailure(Exception e) {
        AsyncResultImpl t = new AsyncResultImpl();
        t.setException(e);
        return t;
    }
}
