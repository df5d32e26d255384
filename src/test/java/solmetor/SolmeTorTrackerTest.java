package solmetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import a1.ConstraintController;
import b1.NetworkState;
import b1.Trackers;
import java.util.Arrays;
import java.util.Collections;
import model.WorkItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Work constraints: which controllers refuse which work specs, and how the tracker re-attaches and resets them. */
@RunWith(RobolectricTestRunner.class)
public class SolmeTorTrackerTest {
    private SolmeTorTracker tracker;
    private Trackers trackers;
    private final WorkItem charging = new WorkItem("charging");
    private final WorkItem storage = new WorkItem("storage");
    private final WorkItem unmetered = new WorkItem("unmetered");
    private final WorkItem free = new WorkItem("free");

    @Before
    public void setUp() {
        tracker = new SolmeTorTracker(RuntimeEnvironment.getApplication(), null, null);
        trackers = Trackers.getInstance(RuntimeEnvironment.getApplication(), null);
        charging.requiresCharging = true;
        storage.requiresStorageNotLow = true;
        unmetered.requiredNetworkType = 2;
        tracker.replaceWorkSpecs(Arrays.asList(charging, storage, unmetered, free));
    }

    @Test
    public void allowedUnlessAControllerWithAConstrainedValueListsTheId() {
        trackers.batteryChargingTracker.setState(false);
        trackers.storageNotLowTracker.setState(true);
        trackers.networkStateTracker.setState(new NetworkState(true, true, true, true));
        assertFalse(tracker.isWorkAllowed("charging"));
        assertTrue(tracker.isWorkAllowed("storage"));
        assertFalse(tracker.isWorkAllowed("unmetered"));
        assertTrue(tracker.isWorkAllowed("free"));
        assertTrue(tracker.isWorkAllowed("unknown"));

        trackers.batteryChargingTracker.setState(true);
        trackers.storageNotLowTracker.setState(false);
        trackers.networkStateTracker.setState(new NetworkState(true, true, false, true));
        assertTrue(tracker.isWorkAllowed("charging"));
        assertFalse(tracker.isWorkAllowed("storage"));
        assertTrue(tracker.isWorkAllowed("unmetered"));
    }

    @Test
    public void replaceWorkSpecsReattachesAndResetClears() {
        for (ConstraintController c : tracker.controllers) assertSame(tracker, c.callback);
        assertEquals(Collections.singletonList("charging"), tracker.controllers[0].matchingWorkSpecIds);
        assertTrue(trackers.batteryChargingTracker.listeners.contains(tracker.controllers[0]));

        trackers.batteryChargingTracker.setState(false);
        tracker.replaceWorkSpecs(Collections.singletonList(storage));
        assertTrue(tracker.controllers[0].matchingWorkSpecIds.isEmpty());
        assertFalse(trackers.batteryChargingTracker.listeners.contains(tracker.controllers[0]));
        assertTrue(tracker.isWorkAllowed("charging"));

        trackers.storageNotLowTracker.setState(false);
        assertFalse(tracker.isWorkAllowed("storage"));
        tracker.reset();
        for (ConstraintController c : tracker.controllers) assertTrue(c.matchingWorkSpecIds.isEmpty());
        assertFalse(trackers.storageNotLowTracker.listeners.contains(tracker.controllers[2]));
        assertTrue(tracker.isWorkAllowed("storage"));
    }
}
