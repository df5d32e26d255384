// Small working replacement for a constraint tracker: follows the device from its first listener to the removal of its last, and tells listeners of changes.
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConstraintTracker {
    public final Context context;
    public final Set<ConstraintListener> listeners = new LinkedHashSet<>();
    public Object state;

    protected ConstraintTracker(Context context) {
        this.context = context;
    }

    /** The current state as the system reports it. */
    public abstract Object readSystemState();

    /** Starts following the device; each change calls setState(readSystemState()). */
    protected abstract void startTracking();

    protected abstract void stopTracking();

    public synchronized void addListener(ConstraintListener listener) {
        if (listeners.add(listener)) {
            if (listeners.size() == 1) {
                state = readSystemState();
                startTracking();
            }
            listener.onConstraintChanged(state);
        }
    }

    public synchronized void removeListener(ConstraintListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) stopTracking();
    }

    public void setState(Object newState) {
        ConstraintListener[] toCall;
        synchronized (this) {
            if (newState == null ? state == null : newState.equals(state)) return;
            state = newState;
            toCall = listeners.toArray(new ConstraintListener[0]);
        }
        for (ConstraintListener l : toCall) l.onConstraintChanged(newState);
    }
}
