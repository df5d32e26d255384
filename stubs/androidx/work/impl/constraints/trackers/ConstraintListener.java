// Stand-in for a tracker's listener: told each new state.
package androidx.work.impl.constraints.trackers;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
