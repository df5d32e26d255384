// Small working replacement for a settable listenable future (Guava's AbstractFuture).
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ChainedFuture extends AbstractFuture<Object> implements settable.SettableResult {
    /** The input future this one waits for; cleared once it is done. */
    public volatile ListenableFuture pendingFuture;

    @Override public boolean set(Object value) { return super.set(value); }

    @Override public boolean setException(Throwable t) { return super.setException(t); }
}
