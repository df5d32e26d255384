// Stand-in pairing of a continuation with the task it completes (run by DispatchTask kind 5).
package tasks;

import java.util.function.Function;

public final class ContinuationEntry {
    public final Function<Task, Object> continuation;
    public final TaskImpl completion;

    public ContinuationEntry(Function<Task, Object> continuation, TaskImpl completion) {
        this.continuation = continuation;
        this.completion = completion;
    }
}
