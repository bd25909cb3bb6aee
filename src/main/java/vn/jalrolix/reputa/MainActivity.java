/*
 * Registers the generated Flutter plugins on the engine, then on Android 8.0 and later creates a
 * high-importance notification channel with the id "default".
 */
package vn.jalrolix.reputa;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        // Notification channels exist only from API 26; on older devices notifications carry no
        // channel, so nothing is created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            final String channelID = "default"; // this is the default channel id
            final CharSequence channelName = "Default";
            // High importance lets notifications posted to this channel appear as heads-up alerts
            // with sound.
            final int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel defaultNotificationChannel = new NotificationChannel(channelID, channelName, importance);
            defaultNotificationChannel.setDescription("Default channel notification");
            notificationManager.createNotificationChannel(defaultNotificationChannel);
        }
    }
}
