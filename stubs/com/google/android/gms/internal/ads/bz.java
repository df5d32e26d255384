// Small working replacement for the ads SDK's listening executor: runs signal sources as futures.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Executor;

public final class bz implements jb1 {
    private final Executor executor;

    public bz(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public ListenableFuture<Object> b(SignalSource source) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(source::a);
        execute(task);
        return task;
    }
}
