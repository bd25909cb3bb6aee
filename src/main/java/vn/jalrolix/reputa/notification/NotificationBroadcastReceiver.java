/*
 * Handles a broadcast carrying a JSON "notification_info" extra and a "click_action" extra: unless
 * the action is FLUTTER_NOTIFICATION_CLICK, it cancels shown notifications tagged with the JSON's
 * notification_id, then wakes the screen for up to ten seconds if it is off. Any exception, such
 * as a missing or malformed extra, is caught and printed, skipping the remaining steps.
 */
package vn.jalrolix.reputa.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Cancels by tag with id 0, so only notifications posted under that tag with id 0 are removed;
     * below API 23 active notifications cannot be listed and nothing is cancelled.
     */
    public void cancelNotificationsByTag (String tag, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            for(StatusBarNotification notification : notifications) {
                if(tag.equals(notification.getTag())) {
                    notificationManager.cancel(tag,0);
                }
            }
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationManager notificationManager = ((NotificationManager)context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));

            JsonObject notificationInfo = new JsonParser().parse(intent.getStringExtra("notification_info")).getAsJsonObject();
            if (!intent.getStringExtra("click_action").equals("FLUTTER_NOTIFICATION_CLICK")) {
                cancelNotificationsByTag(notificationInfo.get("notification_id").getAsString(), notificationManager);
            }
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (!pm.isScreenOn()) {
                PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ON_AFTER_RELEASE, "MyLock");
                // The 10000 ms timeout releases each lock on its own, since neither is released in
                // code.
                wakeLock.acquire(10000);
                PowerManager.WakeLock cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
                cpuWakeLock.acquire(10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
