// Stand-in pairing of a queued callable's future (completed by TargetArgumentRunnable kind 17).
package tasks;

import futures.ChainedFuture;

public final class TaskHandle {
    public final ChainedFuture future;

    public TaskHandle(ChainedFuture future) {
        this.future = future;
    }
}
