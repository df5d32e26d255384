// Small replacement for an in-progress load state with its priority.
package state;

public class ProgressState extends State {
    public ProgressState(int priority) {
        super(priority);
    }
}
