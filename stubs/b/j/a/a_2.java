// Stand-in for NotificationBroadcastReceiver's library base class.
package b.j.a;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
