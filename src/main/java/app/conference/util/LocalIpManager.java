/*
 * Holds one shared local IP address for the process and passes each new value to the utils API. It
 * also makes sure the network-change listener is hooked up only once. setLocalIp is the only
 * writer of localIp and also sets isNeedResetLocalIp, which resetLocalIp needs before it will
 * refetch.
 */
package app.conference.util;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import app.conf.PrivateApiFactory;
import app.log3.CrashReporter;
import app.network.NetworkUtils;
import app.util3.SdkRouter;
import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;
import com.huawei.hwmsdk.common.NetworkObserver;

public enum LocalIpManager {
    INSTANCE;

    public static final String TAG = "LocalIpUtils";
    public String localIp;
    public boolean isNeedResetLocalIp = false;

    /**
     * The IP is always stored first. The receiver is registered only when
     * NetworkChangeReceiver.hasListener(observer) is false.
     */
    public void setLocalIpAndRegisterNetworkObserver(Application application) {
        setLocalIp(NetworkUtils.getIpAddress(application));
        NetworkObserver observer = NetworkObserver.getInstance(application);
        // The listener check stops a second call from registering the same observer and system
        // receiver again.
        if (!NetworkChangeReceiver.hasListener(observer)) {
            CrashReporter.reportInfo(TAG, "start registerNetworkChangeReceiver");
            NetworkChangeReceiver.addListener(observer);
            registerNetworkChangeReceiver(application);
        }
    }

    public final void registerNetworkChangeReceiver(Application application) {
        // Above Q, meaning API 30 and later, registers network callbacks; older releases register the broadcast receiver.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            NetworkChangeReceiver.registerNetworkCallbacks(application);
        } else {
            NetworkChangeReceiver.registerReceiver(application);
        }
        CrashReporter.reportInfo(TAG, "end registerNetworkChangeReceiver");
    }

    /**
     * Does nothing until setLocalIp has run once. After that it refetches only if the stored
     * address is null or empty, for example when the first lookup found no network.
     */
    public void resetLocalIp() {
        if (isNeedResetLocalIp && TextUtils.isEmpty(localIp)) {
            CrashReporter.reportInfo(TAG, "local ip is empty, reset local ip.");
            setLocalIp(NetworkUtils.getIpAddress(AppUtils.getApplication()));
        }
    }

    public void setLocalIp(String ip) {
        // Only the normalized form goes to the log; the raw address is then stored and passed on
        // with an empty second argument.
        CrashReporter.reportInfo(TAG, "setLocalIp:" + SdkRouter.normalizeNumber(ip));
        this.localIp = ip;
        PrivateApiFactory.getUtilsApi().setLocalIp3(ip, "");
        isNeedResetLocalIp = true;
    }
}
