/*
 * Robolectric tests for WorkConstraintsTracker running against the process-wide Trackers. setUp
 * puts the device in a poor state: discharging at 10 percent, storage low, and a metered, roaming
 * network. It builds one work item per constraint, four network-type items and one unconstrained
 * item, and gives them all to a tracker whose listener collects met and not-met ids. The first
 * test turns every condition good and checks both isWorkAllowed and the listener. The second test
 * checks that replaceWorkSpecs re-attaches the controllers and that reset detaches them; tearDown
 * also calls reset, so the shared trackers start clean for each test.
 */
package androidx.work.impl.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.work.impl.constraints.controllers.ConstraintController;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import androidx.work.impl.constraints.trackers.Trackers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import model.WorkItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/** Work constraints follow the device: which controllers refuse which work specs, what the listener hears, and how the tracker re-attaches and resets. */
@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * TreeSets, so the asserted ids compare equal whatever order the listener reports them in.
     */
    private final Set<String> met = new TreeSet<>();
    private final Set<String> notMet = new TreeSet<>();
    private WorkConstraintsTracker tracker;
    private Trackers trackers;
    private ConnectivityManager connectivity;
    /**
     * Kept in creation order. allowed() walks this list, so its result follows that order.
     */
    private final List<WorkItem> specs = new ArrayList<>();

    /**
     * Adds the item to specs as a side effect, so every item made here is passed to
     * replaceWorkSpecs in setUp.
     */
    private WorkItem spec(String id) {
        WorkItem item = new WorkItem(id);
        specs.add(item);
        return item;
    }

    /**
     * With the scale fixed at 100, level reads as a percentage. The broadcast is sticky, so a
     * receiver registered later still sees the latest state.
     */
    private void battery(int level, int status) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    /**
     * VALIDATED is always set. Metered and roaming are expressed by leaving out NOT_METERED and
     * NOT_ROAMING. Each registered callback is also called directly with the new capabilities.
     */
    private void network(boolean metered, boolean roaming) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        if (!metered) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        if (!roaming) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), caps);
        }
    }

    @Before
    public void setUp() {
        trackers = Trackers.getInstance(app, null);
        // The trackers are process-wide, so the device is read through the context they hold.
        connectivity = (ConnectivityManager) trackers.networkStateTracker.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This starting state fails the charging, battery and storage items.
        battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        network(true, true);
        spec("charging").requiresCharging = true;
        spec("battery").requiresBatteryNotLow = true;
        spec("storage").requiresStorageNotLow = true;
        // Four items require network types 1 to 4. Traced through the tests, type 1 passes on both
        // networks. Type 4 passes only on the metered, roaming one, and types 2 and 3 pass only on
        // the unmetered, non-roaming one.
        for (int type = 1; type <= 4; type++) spec("net" + type).requiredNetworkType = type;
        // Has no constraint, so it is always allowed and is never reported to the listener.
        spec("free");
        tracker = new WorkConstraintsTracker(app, null, new ConstraintsListener() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                met.addAll(ids);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                notMet.addAll(ids);
            }
        });
        // Giving the tracker its specs attaches it to the trackers, and the listener hears the
        // initial met ids right away.
        tracker.replaceWorkSpecs(specs);
    }

    @After
    public void tearDown() {
        // Detaches from the shared trackers, so the next test's tracker starts alone.
        tracker.reset();
    }

    private List<String> allowed() {
        List<String> ids = new ArrayList<>();
        // Filters in specs order, so the expected lists follow creation order.
        for (WorkItem item : specs) if (tracker.isWorkAllowed(item.id)) ids.add(item.id);
        return ids;
    }

    @Test
    public void workFollowsTheDeviceAndTheListenerHearsWhichIdsRunAndWhichWait() {
        // Before any change, two network items pass, and the listener has already reported them.
        assertEquals(Arrays.asList("net1", "net4", "free"), allowed());
        assertEquals(new TreeSet<>(Arrays.asList("net1", "net4")), met);
        met.clear();
        notMet.clear();

        battery(90, BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        // The system takes back the sticky storage-low broadcast; Robolectric's removeStickyBroadcast does nothing.
        Map<String, Intent> sticky = ReflectionHelpers.getField(shadowOf(ShadowInstrumentation.getInstrumentation()), "stickyIntents");
        sticky.remove(Intent.ACTION_DEVICE_STORAGE_LOW);
        app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        network(false, false);
        // Broadcast receivers run on the main looper, so it is drained before anything is checked.
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("charging", "battery", "storage", "net1", "net2", "net3", "free"), allowed());
        assertEquals(new TreeSet<>(Arrays.asList("charging", "battery", "storage", "net1", "net2", "net3")), met);
        // Only net4 moves to notMet, because the unmetered network fails it, while every other
        // changed item now passes.
        assertEquals(Collections.singleton("net4"), notMet);
    }

    @Test
    public void replaceWorkSpecsReattachesAndResetStopsFollowing() {
        // Every controller's callback is the tracker itself, set when the specs were replaced.
        for (ConstraintController c : tracker.controllers) assertSame(tracker, c.callback);
        // Controller 0 matched only the charging item, which ties index 0 to charging in the steps
        // below.
        assertEquals(Collections.singletonList("charging"), tracker.controllers[0].matchingWorkSpecIds);

        // Index 2 is the storage item. After this swap controller 0 has nothing to watch, so it
        // stops listening to the charging tracker.
        tracker.replaceWorkSpecs(Collections.singletonList(specs.get(2)));
        assertTrue(tracker.controllers[0].matchingWorkSpecIds.isEmpty());
        assertFalse(trackers.batteryChargingTracker.listeners.contains(tracker.controllers[0]));
        // An id the tracker no longer tracks counts as allowed, while storage is still held back
        // by the low-storage state.
        assertTrue(tracker.isWorkAllowed("charging"));
        assertFalse(tracker.isWorkAllowed("storage"));

        // reset empties every controller, so even storage becomes allowed, and the network
        // callback is unregistered.
        tracker.reset();
        for (ConstraintController c : tracker.controllers) assertTrue(c.matchingWorkSpecIds.isEmpty());
        assertTrue(tracker.isWorkAllowed("storage"));
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }
}
