/*
 * Follows reminders end to end under Robolectric. The bridge's schedule call stores the JSON list
 * in the es_notify preferences and arms one RTC_WAKEUP alarm per entry, each aimed at
 * NotifyReceiver. The receiver posts the notification, rearms the saved list on boot and ignores
 * foreign or empty intents. A fresh MainActivity is built before every test, and the default
 * locale is restored afterwards because one test switches it to German to check the channel name.
 * The last test follows requestPermission through the permission result to JavaScript evaluated in
 * the WebView.
 */
package com.valbemex.endlessskies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Reminders as alarms, NotifyReceiver, and the notification permission. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * A trigger time in milliseconds; the second entry fires 60 000 ms later, which lets a test
     * tell the two alarms apart by trigger time.
     */
    private static final long AT = 4_000_000_000_000L;
    /**
     * Two reminders in the shape the bridge reads: id, title t, body b and trigger time at, which
     * the assertions below find again as the intent's action suffix and extras.
     */
    private static final String LIST = "[{\"id\":3,\"t\":\"Fly\",\"b\":\"Planes wait\",\"at\":" + AT + "},"
            + "{\"id\":9,\"t\":\"Fuel\",\"b\":\"Tank full\",\"at\":" + (AT + 60_000) + "}]";
    private MainActivity activity;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;
    /**
     * Captured when the test object is built, so tearDown can undo the Locale.setDefault call one
     * test makes.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        notifications = activity.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private Application app() {
        return activity.getApplication();
    }

    @Test
    public void schedulingSavesListAndSetsOneAlarmPerReminder() {
        activity.notificationBridge.schedule(LIST);
        assertEquals(LIST, activity.getSharedPreferences("es_notify", Context.MODE_PRIVATE).getString("list", null));
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals(2, set.size());
        // The order of scheduled alarms is not relied on, so the entry for reminder 3 is picked by
        // its trigger time AT.
        ShadowAlarmManager.ScheduledAlarm first = set.get(0).getTriggerAtMs() == AT ? set.get(0) : set.get(1);
        assertEquals(AlarmManager.RTC_WAKEUP, first.getType());
        // The PendingIntent's saved intent shows what will fire: the action ends in the reminder
        // id, the explicit component is NotifyReceiver, and t, b and id are copied into extras.
        Intent fired = shadowOf(first.operation).getSavedIntent();
        assertEquals("com.valbemex.endlessskies.REMIND.3", fired.getAction());
        assertEquals(NotifyReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("Fly", fired.getStringExtra("t"));
        assertEquals("Planes wait", fired.getStringExtra("b"));
        assertEquals(3, fired.getIntExtra("id", 0));
    }

    @Test
    public void firedReminderPostsNotificationWithTitleBodyAndId() {
        // The grant comes first; without it the receiver posts nothing, as
        // foreignActionOrMissingPermissionPostsNothing shows.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // After this switch the reminders channel is expected to carry its German name, checked at
        // the end.
        Locale.setDefault(Locale.GERMAN);
        activity.notificationBridge.schedule(LIST);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Firing the alarm delivers the saved intent to NotifyReceiver; idling runs whatever it
        // posted to the main looper.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications).size());
        new NotifyReceiver().onReceive(app(), fired); // same id replaces
        shadowOf(Looper.getMainLooper()).idle();

        int id = fired.getIntExtra("id", 0);
        // Still one notification after two deliveries, and it is found under the reminder's own
        // id, whichever of 3 or 9 came first.
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getNotification(id);
        assertEquals(fired.getStringExtra("t"), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(fired.getStringExtra("b"), posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Erinnerungen", notifications.getNotificationChannel("reminders").getName().toString());
    }

    @Test
    public void bootRearmsSavedList() {
        // commit writes synchronously, so the list is stored before the boot intent is delivered.
        activity.getSharedPreferences("es_notify", Context.MODE_PRIVATE).edit().putString("list", LIST).commit();
        // BOOT_COMPLETED makes the receiver read the saved list and arm it again, one alarm per
        // entry.
        new NotifyReceiver().onReceive(app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void foreignActionOrMissingPermissionPostsNothing() {
        // A well-formed reminder delivered before POST_NOTIFICATIONS is granted must post nothing.
        Intent reminder = new Intent("com.valbemex.endlessskies.REMIND.4").putExtra("t", "T").putExtra("b", "B").putExtra("id", 4);
        new NotifyReceiver().onReceive(app(), reminder);
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // After the grant, an action with another package prefix but the same extras, and an empty
        // intent, must post nothing either.
        new NotifyReceiver().onReceive(app(), new Intent("com.other.app.REMIND.4").putExtras(reminder));
        new NotifyReceiver().onReceive(app(), new Intent());
        assertEquals(0, shadowOf(notifications).size());
        assertNull(shadowOf(notifications).getNotification(4));
    }

    @Test
    public void permissionAnswerReachesPage() {
        // The permission is not granted yet, so the bridge asks for it; idling lets any work it
        // posted run.
        activity.notificationBridge.requestPermission();
        shadowOf(Looper.getMainLooper()).idle();
        var request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Answering with DENIED must reach the page as onNotifyPermission(false); the
        // window.onNotifyPermission&& guard short-circuits when the page defines no handler, so
        // nothing is called then.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.onNotifyPermission&&onNotifyPermission(false)", shadowOf(activity.webView).getLastEvaluatedJavascript());

        // Already granted: answered without asking the user again.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.notificationBridge.requestPermission();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.onNotifyPermission&&onNotifyPermission(true)", shadowOf(activity.webView).getLastEvaluatedJavascript());
    }
}
