// Plain stand-in for Play Core's bound-service task: runs its request on the connection's handler; a thrown error fails the task.
package playcore;

import tasks.TaskSource;

public final class BoundServiceTask implements Runnable {
    public final TaskSource source;
    public final Runnable request;

    public BoundServiceTask(ServiceConnector connection, TaskSource source, TaskSource resultSource, Runnable request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
