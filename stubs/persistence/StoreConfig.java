// Stand-in for the event store's settings: how old an event may get before cleanup removes it.
package persistence;

public final class StoreConfig {
    public final long maxAgeMs;

    public StoreConfig(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }
}
