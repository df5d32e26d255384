// Small working replacement for the measurement upload runtime state: access needs it initialized.
package app.measurement;

public final class RuntimeState extends ServiceComponent {
    public RuntimeState(ServiceContext context) {
        super(context);
    }

    public void checkAccess() {
        checkInitialized();
    }
}
