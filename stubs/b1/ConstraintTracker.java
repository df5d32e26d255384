// Small working replacement for a constraint tracker: reads the state when its first listener arrives and tells listeners of changes.
package b1;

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

    public synchronized void addListener(ConstraintListener listener) {
        if (listeners.add(listener)) {
            if (listeners.size() == 1) state = readSystemState();
            listener.onConstraintChanged(state);
        }
    }

    public synchronized void removeListener(ConstraintListener listener) {
        listeners.remove(listener);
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
