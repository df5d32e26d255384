// Stand-in holder of the executor job continuations run on (directly, on the completing thread).
package work;

import java.util.concurrent.Executor;

public final class JobExecutors {
    public static final Executor DEFAULT = executors.DirectExecutor.INSTANCE;
}
