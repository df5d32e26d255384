// Small working replacement for the ads SDK's future helpers: an immediate future, a callable run on an executor.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class j51 {
    public static fb1 f(Object value) {
        return new fb1(value);
    }

    public static ListenableFuture<Object> F(Callable<Object> callable, Executor executor) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(callable);
        executor.execute(task);
        return task;
    }
}
