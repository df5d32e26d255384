// Small replacement for the measurement log bridge; owner is the service context whose logger it writes to.
package app.measurement;

public final class LogBridge extends BaseComponent {
    public LogBridge(ServiceContext owner) {
        super(owner);
    }
}
