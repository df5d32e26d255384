// Small working replacement for a work constraint controller: lists the work specs needing its constraint and follows its tracker.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import model.WorkItem;

public abstract class ConstraintController implements ConstraintListener {
    public final ConstraintTracker tracker;
    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public Object currentValue;
    public ConstraintCallback callback;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkItem workSpec);

    public abstract boolean isConstrained(Object value);

    public void replace(Collection workSpecs) {
        matchingWorkSpecIds.clear();
        for (Object spec : workSpecs) {
            if (hasConstraint((WorkItem) spec)) matchingWorkSpecIds.add(((WorkItem) spec).id);
        }
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    @Override
    public void onConstraintChanged(Object value) {
        currentValue = value;
        updateCallback(callback, value);
    }

    public void updateCallback(ConstraintCallback callback, Object value) {
        if (matchingWorkSpecIds.isEmpty() || callback == null) return;
        if (value == null || isConstrained(value)) {
            callback.onConstraintNotMet(new ArrayList<>(matchingWorkSpecIds));
        } else {
            callback.onConstraintMet(new ArrayList<>(matchingWorkSpecIds));
        }
    }
}
