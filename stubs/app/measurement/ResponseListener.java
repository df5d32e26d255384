// Stand-in for the measurement network-response listener.
package app.measurement;

import java.util.List;
import java.util.Map;

public interface ResponseListener {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
