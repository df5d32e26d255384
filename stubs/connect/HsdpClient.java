// Small working replacement for the session client: open sessions by id and the callback the service answers on.
package connect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HsdpClient {
    public final ServiceConnectionManager connectionManager;
    public final SessionCallback callback = new SessionCallback(this);
    public final Map<String, Object> sessions = new ConcurrentHashMap<>();

    public HsdpClient(ServiceConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
