// Stand-in for a call bound to a client (kind 8, the games client's readiness step): it yields the client itself.
package work;

import java.util.concurrent.Callable;

public final class BoundCall implements Callable<Object> {
    public final Object target;

    public BoundCall(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object call() {
        return target;
    }
}
