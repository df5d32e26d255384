// Small working replacement for the metered-network controller: constrained unless connected to a metered network.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import model.WorkItem;

public final class NetworkTypeConstraintController extends ConstraintController {
    public NetworkTypeConstraintController(NetworkStateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkItem workSpec) {
        return workSpec.requiredNetworkType == 4;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 26 the library checks only connected; here metered always counts.
        return !state.connected || !state.metered;
    }
}
