// Small working replacement for a measurement service component: initializes itself, checks its thread and readiness.
package app.measurement;

public class ServiceComponent extends InitializableComponent {
    public ServiceComponent(ServiceContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public void checkOnWorker() {
        if (Thread.currentThread() != ((ServiceContext) owner).worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        checkInitialized();
    }
}
