// Stand-in for Play services' connection callback.
package api;

public interface ConnectHandler {
    void onConnected();
}
