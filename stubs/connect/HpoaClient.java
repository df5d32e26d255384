// Stand-in for the overlay-show client: its connection manager reaches the service.
package connect;

public final class HpoaClient {
    public ServiceConnectionManager connectionManager;

    public HpoaClient(ServiceConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
