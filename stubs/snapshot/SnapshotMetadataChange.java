// Stand-in for a snapshot metadata change; the save store keeps none of it.
package snapshot;

public final class SnapshotMetadataChange {
    public SnapshotMetadataChange(String description, Object playedTime, Object progress, Object coverImage, Object coverImageUri) {
    }
}
