// Stand-in for the transport event store type; implemented by EventDatabase.
package persistence;

public interface EventStore {
}
