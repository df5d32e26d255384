// Snapshot under another name: joins snapshot.Snapshot.
package b4;

import snapshot.Snapshot;
import snapshot.SnapshotContents;

public class CloudDocument extends Snapshot {
    public CloudDocument(SnapshotContents contents) {
        super(contents);
    }

    public SnapshotContents getContents() { return getSnapshotContents(); }
}
