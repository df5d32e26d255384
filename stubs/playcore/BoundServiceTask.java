// Plain stand-in for Play Core's bound-service task: runs its request on the connection's handler; a thrown error fails the task.
package playcore;

import tasks.AsyncResultSource;

public final class BoundServiceTask implements Runnable {
    public final AsyncResultSource source;
    public final Runnable request;

    public BoundServiceTask(ServiceConnector connection, AsyncResultSource source, AsyncResultSource resultSource, Runnable request) {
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
