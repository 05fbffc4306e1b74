/*
 * Static bridge between the Android platform and native code. It stores the application Context
 * that NetworkUtils later reads, builds an XML track-info string from network type, SIM carrier,
 * OS release and device brand and model, and passes network-state codes to native code through
 * jniNetworkChanged. It also records which renderer surface indices are in use. setContext must
 * run before getRouteIPAddress. rtcRegisterNetworkChanged must run before
 * rtcUnregisterNetworkChange, because unregistering removes the manager that registering stored.
 */
package com.huawei.mmrallplatform;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.huawei.media.video.ViERenderer;
import com.huawei.mmrallplatform.network.NetworkChangeManager;
import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;
import com.huawei.mmrallplatform.network.NetworkUtils;

public class HRTCPlatFormAndroid {
    /**
     * One in-use flag per renderer index 0 to 99, set by surfaceToIndex and cleared by
     * setSurfaceNullFromIndex.
     */
    public static boolean[] surfaceViewIndex = new boolean[100];
    public static Context mContext;
    public static NetworkChangeManager networkManager;

    private static native void jniNetworkChanged(int state);

    public static String basicTrackInfoToString(String accessNet, String carrier, String platform, String useragent) {
        // Values are inserted as given, and a null argument appears as the text "null" through
        // string concatenation. getBasicTrackInfo escapes each value first.
        return "<rtc><basicTrackInfo><accessNet>" + accessNet + "</accessNet><carrier>" + carrier + "</carrier><platform>" + platform + "</platform><useragent>" + useragent + "</useragent><newUseragent>" + "native-android" + "</newUseragent></basicTrackInfo></rtc>";
    }

    public static String getBasicTrackInfo(Context context) {
        // The useragent field joins brand and model with a dash, so brand "Acme" and model "X1"
        // give "Acme-X1".
        return basicTrackInfoToString(escapeXml(NetworkUtils.getNetworkType(context).toString()), escapeXml(NetworkUtils.getCarrier(context)), escapeXml("android " + Build.VERSION.RELEASE), escapeXml(Build.BRAND + "-" + Build.MODEL));
    }

    private static String escapeXml(String value) {
        // htmlEncode turns characters such as < > & and quotes into entities, so a carrier or
        // model name cannot break the XML markup.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    public static Context getContext() {
        return mContext;
    }

    public static void rtcRegisterNetworkChanged(Context context) {
        // Each call creates a fresh manager and overwrites the stored reference, so a later
        // unregister removes only the most recently added listener.
        networkManager = new NetworkChangeManager();
        NetworkChangeReceiver.addListener(networkManager);
        NetworkChangeReceiver.registerReceiver(context);
    }

    public static void rtcUnregisterNetworkChange(Context context) {
        NetworkChangeReceiver.removeListener(networkManager);
        NetworkChangeReceiver.unregisterReceiver(context);
    }

    public static void networkChanged(int status) {
        jniNetworkChanged(status);
    }

    public static void setContext(Context context) {
        mContext = context;
    }

    public static void setSurfaceNullFromIndex(int index) {
        new StringBuilder().append("setSurfaceNullFromIndex  index=").append(index);
        // The renderer is cleared only for an index that is marked in use, so a second call for
        // the same index does nothing. Indices of 100 or more are ignored.
        if (index < surfaceViewIndex.length && surfaceViewIndex[index]) {
            ViERenderer.setSurfaceNullFromIndex(index);
            surfaceViewIndex[index] = false;
        }

    }

    public static int surfaceToIndex(SurfaceView sfv) {
        if (sfv == null) {
            // A null surface maps to index 0 and marks nothing.
            return 0;
        } else {
            int index = ViERenderer.getIndexOfSurface(sfv);
            // An index of 100 or more is still returned but not tracked, so
            // setSurfaceNullFromIndex will later skip it.
            if (index < surfaceViewIndex.length) {
                surfaceViewIndex[index] = true;
            }

            new StringBuilder().append("surfaceToIndex  index=").append(index);
            return index;
        }
    }

    public static String getRouteIPAddress() {
        return NetworkUtils.getRouteIPAddress();
    }
}
