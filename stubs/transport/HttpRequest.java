// Small replacement for one upload request: where to POST, the optional API key, and the batch body.
package transport;

import java.net.URL;

import model.BatchRequest;

public final class HttpRequest {
    public final URL url;
    public final String apiKey;
    public final BatchRequest body;

    public HttpRequest(URL url, String apiKey, BatchRequest body) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
    }
}
