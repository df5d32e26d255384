/*
 * Handles two kinds of broadcast. A boot or package-replaced broadcast reloads the saved reminder
 * list from preferences and passes it to NotificationBridge.scheduleAll. A prefixed reminder
 * action is turned into a notification from its title, body and id extras, after checking the
 * notification permission, creating the channel with a name that depends on the language and
 * building a tap intent that launches the app.
 */
package com.valbemex.endlessskies;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

import app.bridge.NotificationBridge;

/**
 * Posts reminder notifications and re-arms the saved reminders after a reboot
 * or an app update.
 */
public class NotifyReceiver extends BroadcastReceiver {

    /**
     * Every reminder shares this channel id, so the channel creation below reuses the same channel
     * each time and does not add new ones.
     */
    private static final String CHANNEL = "reminders";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Re-arm the saved reminders after a reboot or an app update.
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)
                || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            // When nothing has been saved yet, the list defaults to the text "[]", so scheduleAll
            // always receives a string.
            String list = context
                    .getSharedPreferences("es_notify", Context.MODE_PRIVATE)
                    .getString("list", "[]");
            NotificationBridge.scheduleAll(context, list);
            return;
        }

        // A null action, or any action without the reminder prefix, is dropped at this point.
        if (action == null || !action.startsWith("com.valbemex.endlessskies.REMIND.")) return;

        // Android 13+ requires the notification permission; if it was denied there is
        // nothing useful to post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the notification service is unavailable, nothing is posted.
        if (nm == null) return;

        // Channel name follows the device language.
        switch (java.util.Locale.getDefault().getLanguage()) {
            case "de": nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Erinnerungen", NotificationManager.IMPORTANCE_DEFAULT)); break;
            case "fr": nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Rappels", NotificationManager.IMPORTANCE_DEFAULT)); break;
            case "es": nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Recordatorios", NotificationManager.IMPORTANCE_DEFAULT)); break;
            case "pt": nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Lembretes", NotificationManager.IMPORTANCE_DEFAULT)); break;
            case "ko": nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "알림", NotificationManager.IMPORTANCE_DEFAULT)); break;
            case "ja": nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "お知らせ", NotificationManager.IMPORTANCE_DEFAULT)); break;
            default: nm.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Tap opens the app or brings it forward.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launchable activity there is nothing for a tap to open, so no notification is
        // posted.
        if (launch == null) return;
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. Every reminder
        // uses request code 0, so FLAG_UPDATE_CURRENT makes them share one PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String title = intent.getStringExtra("t");
        String body = intent.getStringExtra("b");
        // A missing id falls back to 1, so reminders sent without an id replace one another.
        int id = intent.getIntExtra("id", 1);

        // The channel id must match the channel created above, because on Android 8 and later a
        // notification posted to an unknown channel is not shown.
        Notification.Builder b = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_plane)
                .setColor(0xFFFF7B3D)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        nm.notify(id, b.build());
    }
}
