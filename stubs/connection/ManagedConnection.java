// Small working replacement for the managed service connection: hands the binder to its manager.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import connect.ServiceConnectionManager;

public final class ManagedConnection implements ServiceConnection {
    final ServiceConnectionManager manager;

    public ManagedConnection(ServiceConnectionManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.connected(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.service = null;
    }
}
