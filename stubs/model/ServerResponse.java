// Small working replacement for the upload response: the server's next-request delay read from its JSON.
package model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

public final class ServerResponse {
    public final long nextRequestMillis;

    public ServerResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    public static ServerResponse fromJson(BufferedReader reader) throws IOException {
        try {
            return new ServerResponse(new JSONObject(reader.lines().collect(Collectors.joining("\n"))).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException | java.io.UncheckedIOException e) {
            throw new IOException("Bad upload response", e);
        }
    }
}
