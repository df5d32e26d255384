// Small working replacement for the measurement service client: calls run at once; what reaches the service is kept in sent.
package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceClient extends ServiceComponent {
    public final List<Object> sent = new ArrayList<>();

    public ServiceClient(ServiceContext context) {
        super(context);
    }

    public AppSnapshot buildSnapshot(boolean full) {
        ServiceContext c = (ServiceContext) owner;
        return new AppSnapshot(c.context.getPackageName(), c.identifiers().appInstanceId, full);
    }

    public void prepareReset() {
        sent.clear();
    }

    public void runOnService(Runnable call) {
        call.run();
    }

    public void requestValue(AtomicReference ref) {
        runOnService(() -> ref.set(((ServiceContext) owner).identifiers().appInstanceId));
    }
}
