// Stand-in for an API handle that hands out its service.
package handles;

public final class ApiHandle {
    private final Object service;

    public ApiHandle(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
