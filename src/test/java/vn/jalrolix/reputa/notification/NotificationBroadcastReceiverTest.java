/*
 * Sends cloud-messaging receive broadcasts carrying a click action and a JSON notification_info,
 * then checks which posted notifications remain and whether a wake lock was taken. Each test
 * starts with notifications tagged "7" and "8" showing and the screen off.
 */
package vn.jalrolix.reputa.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    @Before
    public void showTwoWithScreenOff() {
        // Both share id 0, so only the tag tells them apart when one is cancelled.
        for (String tag : new String[] {"7", "8"}) {
            manager.notify(tag, 0, new Notification.Builder(app, "default").build());
        }
        // With the screen off, a handled message is expected to take a wake lock, which the first
        // test asserts.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    }

    private void push(String clickAction, String info) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("click_action", clickAction).putExtra("notification_info", info);
        app.sendBroadcast(intent);
        // Runs the queued broadcast on the main looper so the receiver has finished before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tags() {
        // Concatenates the active tags, so a result of "8" means only that notification is left.
        return java.util.Arrays.stream(manager.getActiveNotifications())
                .map(n -> n.getTag()).reduce("", String::concat);
    }

    @Test
    public void messageCancelsItsTagUnlessClickedAndWakesScreen() {
        push("OPEN", "{\"notification_id\":\"7\"}");
        assertEquals("8", tags());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Even though it names tag "8", this click action leaves that notification showing.
        push("FLUTTER_NOTIFICATION_CLICK", "{\"notification_id\":\"8\"}");
        assertEquals("8", tags());
    }

    @Test
    public void messageWithoutInfoCancelsNothingAndTakesNoWakeLock() {
        push("OPEN", null);
        assertEquals(2, manager.getActiveNotifications().length);
        assertNull(ShadowPowerManager.getLatestWakeLock());
    }
}
