/*
 * Puts one held object and a kind tag behind many callback interfaces. Each entry point casts the
 * held object to the type it expects, and some also branch on the tag, so a wrong pairing of tag,
 * object and entry point throws ClassCastException. The longest path, e, posts a gzip-compressed
 * JSON batch over HttpURLConnection and maps connection, encoding and HTTP outcomes to an
 * HttpResponse. i runs event-store jobs inside SQLite transactions; the remaining methods forward
 * results to ad, task, permission, insets and session handlers.
 */
package com.unity3d.ads.adplayer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.activity.TargetArgumentRunnable;

import com.google.android.gms.internal.ads.HttpResponse;
import com.google.android.gms.internal.measurement.kh;
import com.unity3d.ads.TaggedAdFunction;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.vungle.ads.internal.ui.view.m_2;

import appset.AppSetResult;
import auth.SessionResult;
import backend.TransportBackend;
import app.bridge.CloudBridge;
import app.bridge.NotificationBridge;
import app.bridge.NotifyPermissionCallback;
import callbacks.SimpleCallback;
import common.ValueBundle;
import components.ComponentFactory;
import continuation.TaskFactory;
import coroutines.BackgroundJob;
import coroutines.DeferredValue;
import deferred.CompletionForwarder;
import encoders.DataEncoder;
import encoding.EncodingFailure;
import futures.FutureCompleter;
import futures.FutureResolver;
import insets.InsetsListener;
import insets.InsetsSnapshot;
import json.JsonEncoderConfig;
import json.JsonEncoderContext;
import logging.TransportLog;
import metrics.DropReason;
import metrics.MetricsSnapshot;
import model.BatchRequest;
import model.ServerResponse;
import persistence.ContextQuery;
import persistence.EventDatabase;
import persistence.RowReader;
import r4.UploadScheduler;
import results.ResultCallback;
import runtime.EventContext;
import sync.GuardedSection;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskSource;
import transport.HttpRequest;
import work.TaskInput;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TaggedCallback implements InsetsListener, OnSuccessListener, FutureResolver, OnCompleteListener, com.vungle.ads.internal.ui.view.CoordinateListener, ComponentFactory, GuardedSection, SimpleCallback, TaskContinuation, ResultCallback, Runnable {

    /**
     * Tag read only by the methods that switch on it; the other methods ignore it and depend only
     * on the runtime type of b.
     */
    public final int a;
    public final Object b;

    public TaggedCallback(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        // Branch 1 expects b to be a TaggedAdFunction. Any other value expects the vungle platform c_2 with an
        // AppSetResult.
        switch (this.a) {
            // Only tag 1 takes this path; tag 0 and every other tag fall to the default.
            case 1:
                AndroidAppSetIdDataSource.a((TaggedAdFunction) this.b, obj);
                return;
            default:
                com.vungle.ads.internal.platform.c_2.a((com.vungle.ads.internal.platform.c_2) this.b, (AppSetResult) obj);
                return;
        }
    }

    @Override
    public void a(float f, float f2) {
        // Passes both coordinates along with the held object, which must be an m_2.
        m_2.a((m_2) this.b, f, f2);
    }

    @Override
    public Task b(Object obj) {
        TaskSource source = (TaskSource) this.b;
        TaskInput input = (TaskInput) obj;
        // The returned task is built from the held TaskSource alone.
        return TaskFactory.fromSource(source);
    }

    @Override
    public InsetsSnapshot c(View view, InsetsSnapshot insets) {
        // Tag 0 routes to AndroidWebViewContainer and every other tag to the ui helper; the
        // snapshot either one returns is passed back to the caller.
        switch (this.a) {
            case 0:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.b, view, insets);
            default:
                return com.vungle.ads.internal.ui.l_2.a((com.vungle.ads.internal.ui.l_2) this.b, view, insets);
        }
    }

    /**
     * Sets the first slot of the held array to true, so any code sharing that same array sees the
     * flag after this call.
     */
    @Override
    public void d() {
        ((boolean[]) this.b)[0] = true;
    }

    /**
     * Sends one batch as a POST and turns the outcome into an HttpResponse: 500 when the host
     * can't be reached, 400 when opening the stream, encoding or writing fails, the code plus the
     * Location URL for 301, 302 and 307, the bare code for other non-200 replies, and for 200 the
     * nextRequestMillis parsed from the body.
     */
    public HttpResponse e(HttpRequest request) throws IOException {
        TransportBackend backend = (TransportBackend) this.b;
        URL url = request.url;
        String TAG = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, String.format("Making request to: %s", url));
        }
        HttpURLConnection openConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        openConnection.setConnectTimeout(30000);
        openConnection.setReadTimeout(backend.readTimeout);
        openConnection.setDoOutput(true);
        // Redirects are not followed automatically; a 301, 302 or 307 comes back with its Location
        // instead.
        openConnection.setInstanceFollowRedirects(false);
        openConnection.setRequestMethod("POST");
        openConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        openConnection.setRequestProperty("Content-Encoding", "gzip");
        openConnection.setRequestProperty("Content-Type", "application/json");
        openConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            openConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = openConnection.getOutputStream();
            try {
                // Streams nest as connection, then gzip, then writer. Closing gzip writes its
                // trailer, so that close must come after the encoder flushes and before the
                // connection stream closes.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    DataEncoder dataEncoder = backend.encoder;
                    BatchRequest batchRequest = request.body;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    JsonEncoderConfig encoderConfig = dataEncoder.config;
                    JsonEncoderContext encoderContext = new JsonEncoderContext(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNulls);
                    encoderContext.encode(batchRequest);
                    // finish and then flush push the buffered JSON into the gzip stream. The
                    // BufferedWriter itself is never closed, since gzip is closed directly, so
                    // without this flush any text still buffered would be lost.
                    encoderContext.finish();
                    encoderContext.writer.flush();
                } catch (Throwable th6) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th7) {
                        th6.addSuppressed(th7);
                    }
                    throw th6;
                }
                gZIPOutputStream.close();
            } catch (Throwable th8) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th9) {
                        th8.addSuppressed(th9);
                    }
                }
                throw th8;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingFailure | IOException e2) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new HttpResponse(400, null, 0L);
        }
        // IOExceptions from reading the status are not caught here and propagate to the caller.
        int responseCode = openConnection.getResponseCode();
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug(openConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.debug(openConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Example: a 302 with a Location header yields HttpResponse(302, thatUrl, 0); a malformed
        // Location makes new URL throw MalformedURLException out of this method.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new HttpResponse(responseCode, new URL(openConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 code, such as 404 or 503, returns that code with no URL and a zero
        // delay.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        InputStream inputStream = openConnection.getInputStream();
        HttpResponse response;
        try {
            InputStream gZIPInputStream = "gzip".equals(openConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Of the parsed server response, only nextRequestMillis is kept.
                response = new HttpResponse(responseCode, null, ServerResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis);
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable th3) {
                        th.addSuppressed(th3);
                    }
                }
                throw th;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable th4) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th5) {
                    th4.addSuppressed(th5);
                }
            }
            throw th4;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    @Override
    public Object g(FutureCompleter completer) {
        BackgroundJob job = (DeferredValue) this.b;
        // Registers a CompletionForwarder built from the completer and the job as the job's
        // completion handler; the call itself returns at once with a fixed string.
        job.onCompletion(new CompletionForwarder(0, completer, job));
        return "Deferred.asListenableFuture";
    }

    /**
     * Runs one store job chosen by the tag: 9 reads the dropped-event counts, 10 purges old
     * events, 11 clears the drop counts and stamps the upload time, and any other tag hands the
     * stored contexts to the scheduler. Tags 9 to 11 each work inside one SQLite transaction that
     * commits only if no exception is thrown before setTransactionSuccessful.
     */
    @Override
    public Object i() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 9: {
                EventDatabase eventDatabase = (EventDatabase) obj;
                ValueBundle bundle = new ValueBundle(17);
                bundle.source = null;
                bundle.store = new ArrayList<>();
                bundle.sink = null;
                bundle.label = "";
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = eventDatabase.database();
                sQLiteDatabase.beginTransaction();
                MetricsSnapshot snapshot;
                try {
                    // The map and the fresh bundle are handed to the row reader together with the
                    // store; the returned snapshot is whatever withCursor produces from that
                    // reader.
                    snapshot = (MetricsSnapshot) EventDatabase.withCursor(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowReader(2, eventDatabase, hashMap, bundle));
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                return snapshot;
            }
            case 10: {
                EventDatabase eventDatabase = (EventDatabase) obj;
                // Cutoff is now minus the configured maximum age; for example, now 1,000,000 ms
                // and a maximum age of 600,000 ms give 400,000, so events stamped before 400,000
                // are counted and then deleted.
                long cutoff = eventDatabase.clock.getTime() - eventDatabase.config.maxAgeMs;
                SQLiteDatabase db = eventDatabase.database();
                db.beginTransaction();
                int deleted;
                try {
                    String[] bindings = {String.valueOf(cutoff)};
                    String sql = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";
                    // Counting happens before the delete, inside the same transaction and with the
                    // same binding, so each transport's recorded MESSAGE_TOO_OLD drops match the
                    // rows that are removed.
                    Cursor cursor = db.rawQuery(sql, bindings);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transport = cursor.getString(1);
                            eventDatabase.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transport);
                        }
                    } finally {
                        cursor.close();
                    }
                    deleted = db.delete("events", "timestamp_ms < ?", bindings);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // The value is the number of rows deleted, returned boxed as an Integer.
                return deleted;
            }
            case 11: {
                com.google.android.gms.internal.consent_sdk.d_2 holder = (com.google.android.gms.internal.consent_sdk.d_2) obj;
                EventDatabase eventDatabase = (EventDatabase) holder.i;
                SQLiteDatabase sQLiteDatabase2 = eventDatabase.database();
                sQLiteDatabase2.beginTransaction();
                try {
                    // Both statements share one transaction, so the drop table is emptied and the
                    // upload time is stamped together or not at all.
                    sQLiteDatabase2.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase2.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime()).execute();
                    sQLiteDatabase2.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase2.endTransaction();
                }
                return null;
            }
            default: {
                // Here the bundle's store must hold the EventDatabase and its sink the
                // UploadScheduler.
                ValueBundle bundle = (ValueBundle) obj;
                // Each context returned for ContextQuery kind 0 is sent with 1 and false; an empty
                // result sends nothing.
                for (EventContext eventContext : (Iterable<EventContext>) ((EventDatabase) bundle.store).queryContexts(new ContextQuery(0))) {
                    ((UploadScheduler) bundle.sink).send(eventContext, 1, false);
                }
                return null;
            }
        }
    }

    /** Kind 12: the job's work, queued on its serial executor by androidx.activity.TargetRunnable. */
    @Override
    public void run() {
        ((jobs.JobRunner) this.b).run();
    }

    @Override
    public void onActivityResult(Object obj) {
        NotificationBridge notificationBridge = (NotificationBridge) this.b;
        // The result must be a non-null Boolean; the bridge's callback then runs with that grant
        // flag on its activity's UI thread.
        boolean granted = ((Boolean) obj);
        notificationBridge.activity.runOnUiThread(new NotifyPermissionCallback(notificationBridge, granted));
    }

    @Override
    public void onComplete(Task task) {
        // A token is taken only when the task succeeded with a non-null result. Otherwise the
        // exception's class name, or "empty" when there is none, is logged, and an empty string is
        // passed on.
        CloudBridge caller = (CloudBridge) this.b;
        String session = null;
        if (task.isSuccessful()) {
            if (task.getResult() != null) {
                session = ((SessionResult) task.getResult()).token;
            }
        }
        if (session == null) {
            String msg = task.getException() != null ? task.getException().getClass().getSimpleName() : "empty";
            Log.d("CloudBridge", "recall: no session (" + msg + ")");
        }
        String s = session == null ? "" : session;
        // The token or the empty string is delivered through the bridge's handler, so it arrives
        // on that handler's thread and not inside this callback.
        caller.handler.post(new TargetArgumentRunnable(21, caller, s));
    }

    @Override
    public Object a(kh kh) {
        // Ignores the argument and returns the held object, so every call yields the same
        // instance.
        return this.b;
    }
}
