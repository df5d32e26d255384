// Stand-in for the session callback binder of a session client.
package connect;

import android.os.Binder;

public final class SessionCallback extends Binder {
    public final HsdpClient client;

    public SessionCallback(HsdpClient client) {
        this.client = client;
    }
}
