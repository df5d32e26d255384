// Stand-in interface for an open result holding its value; implemented by results.SnapshotResult.
package v3;

public interface ResultHolder {
    Object getValue();
}
