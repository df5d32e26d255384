/*
 * Checks the key-value bridge: put stores text under a key, del removes it, and get answers later
 * by calling ESOKeep with the stored text, or with "" when nothing is stored or the key is
 * invalid. The get helper idles the main looper before reading the last evaluated script, because
 * the answer is posted there.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valbemex.endlessskies.MainActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyValueBridgeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String get(String key) {
        activity.keyValueBridge.get(key);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    private static String keep(String value) {
        return "window.ESOKeep&&window.ESOKeep(" + JSONObject.quote(value) + ")";
    }

    @Test
    public void putGetDelRoundTrip() {
        activity.keyValueBridge.put("best_score", "{\"v\":\"héllo ✈\"}");
        assertEquals(keep("{\"v\":\"héllo ✈\"}"), get("best_score"));
        activity.keyValueBridge.put("best_score", "2");
        // A new bridge reads what the store keeps.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(keep("2"), get("best_score"));
        activity.keyValueBridge.del("best_score");
        assertEquals(keep(""), get("best_score"));
    }

    @Test
    public void invalidKeysAndValuesAreDropped() {
        // A 33-character key and a key containing a space are both dropped, so later gets answer
        // "".
        String key33 = "k".repeat(33);
        activity.keyValueBridge.put(key33, "v");
        assertEquals(keep(""), get(key33));
        activity.keyValueBridge.put("bad key", "v");
        assertEquals(keep(""), get("bad key"));
        assertEquals(keep(""), get(null));

        // Empty and 513-character values are dropped. 512 copies of "é" are accepted even though
        // they take 1024 bytes in UTF-8, so the limit counts characters.
        activity.keyValueBridge.put("slot-1", "");
        assertEquals(keep(""), get("slot-1"));
        activity.keyValueBridge.put("slot-1", "x".repeat(513));
        assertEquals(keep(""), get("slot-1"));
        String max = "é".repeat(512);
        activity.keyValueBridge.put("slot-1", max);
        assertEquals(keep(max), get("slot-1"));
        activity.keyValueBridge.del("slot-1");
    }
}
