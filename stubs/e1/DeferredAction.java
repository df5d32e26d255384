// Stand-in for an action on an opened snapshot run by an ActionExecutor; kind 8 discards and closes it.
package e1;

public final class DeferredAction {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
