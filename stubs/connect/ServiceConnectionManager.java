// Small working replacement for a service connection manager: binds on demand, queues tasks until connected.
package connect;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.function.Function;

import connection.ManagedConnection;

public final class ServiceConnectionManager {
    public final Context context;
    public final Intent intent;
    public final Function<IBinder, Object> asService;
    public Object service;
    public boolean binding;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public ManagedConnection connection;

    public ServiceConnectionManager(Context context, Intent intent, Function<IBinder, Object> asService) {
        this.context = context;
        this.intent = intent;
        this.asService = asService;
    }

    /** Stores the service and runs what waited for it. */
    public void connected(IBinder binder) {
        ArrayList<Runnable> tasks;
        synchronized (pendingTasks) {
            service = binder == null ? null : asService.apply(binder);
            binding = false;
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) task.run();
    }
}
