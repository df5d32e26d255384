// Small working replacement for an opened Play Games snapshot: its contents.
package snapshot;

public class Snapshot {
    private final SnapshotContents contents;

    public Snapshot(SnapshotContents contents) {
        this.contents = contents;
    }

    public SnapshotContents getSnapshotContents() { return contents; }
}
