// Small replacement for a pending recall call: source completes the task its caller holds.
package games.sdk;

import tasks.TaskSource;

public final class RecallTask {
    public final TaskSource source;

    public RecallTask(TaskSource source) {
        this.source = source;
    }
}
