/*
 * Handles reminders and the notification permission. schedule stores the page's JSON list in the
 * es_notify preferences and turns each entry into a broadcast alarm aimed at NotifyReceiver.
 * requestPermission starts the request through the launcher registered at construction.
 */
package app.bridge;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.TargetRunnable;
import androidx.activity.PermissionResultRegistry;

import com.unity3d.ads.adplayer.TaggedCallback;
import com.valbemex.endlessskies.MainActivity;
import com.valbemex.endlessskies.NotifyReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import results.ResultLauncher;

/** Reminders as alarms for NotifyReceiver, and the notification permission request. */
public final class NotificationBridge {
    public final MainActivity activity;
    public final WebView webView;
    /** The activity hands permission answers to this registry (onRequestPermissionsResult). */
    public final PermissionResultRegistry registry;
    public final ResultLauncher permissionLauncher;

    public NotificationBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.registry = new PermissionResultRegistry(activity);
        // TaggedCallback.onActivityResult passes the answer on to NotifyPermissionCallback.
        this.permissionLauncher = registry.register("notify_permission", new TaggedCallback(this, 0));
    }

    /** Saves the page's reminder list and sets its alarms. */
    @JavascriptInterface
    public void schedule(String list) {
        // The list is saved before alarms are set, and scheduleAll is static and needs only a
        // Context, so the stored string can be scheduled again without a bridge.
        activity.getSharedPreferences("es_notify", Context.MODE_PRIVATE).edit().putString("list", list).apply();
        scheduleAll(activity, list);
    }

    @JavascriptInterface
    public void requestPermission() {
        activity.runOnUiThread(new TargetRunnable(this, 15));
    }

    /** One alarm per reminder {id, t, b, at}; it fires action {@code <package>.REMIND.<id>} at NotifyReceiver. */
    public static void scheduleAll(Context context, String list) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        try {
            // One try covers the whole list: a bad entry, such as one without id or at, stops the
            // loop, so earlier entries keep their alarms and later ones get none.
            JSONArray reminders = new JSONArray(list);
            for (int i = 0; i < reminders.length(); i++) {
                JSONObject reminder = reminders.getJSONObject(i);
                int id = reminder.getInt("id");
                // A missing t or b becomes an empty string through optString.
                Intent intent = new Intent(context, NotifyReceiver.class)
                        .setAction(context.getPackageName() + ".REMIND." + id)
                        .putExtra("t", reminder.optString("t"))
                        .putExtra("b", reminder.optString("b"))
                        .putExtra("id", id);
                // The request code and the action both carry the id, so scheduling id 7 again
                // replaces the earlier PendingIntent's extras and its alarm, while other ids keep
                // their own.
                PendingIntent pending = PendingIntent.getBroadcast(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // at is wall-clock milliseconds, and RTC_WAKEUP wakes the device when that time
                // passes.
                alarms.set(AlarmManager.RTC_WAKEUP, reminder.getLong("at"), pending);
            }
        } catch (JSONException e) {
            Log.d("NotifyBridge", "schedule: " + e);
        }
    }
}
