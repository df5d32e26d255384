// Stand-in for a snapshot metadata change; only the description is kept.
package snapshot;

public final class SnapshotMetadataChange {
    public final String description;

    public SnapshotMetadataChange(String description, Object playedTime, Object progress, Object coverImage, Object coverImageUri) {
        this.description = description;
    }
}
