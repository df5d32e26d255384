// Stand-in for Play Core's bound-service connection: its handler runs the service tasks on the main looper.
package playcore;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnector {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnector(String service) {
    }

    public Handler getHandler() {
        return handler;
    }
}
