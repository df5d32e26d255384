// Small working replacement for the connected-network controller: constrained unless connected and validated.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import model.WorkItem;

public final class NetworkConstraintController extends ConstraintController {
    public NetworkConstraintController(NetworkStateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkItem workSpec) {
        return workSpec.requiredNetworkType == 1;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Below API 26 the library checks only connected; here validated always counts.
        return !state.connected || !state.validated;
    }
}
