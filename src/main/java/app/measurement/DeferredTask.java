/*
 * Wraps one deferred action as a Callable, whose behaviour is chosen by an integer kind and
 * applied to an untyped payload. call() casts the payload to the type its kind expects, so a
 * mismatched pair fails with ClassCastException when the task runs, not when it is built. Kind 1
 * never returns a value.
 */
package app.measurement;

import android.net.Uri;

import com.google.android.gms.internal.measurement.yb;

import helpers.HelperDescriptor;
import helpers.UriHelper;
import registry.ServiceRegistry;
import signals.ViewSignalSource;

import java.util.concurrent.Callable;

public final class DeferredTask implements Callable {
    public final int kind;
    public final Object payload;

    /**
     * The arguments are (payload, kind), the reverse of the field order.
     */
    public DeferredTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds a kind-1 task that holds the client as its payload.
     */
    public DeferredTask(ClientStub client, CallOptions extra, String label) {
        this.kind = 1;
        this.payload = client;
    }

    @Override
    public final Object call() {
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                PayloadHolder holder = (PayloadHolder) payload;
                return new yb(holder.content);
            case 1:
                ClientStub client = (ClientStub) payload;
                // Host preparation and both access checks run before the final throw, so any
                // exception they raise is the one that surfaces.
                client.host.prepare();
                RuntimeState state = client.host.runtimeState;
                SessionHost.verify(state);
                state.checkAccess();
                // Always fails: this task kind must not run on the client.
                throw new IllegalStateException("Unexpected call on client side");
            case 2:
                HelperDescriptor descriptor = UriHelper.descriptor;
                UriHelper helper = ServiceRegistry.current.uriHelper;
                return UriHelper.handleUri((Uri) payload);
            default:
                // Reached by every kind other than 0, 1 or 2.
                return ((ViewSignalSource) payload).getViewSignals();
        }
    }
}
