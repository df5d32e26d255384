// Small working replacement for the Block Store service client: connects to the stand-in BlockstoreService.
package blockstore;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ServiceClient;
import features.Feature;
import support.ClientConfig;

public final class BlockstoreClient extends ServiceClient {
    public static final String ACTION = "com.google.android.gms.auth.blockstore.service.START";

    static {
        // Registers an in-process BlockstoreService under the action, unlike Play services, whose
        // client binds to a separate service.
        synchronized (SERVICES) {
            SERVICES.put(ACTION, new BlockstoreService());
        }
    }

    public BlockstoreClient(Context context, Looper looper, ClientConfig config) {
        super(context, looper, 258, config, null, null);
    }

    @Override
    public String getServiceDescriptor() {
        return BlockstoreService.DESCRIPTOR;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return (BlockstoreService) binder;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    @Override
    public String getStartServiceAction() {
        return ACTION;
    }
}
