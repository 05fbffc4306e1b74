/*
 * An Android service that keeps the process in the foreground and passes lifecycle and device
 * events on to other code. onCreate publishes the static instance and shows the foreground
 * notification on Android O and later. It then notifies the LifecycleListeners held by
 * ForegroundServiceManager, starts the screen broadcast bridge, registers on EventBus and listens
 * for call state when permission allows. onDestroy undoes these steps and clears the instance.
 * Bound clients get a LocalBinder whose getService returns that static instance, and removing the
 * last app task makes the service stop itself.
 */
package com.huawei.hwmfoundation.foregroundservice.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import channel.ChannelUtils;

import com.huawei.hwmfoundation.foregroundservice.ScreenBroadcastManage;

import app.dao.holder.Injection;

import events.LifecycleListener;

import app.foreground.ForegroundServiceManager;
import app.foreground.NotificationHelper;

import java.util.List;

import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.phone.PhoneStateMonitor;

import state.ChatMessageRequest;
import app.state.TextHolder;

import app.util3.PhoneStatePermissionUtils;

public class HWForegroundService extends Service {

    public static class LocalBinder extends Binder {
        /**
         * Returns the static instance rather than an outer reference, so the result is null before
         * onCreate runs and after onDestroy.
         */
        public HWForegroundService getService() {
            return HWForegroundService.getInstance();
        }
    }

    public final static String TAG = HWForegroundService.class.getSimpleName();

    /**
     * Set at the start of onCreate and cleared at the end of onDestroy; getInstance and
     * LocalBinder expose it.
     */
    public static HWForegroundService instance;
    public IBinder binder;

    public ScreenBroadcastManage screenBroadcastManage;

    /**
     * EventBus throws when the same subscriber registers twice, so a repeat call is only logged.
     */
    public final void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else {
            CrashReporter.reportInfo(TAG, "EventbusHandle has init ");
        }
    }

    public PhoneStateMonitor mPhoneStateListener;

    /**
     * The context argument is not used; the service itself is passed to getSystemService and to
     * the permission check. The monitor is created once and reused, so a later call, such as the
     * one from the ChatMessageRequest subscriber, listens again with the same object.
     */
    public final void registerPhoneStateListener(Context context) {
        CrashReporter.reportInfo(TAG, "registerPhoneStatListener");
        if (mPhoneStateListener == null) {
            mPhoneStateListener = new PhoneStateMonitor();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        //获取权限状态
        if (telephonyManager != null) {
            // 这里根据同意结果进行处理
            if (PhoneStatePermissionUtils.canListenPhoneState(this)) {
                // Without the permission, listening is skipped and the monitor stays created but
                // idle until a later call passes the check.
                telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    public final void startScreenBroadcast() {
        screenBroadcastManage = new ScreenBroadcastManage(this);
        screenBroadcastManage.registerReceiver();
    }

    /**
     * A null notification or any exception from startForeground is only logged, so the service
     * keeps running without foreground status.
     */
    public void startForegroundNotification() {
        CrashReporter.reportInfo(TAG, "HWM Service startForegroundNotification " + System.currentTimeMillis());
        try {
            Notification notification = NotificationHelper.getInstance().getNotification();
            if (notification == null) {
                CrashReporter.reportWarning(TAG, " startForegroundNotification error, notification is null!");
                return;
            }
            // The typed overload is used only when both Injection.getEnvType() and the device SDK
            // are at least UPSIDE_DOWN_CAKE; otherwise the untyped call is made. Both branches
            // pass the same id, 110, so they post the same notification.
            if (Injection.getEnvType() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(110, notification);
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " startForegroundNotification error");
        }
    }


    /**
     * Stops listening only when the permission check passes, but drops the monitor reference
     * whenever one exists, so the next registerPhoneStateListener creates a new monitor.
     */
    public final void unregisterPhoneStateListener() {
        CrashReporter.reportInfo(TAG, "unregisterPhoneStatListener");
        if (mPhoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                if (PhoneStatePermissionUtils.canListenPhoneState(this)) {
                    telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
            }
            mPhoneStateListener = null;
        }
    }


    /**
     * super.onStartCommand is called only so its result can be logged. Returning START_NOT_STICKY
     * means the system does not recreate the service after killing it unless new start intents
     * arrive.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CrashReporter.reportInfo(TAG, " onStartCommand + " + super.onStartCommand(intent, flags, startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        CrashReporter.reportInfo(TAG, " start onBind ");
        // The binder is created on first bind and reused until onUnbind clears it.
        if (null == binder) {
            binder = new LocalBinder();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        }

        // Listeners are notified after the notification is shown but before the screen, EventBus
        // and phone listeners are set up.
        if (!ChannelUtils.isEmpty(ForegroundServiceManager.getInstance().getListeners())) {
            for (LifecycleListener listener : ForegroundServiceManager.getInstance().getListeners()) {
                listener.onCreate();
            }
        }

        startScreenBroadcast();

        registerEventBus();
        CrashReporter.reportInfo(TAG, " start OnCreate ");
        Context context = getApplicationContext();
        registerPhoneStateListener(context);
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(TAG, " onDestroy ");
        // Passing true also removes the foreground notification.
        stopForeground(true);

        if (!ChannelUtils.isEmpty(ForegroundServiceManager.getInstance().getListeners())) {
            for (LifecycleListener listener : ForegroundServiceManager.getInstance().getListeners()) {
                listener.onDestroy();
            }
        }

        unregisterPhoneStateListener();
        unregisterEventBus();
        NotificationHelper.getInstance().release();
        screenBroadcastManage.unregisterReceiver();
        // The instance is cleared only after listeners and registrations are torn down, so
        // getInstance still returns this service during the listeners' onDestroy.
        instance = null;
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clearing the binder makes the next onBind create a fresh LocalBinder.
        binder = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        CrashReporter.reportInfo(TAG, " onTaskRemoved ");
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        // Shutdown happens only when the task list is non-null and empty. The service stops
        // itself, then posts a TextHolder with "close_float_window_and_end_conf_action" for other
        // subscribers.
        if (appTasks != null && appTasks.size() == 0) {
            CrashReporter.reportInfo(TAG, "close service since all tasks removed ");
            stopSelf();
            EventBus.getDefault().post(new TextHolder("close_float_window_and_end_conf_action"));
        }
    }

    /**
     * Runs on the main thread for each ChatMessageRequest posted while the service is registered.
     * It retries call-state registration, which has no effect until the permission check passes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeReadPhoneStateEventPermissionEvent(ChatMessageRequest event) {
        CrashReporter.reportInfo(TAG, "got ReadPhoneStateEvent");
        Context context = getApplicationContext();
        registerPhoneStateListener(context);
    }

    public static HWForegroundService getInstance() {
        return instance;
    }

    public final void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

}
