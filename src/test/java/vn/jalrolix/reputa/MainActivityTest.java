/*
 * Checks, under Robolectric, that starting the main activity registers one notification channel,
 * id "default", named "Default", with high importance and a fixed description.
 */
package vn.jalrolix.reputa;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startCreatesOneDefaultChannel() {
        // A first start ahead of the measured one makes the size check prove that starting again
        // adds no second channel.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel("default");
        assertEquals(1, manager.getNotificationChannels().size());
        assertEquals("Default", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Default channel notification", channel.getDescription());
    }
}
