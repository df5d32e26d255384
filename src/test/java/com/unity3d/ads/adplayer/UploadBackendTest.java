/*
 * Posts event batches through TaggedCallback.e to a local HttpServer. The server records each
 * request's method, Content-Encoding, X-Goog-Api-Key header and gunzipped body, and answers
 * according to the path. send builds a JSON encoder for BatchRequest and a TransportBackend around
 * it, then wraps the URL, key and a one-entry batch in an HttpRequest. The returned HttpResponse
 * is checked for status code, redirect and nextRequestMillis, and a port with nothing listening
 * must map to 500.
 */
package com.unity3d.ads.adplayer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.TransportBackend;
import com.google.android.gms.internal.ads.HttpResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import encoders.DataEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import json.JsonEncoderConfig;
import model.BatchRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.HttpRequest;

/** TaggedCallback.e: the gzip JSON POST of an event batch and how each server answer (or none) maps to a response. */
@RunWith(RobolectricTestRunner.class)
public class UploadBackendTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which post reads back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Reading the body through GZIPInputStream throws unless the request really was
            // gzipped, so every recorded line also proves the compression.
            seen.add(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Encoding") + " "
                    + ex.getRequestHeaders().getFirst("X-Goog-Api-Key") + " "
                    + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), UTF_8));
            switch (ex.getRequestURI().getPath()) {
                case "/gzip":
                    ex.getResponseHeaders().set("Content-Encoding", "gzip");
                    // The wait comes back gzipped and as a string. The backend must decompress it
                    // and still read 1500.
                    reply(ex, 200, gzip("{\"nextRequestWaitMillis\":\"1500\"}"));
                    break;
                case "/plain":
                    reply(ex, 200, "{\"nextRequestWaitMillis\":250}".getBytes(UTF_8));
                    break;
                case "/moved":
                    // A 307 with a Location header must come back as that URL in the response's
                    // redirect.
                    ex.getResponseHeaders().set("Location", "http://127.0.0.1/elsewhere");
                    reply(ex, 307, new byte[0]);
                    break;
                default:
                    // The busy answer carries a wait of 9, but the test expects 0 and no redirect
                    // for a 503.
                    reply(ex, 503, "{\"nextRequestWaitMillis\":9}".getBytes(UTF_8));
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void answersMapToStatusRedirectDelayAndUnreachableTo500() throws Exception {
        HttpResponse r = post("/gzip", "k1");
        assertEquals(200, r.code);
        assertEquals(1500L, r.nextRequestMillis);
        assertEquals("POST gzip k1 {\"logRequest\":[{\"payload\":\"hi\"}]}", seen.get(0));

        r = post("/plain", null);
        assertEquals(250L, r.nextRequestMillis);
        // Without an API key the header is not sent, so the server records "null".
        assertEquals("POST gzip null {\"logRequest\":[{\"payload\":\"hi\"}]}", seen.get(1));

        r = post("/moved", null);
        assertEquals(307, r.code);
        assertEquals(new URL("http://127.0.0.1/elsewhere"), r.redirect);

        r = post("/busy", null);
        assertEquals(503, r.code);
        assertNull(r.redirect);
        assertEquals(0L, r.nextRequestMillis);

        int closedPort;
        // Binding and then closing a socket gives a port with nothing listening. The failed
        // connection must come back as code 500 rather than an exception.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = s.getLocalPort();
        }
        assertEquals(500, send(new URL("http://127.0.0.1:" + closedPort + "/"), null).code);
    }

    private HttpResponse post(String path, String apiKey) throws IOException {
        return send(new URL("http://127.0.0.1:" + server.getAddress().getPort() + path), apiKey);
    }

    private static HttpResponse send(URL url, String apiKey) throws IOException {
        JsonEncoderConfig config = new JsonEncoderConfig(Map.of(BatchRequest.class, BatchRequest.ENCODER), Map.of(), null, true);
        TransportBackend backend = new TransportBackend(new DataEncoder(config), 5000, url, null);
        return new TaggedCallback(backend, 0).e(new HttpRequest(url, apiKey, new BatchRequest(List.of(Map.of("payload", "hi")))));
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        // In HttpServer a length of -1 means no body and 0 means chunked, so an empty reply uses
        // -1.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static byte[] gzip(String s) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer, which must happen before the bytes are read
        // out.
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(s.getBytes(UTF_8));
        }
        return out.toByteArray();
    }
}
