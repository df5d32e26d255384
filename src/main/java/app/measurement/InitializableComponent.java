/*
 * Gives components a one-shot initialisation step, counted on the owning ServiceContext.
 * Construction increments componentCount, and a completed initialize() increments
 * initializedCount.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(ServiceContext context) {
        super(context);
        ((ServiceContext) this.owner).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * If doInitialize() returns true, the component stays uninitialised and uncounted. A later
     * initialize() call then runs doInitialize() again instead of throwing.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only marked initialized here when doInitialize() returns false.
        if (!doInitialize()) {
            ((ServiceContext) this.owner).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean doInitialize();
}
