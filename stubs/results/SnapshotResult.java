// Stand-in for the result of opening a snapshot: the opened snapshot.
package results;

import snapshot.Snapshot;

public final class SnapshotResult implements v3.ResultHolder {
    private final Snapshot snapshot;

    public SnapshotResult(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Snapshot getSnapshot() { return snapshot; }

    @Override public Object getValue() { return snapshot; }
}
