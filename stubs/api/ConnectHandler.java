// Stand-in for Play services' connection callback type (a service client's constructor takes one; none is passed here).
package api;

public interface ConnectHandler {
}
