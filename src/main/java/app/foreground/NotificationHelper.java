/*
 * Holds the foreground notification and the two notification channels it may use. On Android O and
 * later, init stores the context and texts, deletes the channels listed in channelIds, and creates
 * a high- and a low-importance channel under the caller's ids; it marks the helper initialised
 * only if that succeeds. setNotification picks a channel by level and builds the notification from
 * a NotificationMessage, and getNotification returns it or a generic one. ensureInit retries init
 * with the stored values.
 */
package app.foreground;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.log3.CrashReporter;

import notification.NotificationMessage;

import channel.ChannelUtils;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationHelper {
    public static final String TAG = "HWNotificationManager";
    public static NotificationHelper instance;
    /**
     * Set only at the end of a successful init; while false, ensureInit runs init again.
     */
    public boolean hasInit = false;

    public NotificationManager manager;
    public Notification notification;
    public String title;
    public String text;
    public Context context;
    /**
     * Channel chosen by the last setNotification; release clears it, and buildDefaultNotification
     * substitutes normalChannelId when it is empty.
     */
    public String currentChannelId;

    public static String channelId = "cloudlink_channelId";
    public static String normalChannelId = channelId + "_normal";

    /**
     * Ids deleted during init; they are extended with the two initial cloudlink ids when the
     * caller's high id differs from the current channelId.
     */
    public static String[] channelIds = {
            "HWNotificationManager_None",
            "my_channel_01",
            "HWNotificationManager_Default",
            "HWNotificationManager_Low"
    };

    public static NotificationHelper getInstance() {
        synchronized (NotificationHelper.class) {
            if (instance == null) {
                instance = new NotificationHelper();
            }
            return instance;
        }
    }

    /**
     * On O and later, reads the high channel's importance and returns false only for
     * IMPORTANCE_NONE; manager must already be set by init.
     */
    public boolean isChannelEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            int importance = channel.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                CrashReporter.reportInfo(TAG, "notification channel is diable");
                return false;
            } else {
                CrashReporter.reportInfo(TAG, "notification channel is enable");
                return true;
            }
        }
        return true;
    }

    /**
     * Retries init with the stored context, texts and current channel ids; it does nothing once
     * initialised or while no context is stored.
     */
    public void ensureInit() {
        CrashReporter.reportInfo(TAG, "checkInit. hasInit:" + hasInit + " context:" + context);
        if (hasInit) {
            return;
        }
        if (context != null) {
            init(context, title, text, channelId, normalChannelId);
        }
    }


    /**
     * @param highPriorityChannelId     //自定义high Priority 通知渠道id IMPORTANCE_HIGH
     * @param lowPriorityChannelId      //自定义低 Priority 通知渠道id  IMPORTANCE_LOW
     */
    public void init(Context context,
                     @NonNull String title,
                     @NonNull String text,
                     String highPriorityChannelId,
                     String lowPriorityChannelId) {
        CrashReporter.reportInfo(TAG, "init start!");
        if (hasInit) {
            CrashReporter.reportInfo(TAG, "init : hasInit == " + hasInit);
            return;
        }
        if (context == null) {
            return;
        }
        this.context = context;
        this.title = title;
        this.text = text;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 构建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CrashReporter.reportInfo(TAG, "init : the VERSION is after VERSION_CODES.O !");
            // When the requested high id replaces the current one, the initial cloudlink ids join
            // the deletion list. Example: a first init with ids "a" and "b" differs from
            // "cloudlink_channelId", so channelIds grows from 4 to 6 entries and "a" and "b"
            // become the active ids.
            if (!channelId.equals(highPriorityChannelId)) {
                List<String> channels = new ArrayList<>(Arrays.asList(channelIds));
                channels.add("cloudlink_channelId");
                channels.add("cloudlink_channelId_normal");
                channelIds = channels.toArray(new String[channels.size()]);
                CrashReporter.reportInfo(TAG, "init : his" + channelIds.length);
            }
            channelId = highPriorityChannelId;
            normalChannelId = lowPriorityChannelId;
            try{
                // Deletion runs before creation; on any exception hasInit stays false, so the next
                // ensureInit tries again with the context already stored.
                ChannelUtils.deleteChannels(this.manager,channelIds);
                createChannels(manager, title, text, channelId, normalChannelId);
            }catch (Exception e){
                CrashReporter.reportWarning(TAG,"init channel error:" + e.toString());
                return;
            }
        }
        hasInit = true;
    }

    /**
     * Creates each channel only when ChannelUtils reports its id missing, so an existing channel
     * with that id is left unchanged; a null title or text becomes an empty string because those
     * strings serve as the channel names.
     */
    public final void createChannels(NotificationManager manager,
                                String title,
                                String text,
                                String highPriorityChannelId,
                                String lowPriorityChannelId){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 使用高优先级通知渠道
            if (title == null) {
                title = "";
            }
            if (!ChannelUtils.channelExists(manager,highPriorityChannelId)) {
                NotificationChannel channel = new NotificationChannel(highPriorityChannelId,
                        title, NotificationManager.IMPORTANCE_HIGH);
                //启用提示音
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.enableLights(true);         //启用呼吸灯
                channel.enableVibration(true);       //启用振动
                channel.setLightColor(Color.GREEN);  //呼吸灯颜色
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                manager.createNotificationChannel(channel);
            }

            // 使用低优先级通知渠道
            if (!ChannelUtils.channelExists(manager,lowPriorityChannelId)) {
                if (text == null) {
                    text = "";
                }
                NotificationChannel channel = new NotificationChannel(lowPriorityChannelId,
                        text, NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
            }
        }

    }

    /**
     * Levels 3 and above use the high-importance channelId, and all lower levels, negatives
     * included, use normalChannelId; for example, 3 gives channelId and 2 gives normalChannelId.
     * The log shows the previous currentChannelId, not the result.
     */
    public final String selectChannelId(int level) {
        CrashReporter.reportInfo(TAG, " getChannelId level == " + level + " ChannelId == " + currentChannelId);
        if (level >= 3) {
            return channelId;
        } else {
            return normalChannelId;
        }
    }

    /**
     * A null message falls back to the generic notification on the same channel; otherwise title,
     * text, icon and an optional content intent come from the message, with high priority and the
     * call category.
     */
    public final Notification buildNotification(NotificationMessage message, String channelId) {
        if (message == null) {
            return buildFallbackNotification(channelId);
        }
        CrashReporter.reportInfo(TAG, " getNotification message == " + message.toString() + " channelId == " + channelId);
        Notification notification;
        Notification.Builder builder = new Notification.Builder(context);
        if (message.getContentIntent() != null) {//直接跳入点击界面
            builder.setContentIntent(message.getContentIntent());
        }
        builder.setContentTitle(message.getContentTitle());
        builder.setContentText(message.getContentText());
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(message.getSmallIcon());
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setCategory(Notification.CATEGORY_CALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        return notification;
    }

    /**
     * Builds a generic notification with the app icon after ensureInit, returning null when no
     * context is stored; it fills an empty currentChannelId with normalChannelId and keeps that
     * choice.
     */
    public final Notification buildDefaultNotification() {
        CrashReporter.reportInfo(TAG, " getDefaultNotification ");
        ensureInit();
        if (context == null) {
            return null;
        }
        Notification notification;
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon);
        builder.setContentTitle("Confly");
        builder.setContentText("进行中");
        builder.setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(currentChannelId)) {
                currentChannelId = normalChannelId;
            }
            builder.setChannelId(currentChannelId);
        }
        notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        return notification;
    }

    /**
     * Same generic content as buildDefaultNotification but on the given channel and without a
     * context check, so it relies on a context already stored by init.
     */
    public final Notification buildFallbackNotification(String channelId) {
        CrashReporter.reportInfo(TAG, " getDefaultNotification ");
        ensureInit();
        Notification notification;
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon);
        builder.setContentTitle("Confly");
        builder.setContentText("进行中");
        builder.setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        return notification;
    }


    /**
     * Returns the notification stored by setNotification, or builds a generic one while none is
     * stored; the generic one is not cached.
     */
    public Notification getNotification() {
        if (notification == null) {
            return buildDefaultNotification();
        }
        return notification;
    }

    public void release() {
        CrashReporter.reportInfo(TAG, " release !");
        notification = null;

        currentChannelId = null;
    }

    public void setNotification(NotificationMessage message, int level) {
        CrashReporter.reportInfo(TAG, " setNotification notification = " + message + " level = " + level);
        ensureInit();
        // The channel is chosen first, so the built notification carries the same id that is
        // stored in currentChannelId.
        this.currentChannelId = selectChannelId(level);
        this.notification = buildNotification(message, this.currentChannelId);
    }
}
