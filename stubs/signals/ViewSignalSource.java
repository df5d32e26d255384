// Stand-in for a source of view signals.
package signals;

public interface ViewSignalSource {
    Object getViewSignals();
}
