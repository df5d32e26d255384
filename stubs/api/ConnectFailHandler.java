// Stand-in for Play services' connection-failure callback.
package api;

public interface ConnectFailHandler {
    void onConnectionFailed(com.google.android.gms.common.api.Status status);
}
