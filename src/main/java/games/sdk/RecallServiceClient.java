/*
 * Binds the Recall service. It supplies the interface descriptor, the start action, the minimum
 * service version and the required RECALL feature to the ServiceClient base. It also turns the
 * connected IBinder into a RecallService, either the local object or a remote proxy.
 */
package games.sdk;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectFailHandler;
import api.ConnectHandler;
import common.ServiceClient;
import features.Feature;
import gamesapi.GamesFeatures;
import support.ClientConfig;

public final class RecallServiceClient extends ServiceClient {
    public RecallServiceClient(Context context, Looper looper, int i, ClientConfig config, ConnectHandler connectHandler, ConnectFailHandler failHandler) {
        super(context, looper, i, config, connectHandler, failHandler);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.recall.IRecallService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface service;
        int initMarker = RecallServiceStub.initMarker;
        // A null binder gives a null service.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.games.internal.recall.IRecallService");
            // In the same process queryLocalInterface returns the service object itself; otherwise
            // calls go through a proxy using the same descriptor.
            if (queryLocalInterface instanceof RecallService) {
                service = (RecallService) queryLocalInterface;
            } else {
                service = new RecallServiceProxy(iBinder, "com.google.android.gms.games.internal.recall.IRecallService", 5);
            }
        }
        return service;
    }

    @Override
    public final int getMinApkVersion() {
        // The base client compares this minimum version against the installed service version.
        return 223600000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Returns a new array on every call, so callers cannot change a shared one.
        return new Feature[]{GamesFeatures.RECALL};
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.games.internal.recall.service.START";
    }
}
