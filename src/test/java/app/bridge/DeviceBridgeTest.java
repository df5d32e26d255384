/*
 * Checks DeviceBridge on an activity started through GarlaRioTest: events sent through log and
 * once, user properties set through prop, and device facts reported by dev. consent writes IAB TCF
 * values into the default preferences and tells GarlaRio that consent changed. Sent events are
 * then read back from the analytics SDK that FirebaseAnalytics holds.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.PowerManager;

import app.garlario.GarlaRio;
import app.garlario.GarlaRioTest;

import com.google.android.gms.internal.measurement.AnalyticsSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valbemex.endlessskies.MainActivity;

import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DeviceBridge as the page calls it on the started activity: events, once-only events, properties, device facts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBridgeTest {
    private MainActivity activity;
    private DeviceBridge bridge;

    @Before
    public void start() {
        activity = GarlaRioTest.startActivity();
        bridge = activity.deviceBridge;
    }

    /**
     * The default preferences file is named after the package plus "_preferences", and it holds
     * the IABTCF keys. gdprApplies 1 with an empty purpose string holds events back, and 0 lets
     * them through.
     */
    private void consent(int gdprApplies) {
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit()
                .putInt("IABTCF_gdprApplies", gdprApplies).putString("IABTCF_PurposeConsents", "").commit();
        GarlaRio.onConsentUpdated(activity, false);
    }

    private AnalyticsSdk sdk() {
        return FirebaseAnalytics.getInstance(activity).sdk;
    }

    private List<String> sent() {
        // Renders each event as its name followed by its sorted parameter keys, for example
        // start[lvl].
        return sdk().events.stream().map(e -> e.name + new TreeSet<>(e.params.keySet())).collect(Collectors.toList());
    }

    @Test
    public void logOncePropAndOk() {
        consent(1);
        assertFalse(bridge.ok());
        bridge.log("start", "{\"lvl\":2}");
        bridge.once("tut", "{\"s\":1}");
        bridge.once("tut", "{\"s\":1}");
        // While consent blocks events, ok is false and nothing is sent.
        assertTrue(sent().isEmpty());

        consent(0);
        assertTrue(bridge.ok());
        // Held events are sent in order once consent allows them, and the repeated once call for
        // "tut" was kept only once.
        assertEquals(List.of("start[lvl]", "tut[s]"), sent());
        bridge.once("tut", "{\"s\":1}");
        bridge.once("tut", "{\"s\":2}");
        bridge.once("intro", null);
        bridge.once("intro", "");
        // Only two of these four once calls add an event, one more "tut" and one "intro". Null and
        // empty parameters both give an event with no keys.
        assertEquals(List.of("start[lvl]", "tut[s]", "tut[s]", "intro[]"), sent());

        bridge.prop("plane", "jet");
        assertEquals("jet", sdk().userProperties.get("plane"));
        bridge.prop("plane", null);
        // Setting a property to null removes it instead of storing a null value.
        assertFalse(sdk().userProperties.containsKey("plane"));
    }

    @Test
    public void devReportsDeviceFactsOrEmptyOnFailure() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mi.totalMem = 5_600_000_000L;
        mi.availMem = 1_500_000_000L;
        mi.lowMemory = true;
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(mi);
        shadowOf(am).setMemoryClass(256);
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        shadowOf(pm).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_MODERATE);
        shadowOf(pm).setIsPowerSaveMode(true);

        // availMB is 1_500_000_000 / 1_048_576 = 1430.5, cut to 1430, and ramGB is likewise cut to
        // a whole 5. therm is the thermal status constant, 2 for MODERATE, and sdk is the running
        // API level.
        assertEquals("{\"mk\":" + JSONObject.quote(Build.MANUFACTURER) + ",\"md\":" + JSONObject.quote(Build.MODEL)
                + ",\"sdk\":35,\"soc\":" + JSONObject.quote(Build.SOC_MODEL) + ",\"ramGB\":5,\"availMB\":1430,"
                + "\"lowMem\":true,\"heapMB\":256,\"therm\":2,\"save\":true}", bridge.dev());

        // The application context of this activity returns null for every system service it is
        // asked for.
        MainActivity broken = new MainActivity() {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(activity) {
                    @Override
                    public Object getSystemService(String name) {
                        return null;
                    }
                };
            }
        };
        // When the services cannot be read, dev answers an empty object instead of a partial one
        // or an exception.
        assertEquals("{}", new DeviceBridge(broken).dev());
    }
}
