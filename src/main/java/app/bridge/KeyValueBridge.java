/*
 * Lets the page keep short string values in a key-value store that is built once from the
 * application context. Every method first checks the key against the same pattern. put and del
 * then build an API call with the matching feature flags and feature id and submit it, discarding
 * the returned task and swallowing any exception. get submits a read and attaches a
 * KeyValueListener holding this bridge and the key. It reports an empty string through
 * sendKeepResult when the key is invalid or the call cannot be started.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.TargetArgumentRunnable;
import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;
import app.callback.CallbackHandler;

import com.valbemex.endlessskies.MainActivity;

import features.Feature;
import keyvalue.KeyValueFeatures;
import keyvalue.KeyValueStore;
import listeners.KeyValueListener;
import queries.QueryCall;
import requests.DeleteRequest;
import requests.GetRequest;
import requests.PutRequest;
import shared.ApiCallBuilder;
import util.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * JS-callable bridge to a key-value store. put and del are fire-and-forget;
 * get answers through window.ESOKeep.
 *
 * keys must match [a-zA-Z0-9_-]{1,32}; values must be non-empty and at most
 * 512 characters.
 */
public final class KeyValueBridge {
    public final KeyValueStore storage;
    public final WebView webView;
    public final Handler handler;

    public KeyValueBridge(MainActivity activity, WebView webView) {
        this.handler = new Handler(Looper.getMainLooper());
        this.storage = new KeyValueStore(activity.getApplicationContext(), null,
                KeyValueStore.API_OPTIONS, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.webView = webView;
    }

    public final void sendKeepResult(String value) {
        // The call is guarded so nothing runs when the page lacks window.ESOKeep; a value abc
        // becomes window.ESOKeep&&window.ESOKeep("abc").
        handler.post(new TargetArgumentRunnable(23, this,
                "window.ESOKeep&&window.ESOKeep(" + JSONObject.quote(value) + ")"));
    }

    @JavascriptInterface
    public void put(String key, String value) {
        // The 512 limit counts UTF-16 chars, not bytes, so a value of 512 non-ASCII characters can
        // encode to well over 512 UTF-8 bytes. Rejected input returns silently and the page gets
        // no reply.
        if (key == null || !key.matches("[a-zA-Z0-9_-]{1,32}") || value == null
                || value.isEmpty() || value.length() > 512) return;
        try {
            Preconditions.checkNotEmpty(key, "key cannot be null or empty");
            // The value is stored as UTF-8 bytes, not as a Java string.
            byte[] payload = value.getBytes(StandardCharsets.UTF_8);
            PutRequest request = new PutRequest(key, true, payload);
            KeyValueStore store = this.storage;
            ApiCallBuilder builder = ApiCallBuilder.builder();
            builder.features = new Feature[]{KeyValueFeatures.WRITE, KeyValueFeatures.WRITE_PAYLOAD};
            builder.call = new CallbackHandler(store, request);
            builder.featureId = 1645;
            builder.autoResolve = false;
            // The task returned by doCall is dropped, so a failed write is never reported to the
            // page.
            store.doCall(1, builder.build());
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void del(String key) {
        // An invalid key is ignored without any answer, as in put.
        if (key == null || !key.matches("[a-zA-Z0-9_-]{1,32}")) return;
        try {
            ApiClient store = this.storage;
            List keys = Collections.singletonList(key);
            Preconditions.checkNotNull(keys, "Keys cannot be set to null");
            DeleteRequest request = new DeleteRequest(keys, false);
            ApiCallBuilder builder = ApiCallBuilder.builder();
            builder.features = new Feature[]{KeyValueFeatures.DELETE};
            builder.call = new QueryCall(4, store, request);
            builder.autoResolve = false;
            builder.featureId = 1669;
            store.doCall(1, builder.build());
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void get(String key) {
        // get always answers: an invalid key, such as one of 33 characters or one containing a
        // dot, gets an empty string straight away.
        if (key == null || !key.matches("[a-zA-Z0-9_-]{1,32}")) {
            sendKeepResult("");
            return;
        }
        try {
            List keys = Collections.singletonList(key);
            Preconditions.checkNotNull(keys, "Keys cannot be set to null");
            GetRequest request = new GetRequest(keys, false);
            ApiClient store = this.storage;
            ApiCallBuilder builder = ApiCallBuilder.builder();
            builder.features = new Feature[]{KeyValueFeatures.READ};
            builder.call = new QueryCall(5, store, request);
            builder.autoResolve = false;
            builder.featureId = 1668;
            // Only get keeps the task; the listener receives this bridge and the requested key.
            store.doCall(0, builder.build())
                    .addOnCompleteListener(new KeyValueListener(9, this, key));
        } catch (Exception e) {
            // Any exception while building or submitting the read also answers with an empty
            // string.
            sendKeepResult("");
        }
    }

}
