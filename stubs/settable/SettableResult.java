// Stand-in interface for a future that is completed from outside; implemented by futures.ChainedFuture.
package settable;

public interface SettableResult {
    boolean set(Object value);
    boolean setException(Throwable t);
}
