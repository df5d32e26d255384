// Small replacement for the client-health metrics: dropped-event counts per source and reason, over a time window.
package metrics;

import java.util.Map;

public final class MetricsSnapshot {
    public static final int DEFAULT_STATE = 0;

    public final Map<String, Map<DropReason, Long>> dropped;
    public final long windowStartMs;
    public final long windowEndMs;

    public MetricsSnapshot(Map<String, Map<DropReason, Long>> dropped, long windowStartMs, long windowEndMs) {
        this.dropped = dropped;
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
    }
}
