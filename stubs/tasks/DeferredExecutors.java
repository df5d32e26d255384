// Stand-in holder of the executor continuations run on (directly, on the completing thread).
package tasks;

import exec.ExecutorHandle;

public final class DeferredExecutors {
    public static final ExecutorHandle DEFAULT = executors.DirectExecutor.INSTANCE;
}
