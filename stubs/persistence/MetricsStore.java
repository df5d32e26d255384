// Stand-in for the client-health metrics store type; implemented by EventDatabase.
package persistence;

public interface MetricsStore {
}
