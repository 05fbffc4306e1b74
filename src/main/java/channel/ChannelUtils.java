package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import java.util.Collection;

/**
 * Notification channel helpers of the foreground service (NotificationHelper, HWForegroundService).
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean channelExists(NotificationManager manager, String channelId) {
        if (manager == null || channelId == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        return channel != null;
    }

    public static void deleteChannels(NotificationManager manager, String[] channelIds) {
        if (manager == null || channelIds == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        for (String channelId : channelIds) {
            if (channelExists(manager, channelId)) {
                manager.deleteNotificationChannel(channelId);
            }
        }
    }
}
