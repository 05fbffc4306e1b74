/*
 * Tracks the current network type and the device's local IP, and pushes a changed IP to
 * LocalIpManager and, during a conference, to the data conference. A connection or a type change
 * starts a timer that polls for the IP address every second on a background thread. The first
 * non-empty address is handed to the main thread, which stores it if it differs and then stops the
 * poll. A disconnection clears the stored IP and resets the type to NETWORK_NO. One instance is
 * created lazily from the Application and shared; the no-argument getInstance returns null until
 * the other overload has run.
 */
package com.huawei.hwmsdk.common;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmsdk.NativeSDK;

import java.util.Timer;
import java.util.TimerTask;

import app.util3.StringUtil;

import app.network.NetworkListener;
import app.network.NetworkType;
import app.network.NetworkUtils;

import app.conference.util.LocalIpManager;
import app.conference.util.AppUtils;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

/**
 * 网络状态切换
 *
 */
public class NetworkObserver implements NetworkListener {
    public static final String TAG = NetworkObserver.class.getSimpleName();
    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully
     * constructed object to other threads.
     */
    public static volatile NetworkObserver instance;
    public final Application application;
    public Timer timer;
    /**
     * timer and task belong to the current IP poll. stopTimerTask nulls both, and the posted
     * main-thread action compares task with its own task to detect that its poll is stale.
     */
    public TimerTask task;
    /**
     * Starts as NETWORK_NO, so the first real type given to updateNetworkType counts as a change.
     */
    public NetworkType networkType;
    /**
     * The last stored IP. It is empty after a disconnect and null before the first successful
     * poll; in both cases the equals check in the poll treats any found address as new.
     */
    public String localIp;

    public NetworkObserver(final Application application) {
        timer = null;
        networkType = NetworkType.NETWORK_NO;
        this.application = application;
    }

    /**
     * Once the instance exists, the application passed on later calls is ignored.
     */
    public static NetworkObserver getInstance(Application application) {
        if (instance == null) {
            synchronized (NetworkObserver.class) {
                if (instance == null) {
                    instance = new NetworkObserver(application);
                }
            }
        }
        return instance;
    }

    public static NetworkObserver getInstance() {
        return instance;
    }

    @Override
    public void onNetworkConnected(NetworkType networkType) {
        CrashReporter.reportInfo(TAG, "network connect, network type: " + networkType);

        if (networkType == NetworkType.NETWORK_WIFI) {
            CrashReporter.reportInfo(TAG, "network ssid : "
                    + StringUtil.maskGeneric(NetworkUtils.getWifiSsid(AppUtils.getContext())));
        }
        // Public params are refreshed before the stored type changes. Unlike updateNetworkType,
        // the poll restarts here even when the type matches the stored one.
        if (Injection.getNotificationProvider() != null) {
            Injection.getNotificationProvider().refreshPublicParams();
        }
        this.networkType = networkType;
        startGetIpTimerTask();
    }

    @Override
    public void onNetworkDisconnected() {
        CrashReporter.reportInfo(TAG, "network disconnect.");
        if (Injection.getNotificationProvider() != null) {
            Injection.getNotificationProvider().refreshPublicParams();
        }
        LocalIpManager.INSTANCE.setLocalIp("");
        localIp = "";
        networkType = NetworkType.NETWORK_NO;
    }

    public final void startGetIpTimerTask() {
        CrashReporter.reportInfo(TAG, " enter startTimer ");

        // Any earlier poll's timer and task are cancelled before the new ones are created.
        stopTimerTask();

        task = new TimerTask() {
            @Override
            public void run() {
                String ipAddress = NetworkUtils.getIpAddress(application);

                CrashReporter.reportInfo(TAG, "getIpAddress: " + StringUtil.maskUsername(ipAddress));
                // An empty address leaves the timer running, so the next tick tries again a second
                // later.
                if (!TextUtils.isEmpty(ipAddress)) {
                    // A later tick may post again before the stop runs. Actions from a poll that
                    // is no longer the current one are ignored.
                    final TimerTask self = this;
                    MainThreadHandler.getInstance().post(() -> {
                        if (task != self) {
                            return;
                        }
                        if (!ipAddress.equals(localIp)) {
                            CrashReporter.reportInfo(TAG, "get ip success, old ipAddress is : "
                                    + StringUtil.maskUsername(localIp) + ", new ipAddress is : "
                                    + StringUtil.maskUsername(ipAddress) + ", set to sdk.");

                            LocalIpManager.INSTANCE.setLocalIp(ipAddress);
                            localIp = ipAddress;

                            // The data conference receives the new IP only while a conference is
                            // in progress; otherwise only LocalIpManager and the stored field
                            // change.
                            if (NativeSDK.getConfMgrApi().isInConf()) {
                                DataConfHelper.setLocalIp(ipAddress);
                            }
                        }
                        // Polling stops once any address is found, even when it matched the stored
                        // one.
                        stopTimerTask();
                    });
                }
            }
        };

        timer = new Timer("app_get_ipaddress");
        // The task runs immediately and then every 1000 ms until an address is found.
        timer.schedule(task, 0, 1000);
    }

    /**
     * purge followed by cancel discards queued tasks and ends the timer thread, and cancelling the
     * task stops its further runs. Fields that are already null are skipped.
     */
    public final void stopTimerTask() {
        CrashReporter.reportInfo(TAG, " enter stopTimer ");

        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }

        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Ignores null and unchanged types. Switching to NETWORK_NO clears the IP as
     * onNetworkDisconnected does, but without refreshing public params. Any other new type, for
     * example a change away from NETWORK_WIFI, starts a fresh IP poll.
     */
    public void updateNetworkType(NetworkType networkType) {
        if (null == networkType) {
            CrashReporter.reportInfo(TAG, "updateNetworkType error param  null");
            return;
        } else if (this.networkType == networkType) {
            CrashReporter.reportInfo(TAG, "updateNetworkType network not changed " + networkType);
            return;
        } else if (NetworkType.NETWORK_NO == networkType) {
            CrashReporter.reportInfo(TAG, "updateNetworkType network disconnect.");
            LocalIpManager.INSTANCE.setLocalIp("");
            localIp = "";
            this.networkType = networkType;
        } else if (this.networkType != networkType) {
            CrashReporter.reportInfo(TAG, "updateNetworkType network changed, network type: " + networkType);
            this.networkType = networkType;
            startGetIpTimerTask();
        }
    }
}
