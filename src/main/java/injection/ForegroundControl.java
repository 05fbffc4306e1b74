package injection;

import android.content.Context;

import events.LifecycleListener;
import notification.NotificationMessage;

/**
 * Injected into the meeting library through Injection: the foreground service kept up during a
 * meeting.
 */
public interface ForegroundControl {
    void init(Context context, String title, String text, String highPriorityChannelId, String lowPriorityChannelId);

    void addListener(LifecycleListener listener);

    void startForeground(NotificationMessage message, int level);

    void stopForeground2();
}
