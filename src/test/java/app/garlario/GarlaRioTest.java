/*
 * Tests GarlaRio on a freshly started activity, with its statics reset before each start. The
 * consent helper writes TCF keys into the default shared preferences and calls onConsentUpdated.
 * It reads back the last consent bundle the analytics SDK recorded and checks that collection
 * matches consentGranted. Events logged without consent wait in pendingEvents until consent
 * flushes them. Play time and milestone flags live in the "rw_stats" preferences, and the ticker
 * advances them each time the looper is idled past Ticker.INTERVAL_MS.
 */
package app.garlario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.AnalyticsSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valbemex.endlessskies.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Consent rules, the event queue and play-time milestones, on the activity as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class GarlaRioTest {
    private MainActivity activity;

    /** Clears what earlier tests left in GarlaRio's statics, then starts the activity as the host does. */
    public static MainActivity startActivity() {
        // These statics can survive from one test to the next, so they are reset before the
        // activity runs its setup.
        GarlaRio.firebaseAnalytics = null;
        GarlaRio.appContext = null;
        GarlaRio.consentGranted = false;
        GarlaRio.pendingEvents.clear();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Before
    public void start() {
        activity = startActivity();
    }

    private AnalyticsSdk sdk() {
        return FirebaseAnalytics.getInstance(activity).sdk;
    }

    // gdprApplies null leaves it unset; answers the four flags sent.
    private String consent(Object gdprApplies, String purposes, boolean notRequired) {
        // "<package>_preferences" is the default shared preferences file, where TCF consent keys
        // are read. Clearing it first stops keys from an earlier call from mixing in.
        SharedPreferences.Editor e = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit().clear().putString("IABTCF_PurposeConsents", purposes);
        // gdprApplies is written as an int or a string, to cover both stored forms. Null writes
        // nothing, so the key is absent.
        if (gdprApplies instanceof Integer) e.putInt("IABTCF_gdprApplies", (Integer) gdprApplies);
        if (gdprApplies instanceof String) e.putString("IABTCF_gdprApplies", (String) gdprApplies);
        e.commit();
        GarlaRio.onConsentUpdated(activity, notRequired);
        Bundle b = sdk().consents.get(sdk().consents.size() - 1);
        // Each update sets analytics collection to the same value as GarlaRio.consentGranted.
        assertEquals(GarlaRio.consentGranted, sdk().collectionEnabled);
        return b.getString("analytics_storage") + "," + b.getString("ad_storage") + ","
                + b.getString("ad_user_data") + "," + b.getString("ad_personalization");
    }

    private List<String> eventNames() {
        return sdk().events.stream().map(e -> e.name).collect(Collectors.toList());
    }

    @Test
    public void consentRules() {
        String all = "granted,granted,granted,granted", none = all.replace("granted", "denied");
        // Traced cases: gdprApplies 0 grants all. A value of 1 grants only for the purposes given.
        // When the key is unset, notRequired decides. A value of 2 denies even when notRequired is
        // true.
        assertEquals(all, consent(0, "", false));
        assertTrue(GarlaRio.consentGranted);
        assertEquals(none, consent(1, "", true));
        assertFalse(GarlaRio.consentGranted);
        assertEquals(all, consent(1, "1111111", false));
        assertEquals(all, consent(null, "", true));
        assertEquals(none, consent(null, "", false));
        assertEquals(none, consent(2, "", true));
        // String "1" applies, other strings do not; short purpose strings deny what they miss.
        assertEquals("granted,granted,denied,granted", consent("1", "1011", false));
        assertEquals(all, consent("0", "", false));
        assertEquals("granted,granted,denied,denied", consent(1, "101", false));
        assertEquals("denied,denied,denied,granted", consent(1, "0011111", false));
    }

    @Test
    public void eventsQueueUntilConsentThenFlushWithTypedParams() {
        // Purpose "0" denies consent, so every call below queues instead of reaching the SDK. The
        // second "once" with the same key and the empty name are not queued. The cap of 200 then
        // keeps level, once and e0 to e197 and drops the rest.
        consent(1, "0", false);
        GarlaRio.logEvent(activity, "level", "{\"n\":3,\"big\":12345678901,\"f\":1.5,\"b\":true,\"s\":\"x\"}", null);
        GarlaRio.logEvent(activity, "once", null, "k1");
        GarlaRio.logEvent(activity, "once", null, "k1");
        GarlaRio.logEvent(activity, "", null, null);
        for (int i = 0; i < 250; i++) GarlaRio.logEvent(activity, "e" + i, null, null);
        assertEquals(200, GarlaRio.pendingEvents.size());
        assertTrue(sdk().events.isEmpty());
        // The once-key is only recorded when the event is really sent, not when it is queued.
        assertFalse(activity.getSharedPreferences("rw_stats", 0).contains("k1"));

        // Granting consent flushes the queue to the SDK in arrival order, empties it and records
        // k1 in rw_stats.
        consent(1, "1", false);
        List<String> names = eventNames();
        assertEquals(200, names.size());
        assertEquals("level", names.get(0));
        assertEquals("once", names.get(1));
        assertEquals("e197", names.get(199));
        assertTrue(GarlaRio.pendingEvents.isEmpty());
        assertTrue(activity.getSharedPreferences("rw_stats", 0).getBoolean("k1", false));
        Bundle p = sdk().events.get(0).params;
        // JSON integers become Long even when small (3), decimals become Double, and booleans are
        // passed as the String "true".
        assertEquals("[3, 12345678901, 1.5, true, x]", List.of(p.get("n"), p.get("big"), p.get("f"), p.get("b"), p.get("s")).toString());
        assertEquals(List.of(Long.class, Long.class, Double.class, String.class), List.of(p.get("n").getClass(), p.get("big").getClass(), p.get("f").getClass(), p.get("b").getClass()));

        // Params that fail to parse do not stop the event: it is logged with an empty bundle.
        GarlaRio.logEvent(activity, "broken", "{not json", null);
        assertTrue(sdk().events.get(200).params.isEmpty());
    }

    // The ticker's next run, with the given seconds played since the last one.
    private long tick(long seconds) {
        GarlaRio.lastTickMillis = System.currentTimeMillis() - seconds * 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Ticker.INTERVAL_MS));
        return activity.getSharedPreferences("rw_stats", 0).getLong("play_s", 0);
    }

    @Test
    public void tickerSendsMilestonesOnlyWithConsent() {
        // Without consent, play time still accumulates, but no milestone is logged and no
        // milestone flag is set.
        consent(1, "", false);
        long played = tick(360);
        assertTrue(played >= 360 && played < 370);
        assertTrue(sdk().events.isEmpty());
        assertFalse(activity.getSharedPreferences("rw_stats", 0).getBoolean("ev_play_5min", false));

        consent(1, "1", false);
        // With consent, about 360 plus 600 seconds passes both milestones in a single run, so both
        // events are logged in order. The next 60-second tick adds nothing new, because each
        // milestone's flag is already set.
        assertTrue(tick(600) >= 960);
        assertEquals(List.of("play_5min", "play_15min"), eventNames());
        tick(60);
        assertEquals(List.of("play_5min", "play_15min"), eventNames());
    }

    @Test
    public void fifteenMinuteFixUpRunsOnce() {
        consent(0, "", false);
        SharedPreferences stats = activity.getSharedPreferences("rw_stats", 0);
        // Removing ev15_init lets the one-time fix-up run. With 900 seconds played and the
        // 5-minute flag set, it marks play_15min as sent without logging it.
        stats.edit().remove("ev15_init").putBoolean("ev_play_5min", true).putLong("play_s", 900L).commit();
        GarlaRio.accumulatePlayTime();
        assertTrue(stats.getBoolean("ev_play_15min", false));
        assertTrue(eventNames().isEmpty());

        // After the fix-up has run once, clearing the flag makes a normal pass log play_15min.
        stats.edit().putBoolean("ev_play_15min", false).putLong("play_s", 900L).commit();
        GarlaRio.accumulatePlayTime();
        assertEquals(List.of("play_15min"), eventNames());
    }
}
