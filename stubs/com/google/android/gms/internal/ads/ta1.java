// Small working replacement for the ads SDK's combiner step: gathers the input results and runs the formatter.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ta1 implements Runnable {
    private final ua1 owner;
    private final SignalFormatter formatter;
    private final Executor executor;

    public ta1(ua1 owner, SignalFormatter formatter, Executor executor) {
        this.owner = owner;
        this.formatter = formatter;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(() -> {
            try {
                List<Object> results = new ArrayList<>();
                for (Object in : owner.inputs) results.add(Futures.getDone((Future<?>) in));
                formatter.outputs = results;
                owner.c(formatter.call());
            } catch (Throwable e) {
                owner.d(e.getCause() != null ? e.getCause() : e);
            }
        });
    }
}
