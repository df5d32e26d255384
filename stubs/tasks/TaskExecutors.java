// Stand-in holder of the executors task listeners run on.
package tasks;

import executors.MainThreadExecutor;

public final class TaskExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
