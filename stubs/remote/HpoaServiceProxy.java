// Small working replacement for the remote Hpoa service proxy: transacts with the service binder.
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fi;

public final class HpoaServiceProxy extends fi implements HpoaService {
    public HpoaServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
