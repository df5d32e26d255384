// Small working replacement for a serial executor: runs queued commands one after another on a backing executor.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements executors.TaskExecutor {
    private final Executor backing;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor backing) {
        this.backing = backing;
    }

    public synchronized void enqueue(Runnable command) {
        queue.add(() -> {
            try {
                command.run();
            } finally {
                next();
            }
        });
        if (active == null) next();
    }

    private synchronized void next() {
        active = queue.poll();
        if (active != null) backing.execute(active);
    }

    @Override
    public void execute(Runnable command) {
        enqueue(command);
    }
}
