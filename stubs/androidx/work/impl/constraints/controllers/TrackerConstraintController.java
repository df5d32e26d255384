// Small working replacement for five controllers told apart by kind: 0 charging, 1 battery not low, 4 storage not low, 2 unmetered and 3 not roaming network.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkState;
import model.WorkItem;

public final class TrackerConstraintController extends ConstraintController {
    public final int kind;

    public TrackerConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(WorkItem workSpec) {
        switch (kind) {
            case 0:
                return workSpec.requiresCharging;
            case 1:
                return workSpec.requiresBatteryNotLow;
            case 4:
                return workSpec.requiresStorageNotLow;
            default:
                return workSpec.requiredNetworkType == kind;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (kind) {
            case 2:
                return !((NetworkState) value).connected || ((NetworkState) value).metered;
            case 3:
                // Below API 24 the library checks only connected; this stub always checks roaming.
                return !((NetworkState) value).connected || !((NetworkState) value).notRoaming;
            default:
                return !((Boolean) value);
        }
    }
}
