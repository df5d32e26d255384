// Small replacement for the Play Games service client the Games and GamesConnect APIs use.
package games.sdk;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ServiceClient;
import features.Feature;
import support.ClientConfig;

public final class GamesServiceClient extends ServiceClient {
    public GamesServiceClient(Context context, Looper looper, ClientConfig config) {
        super(context, looper, 1, config, null, null);
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.IGamesService";
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        // Gives null here, whereas a Play services client wraps the binder in its service
        // interface.
        return null;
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
        return "com.google.android.gms.games.service.START";
    }
}
