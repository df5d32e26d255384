// Small working replacement for the helper registry: current holds the helpers in use.
package registry;

import helpers.UriHelper;

public final class ServiceRegistry {
    public static ServiceRegistry current = new ServiceRegistry();
    public UriHelper uriHelper = new UriHelper();
}
