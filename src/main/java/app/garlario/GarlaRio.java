/*
 * Sends Firebase Analytics events only after IAB TCF consent allows it, reading that consent from
 * the app's default preferences. onConsentUpdated works out the consent states, passes them to the
 * analytics SDK, stores the result in consentGranted and replays any events queued while consent
 * was missing. logEvent either queues an event in pendingEvents or sends it, turning its JSON
 * parameters into a Bundle. accumulatePlayTime adds elapsed wall time to a stored total and fires
 * each play-time milestone once. All of these share the analytics instance and application context
 * that getAnalytics creates on first use, and pendingEvents is the lock for both the queue and the
 * consent flag.
 */
package app.garlario;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.measurement.LogEventCommand;
import com.google.android.gms.internal.measurement.SetCollectionEnabledCommand;
import com.google.android.gms.internal.measurement.SetConsentCommand;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valbemex.endlessskies.MainActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import consent.ConsentStatus;
import consent.ConsentType;

public abstract class GarlaRio {
    public static FirebaseAnalytics firebaseAnalytics;
    public static Context appContext;
    /**
     * Wall-clock time of the last play-time update; while it is zero, accumulatePlayTime does
     * nothing.
     */
    public static long lastTickMillis;
    /**
     * Written only while holding the pendingEvents lock; while it is false, logEvent queues events
     * instead of sending them.
     */
    public static boolean consentGranted;
    /**
     * Seconds thresholds matched by index to MILESTONE_EVENTS: 300, 900, 1800 and 7200.
     */
    public static final long[] MILESTONE_SECONDS;
    public static final String[] MILESTONE_EVENTS;
    /**
     * Each entry is {name, paramsJson, onceKey}, the same three arguments logEvent takes, so a
     * flush can replay it unchanged.
     */
    public static final ArrayList<String[]> pendingEvents;
    public static final Handler handler;
    public static final Ticker ticker;

    static {
        long[] milestones = {TimeUnit.MINUTES.toSeconds(5), TimeUnit.MINUTES.toSeconds(15), TimeUnit.MINUTES.toSeconds(30), TimeUnit.HOURS.toSeconds(2)};
        MILESTONE_SECONDS = milestones;
        MILESTONE_EVENTS = new String[]{"play_5min", "play_15min", "play_30min", "play_2h"};
        pendingEvents = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
        ticker = new Ticker(0);
    }

    public static void onConsentUpdated(final MainActivity context, boolean notRequired) {
        int gdprApplies;
        FirebaseAnalytics analytics = getAnalytics(context);
        if (analytics == null) {
            return;
        }
        // Mode 0 is MODE_PRIVATE; the file name follows the default-preferences naming, which is
        // where a TCF consent library stores its IABTCF_ keys.
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        try {
            gdprApplies = defaultSharedPreferences.getInt("IABTCF_gdprApplies", -1);
        } catch (ClassCastException e) {
            // The key was stored as a string, so only "1" counts as applying; any other string,
            // including an empty one, gives 0 and so skips the purpose checks.
            gdprApplies = "1".equals(defaultSharedPreferences.getString("IABTCF_gdprApplies", "")) ? 1 : 0;
        }
        String purposeConsents = defaultSharedPreferences.getString("IABTCF_PurposeConsents", "");
        // Consent is not needed when GDPR is known not to apply (0), or is unknown (-1) and the
        // caller passed notRequired; for example, -1 with notRequired false still checks the
        // purposes.
        boolean consentNotNeeded = !((gdprApplies == 0 || (gdprApplies == -1 && notRequired)) ? false : true);
        // With gdprApplies 1 and purposes "1110001", purposes 1, 3 and 7 read '1' and purpose 4
        // reads '0', so analytics and ad_user_data are granted and ad_personalization is denied.
        boolean analyticsGranted = consentNotNeeded ? true : hasPurpose(1, purposeConsents);
        boolean purpose3Granted = consentNotNeeded ? true : hasPurpose(3, purposeConsents);
        boolean purpose4Granted = consentNotNeeded ? true : hasPurpose(4, purposeConsents);
        boolean purpose7Granted = consentNotNeeded ? true : hasPurpose(7, purposeConsents);
        EnumMap enumMap = new EnumMap(ConsentType.class);
        enumMap.put(ConsentType.ANALYTICS_STORAGE, analyticsGranted ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        enumMap.put(ConsentType.AD_STORAGE, analyticsGranted ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        enumMap.put(ConsentType.AD_USER_DATA, (analyticsGranted && purpose7Granted) ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        enumMap.put(ConsentType.AD_PERSONALIZATION, (purpose3Granted && purpose4Granted) ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        Bundle bundle = new Bundle();
        // Each status becomes a bundle string by ordinal: 0 gives "granted", 1 gives "denied", and
        // any other ordinal leaves the key out.
        ConsentStatus consentStatus = (ConsentStatus) enumMap.get(ConsentType.AD_STORAGE);
        if (consentStatus != null) {
            int ordinal = consentStatus.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_storage", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_storage", "denied");
            }
        }
        ConsentStatus consentStatus2 = (ConsentStatus) enumMap.get(ConsentType.ANALYTICS_STORAGE);
        if (consentStatus2 != null) {
            int ordinal2 = consentStatus2.ordinal();
            if (ordinal2 == 0) {
                bundle.putString("analytics_storage", "granted");
            } else if (ordinal2 == 1) {
                bundle.putString("analytics_storage", "denied");
            }
        }
        ConsentStatus consentStatus3 = (ConsentStatus) enumMap.get(ConsentType.AD_USER_DATA);
        if (consentStatus3 != null) {
            int ordinal3 = consentStatus3.ordinal();
            if (ordinal3 == 0) {
                bundle.putString("ad_user_data", "granted");
            } else if (ordinal3 == 1) {
                bundle.putString("ad_user_data", "denied");
            }
        }
        ConsentStatus consentStatus4 = (ConsentStatus) enumMap.get(ConsentType.AD_PERSONALIZATION);
        if (consentStatus4 != null) {
            int ordinal4 = consentStatus4.ordinal();
            if (ordinal4 == 0) {
                bundle.putString("ad_personalization", "granted");
            } else if (ordinal4 == 1) {
                bundle.putString("ad_personalization", "denied");
            }
        }
        analytics.sdk.execute(new SetConsentCommand(analytics.sdk, bundle, 1));
        // Collection follows the same decision as analytics storage, so denial also turns
        // collection off on the SDK side.
        analytics.sdk.execute(new SetCollectionEnabledCommand(analytics.sdk, Boolean.valueOf(analyticsGranted)));
        ArrayList<String[]> flushed = new ArrayList<>();
        // The flag update and the drain happen in one locked block, so an event cannot be queued
        // after the drain yet before the flag turns true.
        synchronized (pendingEvents) {
            consentGranted = analyticsGranted;
            if (analyticsGranted) {
                flushed.addAll(pendingEvents);
                pendingEvents.clear();
            }
        }
        // Replay runs outside the lock; because consentGranted is now true, each queued event is
        // sent rather than queued again.
        for (String[] strArr : flushed) {
            logEvent(context, strArr[0], strArr[1], strArr[2]);
        }
        Log.d("GarlaRio", "consent gdpr=" + gdprApplies + " notRequired=" + notRequired + " purposes=" + purposeConsents + " analytics=" + analyticsGranted);
    }

    /** TCF purpose consent strings hold '1' at position (purpose - 1) when granted. */
    public static boolean hasPurpose(int purpose, String consents) {
        // An empty or short string counts as not granted; for example, purpose 7 with "11" fails
        // the length check and returns false.
        return consents.length() >= purpose && consents.charAt(purpose - 1) == '1';
    }

    public static void accumulatePlayTime() {
        if (appContext == null || lastTickMillis == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("rw_stats", 0);
        long storedSeconds = sharedPreferences.getLong("play_s", 0L);
        // A backward clock jump is clamped to zero; for example, 280 stored seconds plus 30 000 ms
        // elapsed gives 310, which passes the 300-second milestone.
        long totalSeconds = storedSeconds + Math.max(0L, (now - lastTickMillis) / 1000);
        lastTickMillis = now;
        // One-time: mark the 15-minute milestone as sent when the 5-minute one was and 15 minutes are already played.
        if (!sharedPreferences.getBoolean("ev15_init", false)) {
            SharedPreferences.Editor initEditor = sharedPreferences.edit().putBoolean("ev15_init", true);
            // This reads the stored total before this tick's time is added, not totalSeconds.
            if (sharedPreferences.getBoolean("ev_play_5min", false) && sharedPreferences.getLong("play_s", 0L) >= MILESTONE_SECONDS[1]) {
                initEditor.putBoolean("ev_play_15min", true);
            }
            initEditor.commit();
        }
        SharedPreferences.Editor editor = sharedPreferences.edit().putLong("play_s", totalSeconds);
        for (int index = 0; index < 4; index++) {
            // Without consent the flag stays false, so the milestone is tried again on a later
            // tick after consent is granted.
            if (consentGranted && totalSeconds >= MILESTONE_SECONDS[index] && !sharedPreferences.getBoolean("ev_" + MILESTONE_EVENTS[index], false)) {
                editor.putBoolean("ev_" + MILESTONE_EVENTS[index], true);
                logEvent(appContext, MILESTONE_EVENTS[index], null, null);
            }
        }
        // The new total and the milestone flags are saved together, after the events have been
        // sent.
        editor.apply();
    }

    /**
     * Synchronized, so only one instance is created; if getInstance throws, the field stays null,
     * every caller returns early, and the next call tries again.
     */
    public static synchronized FirebaseAnalytics getAnalytics(Context context) {
        if (firebaseAnalytics == null) {
            Context applicationContext = context.getApplicationContext();
            // Set only while the instance is still missing, and even if creating it then fails.
            appContext = applicationContext;
            try {
                firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);
            } catch (Throwable error) {
                Log.w("GarlaRio", "firebase unavailable: " + error);
            }
        }
        return firebaseAnalytics;
    }

    public static void logEvent(Context context, String name, String paramsJson, String onceKey) {
        FirebaseAnalytics analytics = getAnalytics(context);
        if (analytics == null || name == null || name.isEmpty()) {
            return;
        }
        synchronized (pendingEvents) {
            if (!consentGranted) {
                // While waiting for consent, a onceKey that is already queued drops the new call,
                // so a one-time event is queued at most once.
                if (onceKey != null) {
                    Iterator<String[]> queued = pendingEvents.iterator();
                    while (queued.hasNext()) {
                        if (onceKey.equals(queued.next()[2])) {
                            return;
                        }
                    }
                }
                // The queue stops at 200 entries; later events are dropped silently, though each
                // is still logged.
                if (pendingEvents.size() < 200) {
                    pendingEvents.add(new String[]{name, paramsJson, onceKey});
                }
                Log.d("GarlaRio", "queued " + name + " (" + pendingEvents.size() + ")");
                return;
            }
        }
        if (onceKey != null) {
            // Records that the one-time event was sent; it is written only when the event is
            // actually sent, never when it is queued.
            context.getSharedPreferences("rw_stats", 0).edit().putBoolean(onceKey, true).apply();
        }
        Bundle bundle = new Bundle();
        if (paramsJson != null && !paramsJson.isEmpty()) {
            try {
                JSONObject json = new JSONObject(paramsJson);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.get(key);
                    // JSON integers and longs become long parameters, other numbers become
                    // doubles, and everything else, including booleans and JSON null, becomes its
                    // string form.
                    if (value instanceof Integer) {
                        bundle.putLong(key, ((Integer) value).longValue());
                    } else if (value instanceof Long) {
                        bundle.putLong(key, ((Long) value).longValue());
                    } else if (value instanceof Number) {
                        bundle.putDouble(key, ((Number) value).doubleValue());
                    } else {
                        bundle.putString(key, String.valueOf(value));
                    }
                }
            } catch (Exception e) {
                // Keys added before the parse error stay in the bundle, and the event is still
                // sent.
                Log.w("GarlaRio", "bad params for " + name + ": " + paramsJson);
            }
        }
        analytics.sdk.execute(new LogEventCommand(analytics.sdk, null, name, bundle, false));
        Log.d("GarlaRio", "event " + name + " " + bundle);
    }
}
