// Small working replacement for the completer handed to a FutureResolver: completes its future.
package futures;

public final class FutureCompleter {
    public final ChainedFuture future = new ChainedFuture();

    public boolean set(Object value) { return future.set(value); }

    public boolean setException(Throwable t) { return future.setException(t); }

    public boolean setCancelled() { return future.cancel(true); }
}
