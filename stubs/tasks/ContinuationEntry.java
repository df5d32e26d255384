// Stand-in pairing of a continuation with the task it completes (run by DispatchTask kind 5).
package tasks;

import java.util.function.Function;

public final class ContinuationEntry {
    public final Function<PendingTask, Object> continuation;
    public final PendingTaskImpl completion;

    public ContinuationEntry(Function<PendingTask, Object> continuation, PendingTaskImpl completion) {
        this.continuation = continuation;
        this.completion = completion;
    }
}
