// Small working replacement for the remote Hsdp service proxy: transacts with the service binder.
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fi;

public final class HsdpServiceProxy extends fi implements HsdpService {
    public HsdpServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
