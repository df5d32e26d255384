// Stand-in executor type for background work.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
