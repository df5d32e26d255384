// Small replacement for a load state; priority orders progress states.
package state;

public abstract class State {
    public final int priority;

    protected State(int priority) {
        this.priority = priority;
    }
}
