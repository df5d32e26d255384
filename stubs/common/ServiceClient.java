// Small working replacement for the Play services service-client base: connects to a stand-in service binder found by its start action.
package common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import api.ConnectFailHandler;
import api.ConnectHandler;
import features.Feature;
import support.ClientConfig;

public abstract class ServiceClient {
    /** Stand-in services on this device, by start action. */
    public static final Map<String, IBinder> SERVICES = new HashMap<>();

    static {
        SERVICES.put("com.google.android.gms.games.internal.recall.service.START", new games.sdk.RecallServiceStub());
    }

    private IInterface service;

    /**
     * Every argument is ignored here, unlike the Play services client, which keeps them and binds
     * to its service only when connect() is called.
     */
    public ServiceClient(Context context, Looper looper, int id, ClientConfig config, ConnectHandler connectHandler, ConnectFailHandler failHandler) {
    }

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract int getMinApkVersion();

    public abstract Feature[] getApiFeatures();

    public abstract String getStartServiceAction();

    public synchronized IInterface getService() {
        if (service == null) {
            IBinder binder;
            synchronized (SERVICES) {
                binder = SERVICES.get(getStartServiceAction());
            }
            if (binder == null) {
                throw new IllegalStateException("service not available: " + getStartServiceAction());
            }
            service = createServiceInterface(binder);
        }
        return service;
    }
}
