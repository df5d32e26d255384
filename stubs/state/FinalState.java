// Small replacement for a finished load state.
package state;

public class FinalState extends State {
    public FinalState() {
        super(0);
    }
}
