/*
 * Drives CallbackHandler through four roles, each picked by the object passed to its constructor.
 * A DeepLinkFetcher takes deferred deep link answers, which are checked through the
 * ServiceContext's logger, preferences, event logger and saved link. A bare id exercises state
 * updates. A ProfileInstallReceiver sets broadcast result codes and writes ProfileInstaller log
 * lines. A LogBridge routes messages to logger levels. All cases share one ServiceContext per test
 * instance. Flag overrides in the static FlagFactory.values are cleared after each test.
 */
package app.callback;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.measurement.DeepLinkFetcher;
import app.measurement.LogBridge;
import app.measurement.Logger;
import app.measurement.ServiceContext;
import com.google.android.gms.internal.measurement.FlagFactory;
import errors.InvalidStateException;
import flow.StateFlows;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import state.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerTest {
    /**
     * A fresh ServiceContext is made for each test instance, and its logger keeps the messages of
     * each level in separate lists.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ServiceContext service = new ServiceContext(app);
    private final Logger log = service.logger;

    @After
    public void tearDown() {
        // FlagFactory.values is static, so an override put by one test would otherwise change the
        // next test.
        FlagFactory.values.clear();
    }

    private void answer(int code, Exception e, String body) {
        // A null body is passed as null bytes rather than an empty array, so an absent body and an
        // empty one reach the handler differently.
        new CallbackHandler(new DeepLinkFetcher(service), 0).onResult(code, e, body == null ? null : body.getBytes());
    }

    @Test
    public void deepLinkAnswerCases() {
        // A non-success status, or a success status with an exception, counts as a failed request.
        // Each logs a warning with the status and exception, and deferredLinkChecked stays false.
        answer(500, null, "{\"deeplink\":\"app://x\"}");
        answer(200, new IOException("down"), "{}");
        assertEquals(asList("Network Request for Deferred Deep Link failed. response, exception: 500, null",
                "Network Request for Deferred Deep Link failed. response, exception: 200, java.io.IOException: down"), log.warning.messages);
        assertFalse(service.getPreferences().deferredLinkChecked.get());

        // An empty body, an empty deeplink field and an unparsable body each mark the link as
        // checked. The first two log debug lines and the third logs a JSONException error, and
        // none of them logs an event.
        answer(204, null, "");
        answer(304, null, "{\"deeplink\":\"\"}");
        answer(200, null, "not json");
        assertEquals(asList("Deferred Deep Link response empty.", "Deferred Deep Link is empty."), log.debug.messages);
        assertTrue(log.error.messages.get(0).startsWith("Failed to parse the Deferred Deep Link response. exception: org.json.JSONException"));
        assertTrue(service.getPreferences().deferredLinkChecked.get());
        assertTrue(service.getEventLogger().names.isEmpty());

        // A full answer logs one _cmp event. Its params hold gclid g1, gad_source 2, _cis "ddp"
        // and source "ads", taken from the link's utm_source, with no gbraid key. The deep link
        // itself is saved.
        answer(200, null, "{\"deeplink\":\"app://open?utm_source=ads\",\"gclid\":\"g1\",\"gad_source\":\"2\",\"timestamp\":12.5}");
        Bundle p = service.getEventLogger().params.get(0);
        assertEquals(asList("_cmp"), service.getEventLogger().names);
        assertEquals("g1 2 ddp ads false", p.getString("gclid") + " " + p.getString("gad_source") + " " + p.getString("_cis")
                + " " + p.getString("source") + " " + p.containsKey("gbraid"));
        assertEquals("app://open?utm_source=ads", service.getUtils().savedDeepLink());
    }

    @Test
    public void invalidDeepLinkIsNotSaved() {
        // The value "nolink" fails validation. The warning lists gclid, an empty gbraid and the
        // link. An event is still logged with _cis "ddp" but without gclid, and no link is saved.
        answer(200, null, "{\"deeplink\":\"nolink\",\"gclid\":\"g2\"}");
        assertEquals("Deferred Deep Link validation failed. gclid, gbraid, deep link: g2, , nolink", log.warning.messages.get(0));
        Bundle p = service.getEventLogger().params.get(0);
        assertEquals("ddp", p.getString("_cis"));
        assertFalse(p.containsKey("gclid"));
        // With the campaign flag turned off, a second invalid answer logs no further event, so the
        // name count stays at 1.
        FlagFactory.values.put("measurement.deferred_deep_link_campaign", false);
        answer(200, null, "{\"deeplink\":\"nolink\"}");
        assertEquals(1, service.getEventLogger().names.size());
        assertNull(service.getUtils().savedDeepLink());
    }

    @Test
    public void updateStateOnlyRaisesProgress() {
        // Without a target, a state replaces the current one only when its progress is higher.
        // Updating with 2 after 2, or with 1, keeps the first instance. A pending target makes the
        // result the pending state. A final target lets the passed state through. A target built
        // from an anonymous State(0) makes updateState throw InvalidStateException.
        CallbackHandler h = new CallbackHandler(29);
        State two = new ProgressState(2), three = new ProgressState(3);
        h.updateState(two);
        h.updateState(new ProgressState(2));
        h.updateState(new ProgressState(1));
        assertSame(two, h.getState());
        h.updateState(three);
        assertSame(three, h.getState());
        State pending = new PendingState();
        h.target = StateFlows.create(pending);
        h.updateState(three);
        assertSame(pending, h.getState());
        h.target = StateFlows.create(new FinalState());
        h.updateState(three);
        assertSame(three, h.getState());
        h.target = StateFlows.create(new State(0) {});
        assertThrows(InvalidStateException.class, () -> h.updateState(three));
    }

    /** Reports the sent code (with an IOException for "fail") through the handler. */
    public static class CodeReceiver extends ProfileInstallReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            new CallbackHandler(this, 0).onInstallResult(intent.getIntExtra("code", 0), intent.hasExtra("fail") ? new IOException("io") : null);
        }
    }

    /**
     * Sends an ordered broadcast whose final receiver reads the result code left by the receivers
     * before it. The -100 start value shows up if that final receiver never ran.
     */
    private int send(String action, int code, boolean fail) {
        int[] seen = {-100};
        Intent intent = new Intent(action).putExtra("code", code);
        if (fail) intent.putExtra("fail", true);
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                seen[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Ordered broadcasts are delivered on the main looper, so idling runs every receiver
        // before seen[0] is read.
        ShadowLooper.idleMainLooper();
        return seen[0];
    }

    @Test
    public void installResultSetsTheCodeAndLogs() {
        // Runtime-registered receivers need an export flag on newer API levels, and
        // RECEIVER_NOT_EXPORTED limits this one to broadcasts from the app itself.
        app.registerReceiver(new CodeReceiver(), new IntentFilter("test.CODE"), Context.RECEIVER_NOT_EXPORTED);
        // Clears earlier output, so exactly the four ProfileInstaller entries made by these sends
        // are counted.
        ShadowLog.clear();
        // The install-profile action gives 6 here and logs RESULT_BASELINE_PROFILE_NOT_FOUND at
        // error level with a FileNotFoundException. Code 7 with "fail" logs the IO exception. Code
        // 2 logs RESULT_ALREADY_INSTALLED at debug level. Code 99 logs an empty message. Each
        // test.CODE send returns the code it sent.
        assertEquals(6, send(ProfileInstallReceiver.ACTION_INSTALL_PROFILE, 0, false));
        assertEquals(7, send("test.CODE", 7, true));
        assertEquals(2, send("test.CODE", 2, false));
        assertEquals(99, send("test.CODE", 99, false));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(4, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("RESULT_BASELINE_PROFILE_NOT_FOUND", logs.get(0).msg);
        assertTrue(logs.get(0).throwable instanceof FileNotFoundException);
        assertEquals("RESULT_IO_EXCEPTION io", logs.get(1).msg + " " + logs.get(1).throwable.getMessage());
        assertEquals(Log.DEBUG, logs.get(2).type);
        assertEquals("RESULT_ALREADY_INSTALLED", logs.get(2).msg);
        assertEquals("", logs.get(3).msg);
    }

    @Test
    public void logMessageLevelsAndArgumentCounts() {
        // The expected string maps levels 1, 3, 4 and 5 to debug, info, verbose and warning. For
        // level 2, the first flag picks errorMonitored, the second picks error, and neither picks
        // errorFiltered. Arguments follow the message after ": " joined by ", ", but the
        // four-argument call keeps only "four".
        CallbackHandler h = new CallbackHandler(new LogBridge(service), 0);
        h.logMessage(1, "none", asList(), false, false);
        h.logMessage(3, "one", asList("a"), false, false);
        h.logMessage(2, "m", asList("a", "b"), true, false);
        h.logMessage(2, "f", asList("a", "b"), false, false);
        h.logMessage(2, "e", asList("a", "b"), false, true);
        h.logMessage(4, "three", asList("a", "b", "c"), false, false);
        h.logMessage(5, "four", asList("a", "b", "c", "d"), false, true);
        assertEquals("[none] [one: a] [m: a, b] [f: a, b] [e: a, b] [three: a, b, c] [four]",
                log.debug.messages + " " + log.info.messages + " " + log.errorMonitored.messages + " " + log.errorFiltered.messages
                        + " " + log.error.messages + " " + log.verbose.messages + " " + log.warning.messages);
    }
}
