/*
 * Runs TaggedCallback kinds 9 to 11 against a SQLite EventDatabase built on a mutable clock and a
 * 600,000 ms StoreConfig. Kind 10 deletes events older than the cutoff and records a drop count
 * per transport name. Kind 9 returns a MetricsSnapshot of the drops, with its window bounds. Kind
 * 11, called with d_2 holding the store, clears the drop table and starts a new window at the
 * current time.
 */
package com.unity3d.ads.adplayer;

import static metrics.DropReason.MESSAGE_TOO_OLD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.gms.internal.consent_sdk.d_2;
import java.util.Map;
import metrics.MetricsSnapshot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.EventDatabase;
import persistence.EventStoreHelper;
import persistence.StoreConfig;

/** TaggedCallback.i kinds 9-11 on the SQLite event store: too-old cleanup with drop counts, the metrics read, the metrics reset. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTasksTest {
    /**
     * The store reads this field through a lambda, so changing it later moves the store's clock.
     */
    private long now = 1_000_000L;
    private final EventDatabase store = new EventDatabase(
            new EventStoreHelper(EventStoreHelper.SCHEMA_VERSION, RuntimeEnvironment.getApplication(), null),
            () -> now, new StoreConfig(600_000L));

    @Test
    public void cleanupRecordsDropsThenMetricsAreReadAndCleared() {
        SQLiteDatabase db = store.database();
        // Events point at a transport context through context_id, so context 7 must exist first.
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name, priority) VALUES (?, ?, ?)", new Object[]{7, "cct", 0});
        // Against the cutoff of 400,000, the stamps 100,000, 399,999 and 200,000 are dropped: two
        // with source "a" and one with "b". 400,000 is exactly at the cutoff and is kept, along
        // with 900,000.
        long[] stamps = {100_000, 399_999, 200_000, 400_000, 900_000};
        String[] sources = {"a", "a", "b", "a", "b"};
        for (int i = 0; i < stamps.length; i++) {
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, ?, ?)", new Object[]{7, sources[i], stamps[i]});
        }

        // Cutoff is 1,000,000 - 600,000: the three events stamped before 400,000 go.
        assertEquals(3, new TaggedCallback(store, 10).i());
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "events"));

        // Adding 4 more too-old drops for "a" to the 2 from the cleanup makes the snapshot expect
        // 6.
        store.recordDropped(4, MESSAGE_TOO_OLD, "a");
        MetricsSnapshot m = (MetricsSnapshot) new TaggedCallback(store, 9).i();
        assertEquals(Map.of("a", Map.of(MESSAGE_TOO_OLD, 6L), "b", Map.of(MESSAGE_TOO_OLD, 1L)), m.dropped);
        // The snapshot window ends at the store's clock, 1,000,000 here.
        assertEquals(now, m.windowEndMs);

        d_2 uploader = new d_2();
        uploader.i = store;
        // Moves the clock before the reset, so the new window start can be told apart from the old
        // time.
        now = 1_234_567L;
        assertNull(new TaggedCallback(uploader, 11).i());
        // The reset returns null and leaves no rows in the drop table.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        m = (MetricsSnapshot) new TaggedCallback(store, 9).i();
        assertTrue(m.dropped.isEmpty());
        assertEquals(1_234_567L, m.windowStartMs);
    }
}
