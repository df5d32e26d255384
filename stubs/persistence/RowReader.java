// Small working replacement for the dropped-event reader: groups the drop rows by source and reason into a MetricsSnapshot.
package persistence;

import android.database.Cursor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import common.ValueBundle;
import metrics.DropReason;
import metrics.MetricsSnapshot;

public final class RowReader implements Function<Cursor, Object> {
    public final EventDatabase store;
    public final HashMap<String, Map<DropReason, Long>> bySource;

    public RowReader(int kind, EventDatabase store, HashMap bySource, ValueBundle bundle) {
        this.store = store;
        this.bySource = bySource;
    }

    @Override
    public Object apply(Cursor c) {
        while (c.moveToNext()) {
            bySource.computeIfAbsent(c.getString(0), k -> new LinkedHashMap<>()).merge(DropReason.forNumber(c.getInt(1)), c.getLong(2), Long::sum);
        }
        long windowStart;
        try (Cursor s = store.database().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0])) {
            windowStart = s.moveToNext() ? s.getLong(0) : 0L;
        }
        return new MetricsSnapshot(bySource, windowStart, store.clock.getTime());
    }
}
