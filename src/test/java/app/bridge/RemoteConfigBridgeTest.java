/*
 * Checks the remote config bridge: esoUrl reads the active "eso_url" value, and refresh and
 * refreshNow fetch and activate it, then pass it to the page through ESOCfg. A new personalization
 * choice is also logged as analytics events. setUp empties the fetched and active stores, the
 * served values, the personalization data and the recorded events, because AppInstance keeps them
 * from one test to the next.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.DefaultEventRecorder;
import appcore.AppInstance;
import com.valbemex.endlessskies.MainActivity;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.ConfigClient;
import remoteconfig.ConfigComponent;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigBridgeTest {
    private MainActivity activity;
    private ConfigClient client;
    private DefaultEventRecorder recorder;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns the client the bridge fetches through, which the tests use to control what a
        // fetch serves.
        client = activity.remoteConfigBridge.fetchConfig();
        // The recorder is resolved from the app instance's component registry, so it is the same
        // recorder the logging writes to.
        recorder = ((ConfigComponent) AppInstance.get().components.resolve(ConfigComponent.class)).recorder;
        // The app instance outlives a test: start from nothing fetched or active.
        client.fetchedStore.container = null;
        client.activeStore.container = null;
        client.fetchHandler.values.clear();
        client.fetchHandler.personalization.clear();
        client.fetchHandler.failure = null;
        ((Map) client.personalizationHandler.personalization.c).clear();
        recorder.names.clear();
        recorder.params.clear();
    }

    private String sent() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    private static String cfg(String url) {
        return "window.ESOCfg&&window.ESOCfg(" + JSONObject.quote(url) + ")";
    }

    private void serve(String url, String choiceId) throws Exception {
        // The next fetch serves this URL under "eso_url" together with personalization data for
        // that key, using choiceId as given and fixed values for the rest.
        client.fetchHandler.values.put("eso_url", url);
        client.fetchHandler.personalization.put("eso_url", new JSONObject()
                .put("choiceId", choiceId).put("personalizationId", "p1").put("armIndex", 2).put("group", "g"));
    }

    @Test
    public void defaultIsEmptyAndRefreshSendsIt() {
        assertEquals("", activity.remoteConfigBridge.esoUrl());
        activity.remoteConfigBridge.refresh();
        // With nothing fetched, the default value is the empty string, and it is still sent to the
        // page.
        assertEquals(cfg(""), sent());
    }

    @Test
    public void refreshNowActivatesAndLogsEachChoiceOnce() throws Exception {
        serve("https://a.example/x", "c1");
        activity.remoteConfigBridge.refreshNow();
        assertEquals(cfg("https://a.example/x"), sent());
        assertEquals("https://a.example/x", activity.remoteConfigBridge.esoUrl());
        // A new choice logs two events: personalization_assignment, carrying arm_index and
        // arm_value, then _fpc, carrying the choiceId as _fpid.
        assertEquals(Arrays.asList("personalization_assignment", "_fpc"), recorder.names);
        assertEquals("c1", recorder.params.get(1).getString("_fpid"));
        assertEquals(2, recorder.params.get(0).getInt("arm_index"));
        assertEquals("https://a.example/x", recorder.params.get(0).getString("arm_value"));

        activity.remoteConfigBridge.refreshNow();
        sent();
        // Serving the same choice again logs nothing, so the count stays at 2.
        assertEquals(2, recorder.names.size());

        serve("https://b.example/", "c2");
        activity.remoteConfigBridge.refreshNow();
        assertEquals(cfg("https://b.example/"), sent());
        assertEquals(4, recorder.names.size());
        // A different choice logs another pair, taking the count to 4, and the _fpc at index 3
        // carries c2.
        assertEquals("c2", recorder.params.get(3).getString("_fpid"));
    }

    @Test
    public void refreshAnswersAfterFetchFailureAndFetchesLater() throws Exception {
        serve("https://c.example/", "c3");
        client.fetchHandler.failure = new IOException("offline");
        activity.remoteConfigBridge.refresh();
        // A failed fetch still answers, using the current value "", and logs no choice.
        assertEquals(cfg(""), sent());
        assertEquals(0, recorder.names.size());

        client.fetchHandler.failure = null;
        activity.remoteConfigBridge.refresh();
        // After the failure is cleared, the next refresh fetches and sends the served URL.
        assertEquals(cfg("https://c.example/"), sent());
    }
}
