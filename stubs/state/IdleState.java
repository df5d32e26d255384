// Small replacement for the idle load state (nothing started).
package state;

public final class IdleState extends State {
    public static final IdleState instance = new IdleState();

    private IdleState() {
        super(0);
    }
}
