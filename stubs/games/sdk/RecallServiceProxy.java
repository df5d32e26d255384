// Small working replacement for the recall service proxy: transacts with the recall service binder.
package games.sdk;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fi;

public final class RecallServiceProxy extends fi implements RecallService {
    public RecallServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}
