/*
 * Drives HWForegroundService for ForegroundControl: startForeground stores the notification in the
 * NotificationHelper singleton and then starts the service, and stopForeground2 stops it. Below
 * Android O the service is bound through connection, whose callback either shows the foreground
 * notification or, when a stop came first, stops and unbinds. stopPending carries that request
 * between the calls. init must run first, as it supplies the Context that every intent here is
 * built with.
 */
package app.foreground;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import injection.ForegroundControl;

import app.log3.CrashReporter;

import com.huawei.hwmfoundation.foregroundservice.service.HWForegroundService;

import notification.NotificationMessage;

import events.LifecycleListener;

import java.util.ArrayList;
import java.util.List;

public class ForegroundServiceManager implements ForegroundControl {
    public static final String TAG = "HWForegroundServiceManager";
    public boolean hasInit = false;
    public Context context;
    public List<LifecycleListener> listeners = new ArrayList<>();
    /**
     * Set when a stop arrives before the service is bound, so onServiceConnected tears down
     * instead of starting; startService clears it.
     */
    public boolean stopPending = false;

    public HWForegroundService service;

    public static ForegroundServiceManager instance;

    /**
     * Lazily creates the shared instance under the class lock, so concurrent first calls still get
     * one object.
     */
    public static ForegroundServiceManager getInstance() {
        synchronized (ForegroundServiceManager.class) {
            if (instance == null) {
                instance = new ForegroundServiceManager();
            }
            return instance;
        }
    }

    @Override
    public void init(Context context,
                     String title,
                     String text,
                     String highPriorityChannelId,
                     String lowPriorityChannelId) {
        if (hasInit) {
            CrashReporter.reportInfo(TAG, "init : hasInit == " + hasInit);
            return;
        }
        this.context = context;
        NotificationHelper.getInstance().init(this.context, title, text, highPriorityChannelId,lowPriorityChannelId);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void stopForeground2() {
        CrashReporter.reportInfo(TAG, "stopForegroundService");
        Intent serviceIntent = new Intent(context, HWForegroundService.class);
        // With a bound service, the foreground state is removed before unbinding, and clearing the
        // reference sends a later stop down the pending path.
        if (service != null) {
            service.stopForeground(true);
            context.unbindService(connection);
            service = null;
        }
        else {
            // The service is not bound yet; stop it once the connection arrives.
            stopPending = true;
            CrashReporter.reportInfo(TAG, "stopForegroundService mService is null");
        }
        // stopService runs in both branches, so the service is asked to stop even when the bind
        // has not completed.
        context.stopService(serviceIntent);
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            if (binder != null) {
                if (!(binder instanceof HWForegroundService.LocalBinder)) {
                    CrashReporter.reportWarning(TAG, "bind HWForegroundService return null invalid binder " + binder);
                    return;
                }
                HWForegroundService.LocalBinder localBinder = (HWForegroundService.LocalBinder) binder;
                service = localBinder.getService();
                if (service == null) {
                    CrashReporter.reportWarning(TAG, "bind HWForegroundService return null Service");
                    return;
                }

                // A stop requested while binding wins: the service is torn down instead of showing
                // its notification.
                if (stopPending) {
                    service.stopForeground(true);
                    context.unbindService(connection);
                    service = null;
                } else {
                    service.startForegroundNotification();
                }

            } else {
                CrashReporter.reportWarning(TAG, "bind HWForegroundService return null binder");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Dropping the reference makes the next stopForeground2 set stopPending instead of
            // calling into the service.
            service = null;
        }
    };

    public List<LifecycleListener> getListeners() {
        return listeners;
    }

    @Override
    public void startForeground(NotificationMessage message, int level) {
        CrashReporter.reportInfo(TAG, "startForegroundService notification & level " + System.currentTimeMillis());
        NotificationHelper.getInstance().setNotification(message, level);
        this.startService();
    }

    public final void startService() {
        // Clearing the flag lets a start that follows an earlier pending stop proceed normally
        // when the connection arrives.
        stopPending = false;
        Intent serviceIntent = new Intent(context, HWForegroundService.class);
        // On O and later the service is started rather than bound, so connection is not used on
        // this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }
    }

}
