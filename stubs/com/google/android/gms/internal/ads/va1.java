// Small working replacement for the ads SDK's direct executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public enum va1 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
