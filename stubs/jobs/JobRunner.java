// Small working replacement for a job whose work TargetRunnable kind 12 queues on its serial executor.
package jobs;

import executors.TaskExecutor;

public class JobRunner {
    public TaskExecutor executor;
    public Runnable work;

    public void run() {
        work.run();
    }
}
