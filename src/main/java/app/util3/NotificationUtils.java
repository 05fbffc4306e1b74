/*
 * Builds a Notification with a small icon, title and text, by one of two paths chosen by platform
 * version. On Android 8 and later it first registers a high-importance channel with vibration,
 * lights and sound turned off, then builds the notification on that channel. Below that version it
 * uses the channel-less builder and sets the current time. A null context, or a missing
 * notification manager on the newer path, returns null.
 */
package app.util3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * Builds notifications, creating a silent channel on Android 8 and later.
 */
public final class NotificationUtils {

    public static final NotificationUtils INSTANCE = new NotificationUtils();

    private NotificationUtils() {
    }

    public static final Notification createNotification(
            Context context,
            String  channelId,
            String  channelName,
            int     iconId,
            String  title,
            String  content
    ) {
        Notification notification = null;
        if (context == null) {
            return notification;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String packageName = context.getPackageName();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return notification;
            }
            // An empty or null channel id or name falls back to the package name, so calls with
            // empty ids share one channel. The builder below makes the same choice, so the
            // notification is posted on the channel just created. If a channel with that id
            // already exists, the system keeps its importance and sound settings.
            NotificationChannel channel = new NotificationChannel(
                    (TextUtils.isEmpty(channelId)) ? packageName : channelId, 
                    (TextUtils.isEmpty(channelName)) ? packageName : channelName, 
                    NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.            
            channel.setDescription(content);            
            channel.enableVibration(false);            
            channel.enableLights(false);            
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);

            notification = new Notification.Builder(context, 
                    (TextUtils.isEmpty(channelId)) ? packageName : channelId)
                    .setSmallIcon(iconId)
                    .setContentTitle(title)                    
                    .setContentText(content)
                    .build();

        } else {
            // Pre-Android 8 builder has no channel, so the silencing above does not apply here.
            notification = new Notification.Builder(context)
                    .setSmallIcon(iconId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .build();
        }
        return notification;
    }
}
