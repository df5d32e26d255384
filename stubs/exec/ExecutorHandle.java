// Stand-in executor type handed to task continuations.
package exec;

import java.util.concurrent.Executor;

public interface ExecutorHandle extends Executor {
}
