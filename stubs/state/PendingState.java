// Small replacement for a pending load state.
package state;

public class PendingState extends State {
    public PendingState() {
        super(0);
    }
}
