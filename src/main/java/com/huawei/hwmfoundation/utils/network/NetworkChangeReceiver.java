/*
 * Singleton that turns connectivity events into listener notifications, proxy/VPN reports and
 * status records. Events arrive either as legacy CONNECTIVITY_ACTION broadcasts (after
 * registerReceiver) or through a NetworkCallback (after registerNetworkCallbacks). Each event
 * re-reads the network type and calls every registered listener's connected or disconnected
 * method. It also reports the proxy/VPN pair whenever it changes, and records a status string with
 * the notification provider. The context field is set only by registerNetworkCallbacks, so the
 * callback path's notifications and all safety reports stay silent until that method has run.
 */
package com.huawei.hwmfoundation.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

import app.network.NetworkListener;
import app.network.NetworkType;
import app.network.NetworkUtils;

import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkChangeReceiver";

    /**
     * Lies outside the 0/1 range the flags take, so the first reportNetworkSafety call always sees
     * a change and always reports.
     */
    private static final int UNINITIALIZED = -1;

    /**
     * Milliseconds for postDelayed. When the default network is lost, the type is read 200 ms
     * later rather than at once.
     */
    private static final int NOTIFY_DELAY = 200;

    private static final String NOTIFICATION_NETWORK_AVAILABLE = "available";

    private static final String NOTIFICATION_NETWORK_LOST = "lost";

    private static final String NOTIFICATION_NETWORK_STATUS_CHANGED = "statusChanged";

    private static final String NOTIFICATION_NETWORK_CHANGED = "networkChanged";

    private static final String NOTIFICATION_NET_WORK_SAFE = "ut_event_net_work_safe";

    /**
     * 1 when NetworkUtils.hasHttpProxy is true, else 0; read and written only inside the
     * synchronized block of reportNetworkSafety.
     */
    public int lastNetworkSafe = UNINITIALIZED;

    public int lastNetworkSecure = UNINITIALIZED;

    public Context context;

    /**
     * Copy-on-write, so the dispatch loops iterate a snapshot and are unaffected by listeners
     * added or removed from other threads during a notification.
     */
    public CopyOnWriteArrayList<NetworkListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Registered only below API 24, for networks with Wi-Fi, cellular or Ethernet transport. Its
     * onAvailable reports safety and status but posts no listener notification.
     */
    public ConnectivityManager.NetworkCallback transportNetworkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(@NonNull final Network network) {
            super.onAvailable(network);
            reportNetworkSafety();
            Injection.getNotificationProvider().addNetworkStatus(NOTIFICATION_NETWORK_AVAILABLE, null);
        }

        @Override
        public void onLost(@NonNull Network network) {
            postNotify();
            reportNetworkSafety();
            Injection.getNotificationProvider().addNetworkStatus(NOTIFICATION_NETWORK_LOST, null);
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            postNotify();
            reportNetworkSafety();
            Injection.getNotificationProvider().addNetworkStatus(NOTIFICATION_NETWORK_STATUS_CHANGED, networkCapabilities);
        }
    };

    /**
     * Registered on API 24 and above for the system default network. Availability posts a
     * notification at once, while loss waits NOTIFY_DELAY before reading the state.
     */
    public final ConnectivityManager.NetworkCallback defaultNetworkCallback = new ConnectivityManager.NetworkCallback() {

        //网络可用的回调
        @Override
        public void onAvailable(@NonNull final Network network) {
            CrashReporter.reportInfo(TAG, " defaultNetworkCallback onAvailable ");
            postNotify();
            reportNetworkSafety();
            Injection.getNotificationProvider().addNetworkStatus(NOTIFICATION_NETWORK_AVAILABLE, null);
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            reportNetworkSafety();
            Injection.getNotificationProvider().addNetworkStatus(NOTIFICATION_NETWORK_STATUS_CHANGED, networkCapabilities);
        }

        //网络丢失的回调
        @Override
        public void onLost(@NonNull Network network) {
            CrashReporter.reportInfo(TAG, " defaultNetworkCallback onLost ");
            postDelayedNotify();
            reportNetworkSafety();
            Injection.getNotificationProvider().addNetworkStatus(NOTIFICATION_NETWORK_LOST, null);
        }
    };

    /**
     * The instance is created when this holder class is first initialized, so every static method
     * below shares one receiver.
     */
    public static class SingletonHolder {

        public static final NetworkChangeReceiver instance = new NetworkChangeReceiver();

        public static NetworkChangeReceiver getInstance() {
            return instance;
        }
    }

    /**
     * Runs notifyCurrentState later through MainThreadHandler instead of on the thread that
     * delivered the callback.
     */
    public final void postNotify() {
        MainThreadHandler.getInstance().post(this::notifyCurrentState);
    }

    public final void postDelayedNotify() {
        MainThreadHandler.getInstance().postDelayed(this::notifyCurrentState, NOTIFY_DELAY);
    }

    public static boolean hasListener(NetworkListener listener) {

        if (listener == null) {
            return false;
        }

        if (SingletonHolder.getInstance().listeners == null) {
            return false;
        }

        return SingletonHolder.getInstance().listeners.contains(listener);
    }

    /**
     * Must run before the callback path can notify: it stores the context that notifyCurrentState
     * and reportNetworkSafety require. Nothing here unregisters the callbacks.
     */
    public static void registerNetworkCallbacks(Context context) {
        if (null == context) {
            return;
        }
        SingletonHolder.getInstance().context = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        // registerDefaultNetworkCallback exists only from API 24 (N); older versions fall back to
        // the transport-filtered request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(SingletonHolder.getInstance().defaultNetworkCallback);
        } else {
            connectivityManager.registerNetworkCallback(builder.build(), SingletonHolder.getInstance().transportNetworkCallback);
        }
    }

    public static void addListener(NetworkListener listener) {

        if (listener == null) {
            return;
        }

        if (SingletonHolder.getInstance().listeners == null) {
            return;
        }

        // The contains check keeps duplicates out, so each listener is called once per dispatch.
        if (!SingletonHolder.getInstance().listeners.contains(listener)) {
            SingletonHolder.getInstance().listeners.add(listener);
        }
    }

    /**
     * Legacy broadcast path. It does not set context, so without registerNetworkCallbacks the
     * safety reports from onReceive return early.
     */
    public static void registerReceiver(Context context) {

        if (null == context) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);

        context.registerReceiver(SingletonHolder.getInstance(), intentFilter);
    }

    public static void unregisterReceiver(Context context) {
        if (null == context) {
            return;
        }
        // Android throws IllegalArgumentException if this receiver was not registered on that
        // context, so pair this with registerReceiver.
        context.unregisterReceiver(SingletonHolder.getInstance());
    }

    public static void removeListener(NetworkListener listener) {

        if (listener == null) {
            return;
        }

        if (SingletonHolder.getInstance().listeners == null) {
            return;
        }

        SingletonHolder.getInstance().listeners.remove(listener);
    }

    /**
     * Reports only when the proxy or VPN flag differs from the last reported pair. For example,
     * the first call with no proxy and no VPN gives (0,0) against (-1,-1) and reports "0","0". A
     * repeat with the same state reports nothing. A VPN connecting then gives (0,1) and reports
     * again.
     */
    public final void reportNetworkSafety() {
        if (context == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        int currentNetworkSafe = NetworkUtils.hasHttpProxy() ? 1 : 0;
        int currentNetworkSecure = NetworkUtils.isVpnConnected(connectivityManager)
                ? 1 : 0;

        // Callbacks and the broadcast receiver can call this concurrently; the lock makes the
        // compare-and-update of both flags one step. The system reads above happen outside it.
        synchronized (this) {
            if (currentNetworkSafe != lastNetworkSafe
                    || currentNetworkSecure != lastNetworkSecure) {
                lastNetworkSafe = currentNetworkSafe;
                lastNetworkSecure = currentNetworkSecure;
                Injection.getNotificationProvider().addActionCounter(NOTIFICATION_NET_WORK_SAFE, "", String.valueOf(lastNetworkSafe), String.valueOf(lastNetworkSecure));
            }
        }

    }

    public final void notifyCurrentState() {
        if (context != null) {
            dispatchNetworkState(NetworkUtils.getNetworkType(context));
        }
    }

    /**
     * NETWORK_NO calls onNetworkDisconnected on every listener; any other type calls
     * onNetworkConnected with that type. Listeners run on the caller's thread.
     */
    public final void dispatchNetworkState(NetworkType networkType) {

        if (networkType == NetworkType.NETWORK_NO) {

            for (NetworkListener listener : listeners) {
                listener.onNetworkDisconnected();
            }
        } else {
            for (NetworkListener listener : listeners) {
                listener.onNetworkConnected(networkType);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            dispatchNetworkState(NetworkUtils.getNetworkType(context));
            reportNetworkSafety();
            Injection.getNotificationProvider().addNetworkStatus(NOTIFICATION_NETWORK_CHANGED, null);
        }
    }
}
