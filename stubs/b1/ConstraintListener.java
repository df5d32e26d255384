// Stand-in for a tracker's listener: told each new state.
package b1;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
