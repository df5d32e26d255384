// Small working replacement for the ads SDK's combined future: once every input is done, p computes the result.
package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.atomic.AtomicInteger;

public final class ua1 extends AbstractFuture<Object> {
    public final ImmutableList<?> inputs;
    public ta1 p;

    public ua1(ImmutableList<?> inputs, boolean allMustSucceed, boolean collectsValues) {
        this.inputs = inputs;
    }

    /** Starts waiting on the inputs. */
    public void w() {
        AtomicInteger left = new AtomicInteger(inputs.size());
        if (inputs.isEmpty()) {
            p.run();
            return;
        }
        for (Object in : inputs) {
            ((ListenableFuture<?>) in).addListener(() -> {
                if (left.decrementAndGet() == 0) p.run();
            }, MoreExecutors.directExecutor());
        }
    }

    public boolean c(Object value) {
        return set(value);
    }

    public boolean d(Throwable error) {
        return setException(error);
    }
}
