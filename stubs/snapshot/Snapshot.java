// Small working replacement for an opened Play Games snapshot: its contents and its description.
package snapshot;

public class Snapshot {
    private final SnapshotContents contents;
    public String description;

    public Snapshot(SnapshotContents contents) {
        this.contents = contents;
    }

    public SnapshotContents getSnapshotContents() { return contents; }
}
