// Small replacement for the HTTP upload backend's settings: encoder, read timeout, endpoint and API key.
package backend;

import java.net.URL;

import encoders.DataEncoder;

public final class TransportBackend {
    public final DataEncoder encoder;
    public final int readTimeout;
    public final URL endpoint;
    public final String apiKey;

    public TransportBackend(DataEncoder encoder, int readTimeout, URL endpoint, String apiKey) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }
}
