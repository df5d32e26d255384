/*
 * Exercises event upload scheduling against a real SQLite EventDatabase under Robolectric, with
 * the clock fixed at 1 000 000 ms. An anonymous d_2 owner records upload hand-offs through j and
 * reschedules through its UploadScheduler d as strings in scheduled. Each test then checks which
 * of the two happened and with which attempt number. QueryTask reads one context's events.
 * RetryTask hands off to upload when online, or cleans up and reschedules when offline.
 * computeDelay gives backoff delays, and MultiTaskRunnable reports each scheduling outcome to its
 * callback.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import app.tasks.MultiTaskRunnable;
import com.google.android.gms.internal.consent_sdk.d_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.EventDatabase;
import persistence.EventStoreHelper;
import persistence.StoreConfig;
import q1.Priority;
import r4.UploadScheduler;
import t1.SendContext;

/** MultiTaskRunnable kind 7 (schedule an event), QueryTask, RetryTask online (hand-off to the upload step) and offline (PurchaseCallback's reschedule), SchedulerConfig.computeDelay. */
@RunWith(RobolectricTestRunner.class)
public class UploadSchedulingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A new store and a new scheduled list are built for every test, since JUnit creates a fresh
     * instance per test method.
     */
    private final EventDatabase store = new EventDatabase(new EventStoreHelper(EventStoreHelper.SCHEMA_VERSION, app, null), () -> 1_000_000L, new StoreConfig(600_000L));
    /**
     * Contexts are matched by backend name, priority ordinal and Base64 extras;
     * queryTaskSeesOnlyItsContextsEvents shows that a row with extras AQI= matches this context
     * and one with null extras does not.
     */
    private final SendContext ctx = new SendContext("cct", new byte[]{1, 2}, Priority.DEFAULT);
    private final List<String> scheduled = new ArrayList<>();
    /**
     * Upload hand-offs are prefixed with upload, so they can be told apart from the scheduler's
     * backend#attempt#force entries in the same list.
     */
    private final d_2 owner = new d_2() {
        @Override
        public void j(Object context, int attempt) {
            scheduled.add("upload " + ((SendContext) context).backendName + "#" + attempt);
        }
    };

    @Before
    public void setUp() {
        owner.a = app;
        owner.c = store;
        owner.f = store;
        owner.d = (UploadScheduler) (c, attempt, force) -> scheduled.add(c.backendName + "#" + attempt + "#" + force);
    }

    @Test
    public void queryTaskSeesOnlyItsContextsEvents() {
        // Kind 0 answers whether this context has events: false with no context rows at all, and
        // still false while only another context has events.
        assertEquals(false, new QueryTask(owner, ctx, 0).execute());
        long mine = addContext("AQI=");
        long other = addContext(null);
        addEvent(other, 950_000, "theirs");
        assertEquals(false, new QueryTask(owner, ctx, 0).execute());
        addEvent(mine, 950_000, "p1");
        addEvent(mine, 960_000, "p2");
        assertEquals(true, new QueryTask(owner, ctx, 0).execute());
        // Kind 1 returns the rows themselves as column-name maps, in insertion order.
        List<Map<String, Object>> events = (List<Map<String, Object>>) new QueryTask(owner, ctx, 1).execute();
        assertEquals(List.of("p1", "p2"), events.stream().map(e -> e.get("payload")).collect(Collectors.toList()));
    }

    @Test
    public void offlineRetryCleansOldEventsAndReschedulesUnderTheGuard() {
        // With no active network, RetryTask takes the offline branch.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        long id = addContext("AQI=");
        addEvent(id, 100_000, "old");
        addEvent(id, 950_000, "new");
        boolean[] finished = {false};
        // Attempt 2 offline: the event at 100 000 is removed, attempt 3 is scheduled with force
        // false, and the done callback still runs.
        new RetryTask(owner, ctx, 2, () -> finished[0] = true).run();
        // PurchaseCallback.execute, run under the guard, schedules attempt + 1.
        assertEquals(List.of("cct#3#false"), scheduled);
        assertTrue(finished[0]);
        assertEquals(1, DatabaseUtils.queryNumEntries(store.database(), "events"));
    }

    @Test
    public void onlineRetryHandsTheSameAttemptToTheUploadStep() {
        // With Robolectric's default connected network, the same attempt 2 goes to j, and nothing
        // is rescheduled.
        new RetryTask(owner, ctx, 2, () -> { }).run();
        assertEquals(List.of("upload cct#2"), scheduled);
    }

    @Test
    public void computeDelayGrowsPerAttemptBetweenElapsedAndMax() {
        HashMap<Priority, ConfigValue> values = new HashMap<>();
        values.put(Priority.DEFAULT, new ConfigValue(30_000L, 1_000_000L));
        values.put(Priority.VERY_LOW, new ConfigValue(1L, 1_000L));
        SchedulerConfig config = new SchedulerConfig(() -> 1_000L, values);
        // For DEFAULT, attempt 1 gives the base 30 000, attempt 2 three times that at 90 000, and
        // attempt 6 stops at the 1 000 000 maximum; the 501 000 case yields 500 000, which is that
        // argument less the clock's 1 000.
        assertEquals(30_000L, config.computeDelay(Priority.DEFAULT, 1_000L, 1));
        assertEquals(90_000L, config.computeDelay(Priority.DEFAULT, 1_000L, 2));
        assertEquals(1_000_000L, config.computeDelay(Priority.DEFAULT, 1_000L, 6));
        assertEquals(500_000L, config.computeDelay(Priority.DEFAULT, 501_000L, 1));
        // A base delay of 1 uses log base 2: 3 * log(10000) / log(2) = 39.86.
        assertEquals(39L, config.computeDelay(Priority.VERY_LOW, 1_000L, 2));
    }

    /**
     * Inserts a transport_contexts row for backend cct at DEFAULT priority and returns its row id,
     * which events refer to through context_id.
     */
    private long addContext(String extras) {
        ContentValues v = new ContentValues();
        v.put("backend_name", "cct");
        v.put("priority", Priority.DEFAULT.ordinal());
        v.put("extras", extras);
        return store.database().insert("transport_contexts", null, v);
    }

    private void addEvent(long contextId, long timestampMs, String payload) {
        store.database().execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, payload) VALUES (?, ?, ?, ?)", new Object[]{contextId, "t", timestampMs, payload});
    }

    @Test
    public void scheduleTellsItsCallbackOfEachOutcome() {
        // With no cct backend the first run reports IllegalArgumentException; with an r1.b_2
        // registered it reports null and stores the event in runtime.d; a backend of another type
        // reports ClassCastException, so only one event is stored.
        y1.a_2 runtime = new y1.a_2();
        List<Exception> told = new ArrayList<>();
        t1.h_2 event = new t1.h_2();
        new MultiTaskRunnable(runtime, new t1.i_2("cct"), told::add, event).run();
        runtime.c.backends.put("cct", new r1.b_2());
        new MultiTaskRunnable(runtime, new t1.i_2("cct"), told::add, event).run();
        runtime.c.backends.put("odd", new u1.e_2() { });
        new MultiTaskRunnable(runtime, new t1.i_2("odd"), told::add, event).run();
        assertEquals(3, told.size());
        assertTrue(told.get(0) instanceof IllegalArgumentException);
        assertNull(told.get(1));
        assertTrue(told.get(2) instanceof ClassCastException);
        assertEquals(List.of(event), runtime.d);
    }
}
