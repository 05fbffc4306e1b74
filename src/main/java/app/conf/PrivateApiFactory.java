/*
 * Caches one Java wrapper per private native API and keeps each wrapper matched to its native
 * pointer. Each getter asks HwmPrivateNativeSDK for the current pointer, returns the cached
 * wrapper if the pointer is unchanged, and builds a new wrapper otherwise. Loading the class
 * registers one native JSON callback built over the shared jsonCallbacks list, which
 * addJsonCallback fills. The remaining static methods each forward one native call, map an integer
 * result through SDKERR.enumOf, and report a warning when the call takes more than a second.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateJsonCallback;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmPrivateNativeSDK;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateJsonCallback;
import com.huawei.hwmsdk.model.result.AndroidAppInfoParamPrivate;

import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;

/**
 * Hands out the private API wrappers; a wrapper is created anew whenever the native
 * layer returns a different pointer for its API.
 */
public class PrivateApiFactory extends SdkApi {

    /**
     * These cached wrapper fields are public, so reading one directly gives null before its getter
     * first runs. It can also give a wrapper bound to an older native pointer; only the getters
     * refresh them.
     */
    public static PrivateLoginApi loginApi;

    public static PrivateConfMgrApi confMgrApi;
    public static PrivateDeviceApi deviceMgrApi;
    public static PrivateConfigApi configApi;

    public static PrivateConfStateApi confStateApi;
    public static ConfCtrlApi confCtrlApi;
    public static PrivateConfShareApi confShareApi;
    public static PrivateNetworkApi networkApi;
    public static PrivateCallApi callApi;
    public static UtilsApi utilsApi;
    public static ConfChatApi sdkHelper;

    /**
     * A copy-on-write list lets entries be iterated while listeners are added from another thread.
     * It is declared above the static block, so it is already non-null when that block passes it
     * to the native callback.
     */
    public static CopyOnWriteArrayList<IHwmPrivateJsonCallback> jsonCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Null and already-present callbacks are ignored, using equals. Because the method is
     * synchronized, two concurrent calls with the same callback cannot both pass the contains
     * check and add it twice.
     */
    public static synchronized void addJsonCallback(IHwmPrivateJsonCallback callback) {
        if (callback != null && !jsonCallbacks.contains(callback)) {
            jsonCallbacks.add(callback);
        }
    }

    public static synchronized PrivateCallApi getCallApi() {
        // The pointer is read on every call, so a change on the native side is noticed. For
        // example, if the cached wrapper holds pointer 100 and native now returns 200, the
        // else-branch replaces it. Callers that kept the old reference still hold the wrapper
        // bound to 100.
        long cPointer = HwmPrivateNativeSDK.getPrivateCallApi();
        if (callApi == null) {
            callApi = new PrivateCallApi(cPointer);
        } else if (callApi.getcPointer() != cPointer) {
            callApi = null;
            callApi = new PrivateCallApi(cPointer);
        }
        return callApi;
    }

    /**
     * There is no native pointer to compare here. The helper is built on the first call and the
     * same instance is returned from then on.
     */
    public static synchronized ConfChatApi getSdkHelper(){
        if (sdkHelper == null) {
            sdkHelper = new ConfChatApi();
        }
        return sdkHelper;
    }

    static {
        // This runs once when the class is initialised, which is before any static method here
        // first executes. The native layer therefore has this JSON callback before any getter or
        // sendPrivateJsonMsg call.
        HwmPrivateNativeSDK.setPrivateJsonCallback(new IPrivateJsonCallback(jsonCallbacks).getcPointer());
    }

    public static synchronized ConfCtrlApi getConfCtrlApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateConfCtrlApi();
        if (confCtrlApi == null) {
            confCtrlApi = new ConfCtrlApi(cPointer);
        } else if (confCtrlApi.getcPointer() != cPointer) {
            confCtrlApi = null;
            confCtrlApi = new ConfCtrlApi(cPointer);
        }
        return confCtrlApi;
    }

    public static synchronized PrivateConfMgrApi getConfMgrApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateConfMgrApi();
        if (confMgrApi == null) {
            confMgrApi = new PrivateConfMgrApi(cPointer);
        } else if (confMgrApi.getcPointer() != cPointer) {
            confMgrApi = null;
            confMgrApi = new PrivateConfMgrApi(cPointer);
        }
        return confMgrApi;
    }

    public static synchronized PrivateConfShareApi getConfShareApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateConfShareApi();
        if (confShareApi == null) {
            confShareApi = new PrivateConfShareApi(cPointer);
        } else if (confShareApi.getcPointer() != cPointer) {
            confShareApi = null;
            confShareApi = new PrivateConfShareApi(cPointer);
        }
        return confShareApi;
    }

    public static synchronized PrivateConfStateApi getConfStateApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateConfStateApi();
        if (confStateApi == null) {
            confStateApi = new PrivateConfStateApi(cPointer);
        } else if (confStateApi.getcPointer() != cPointer) {
            confStateApi = null;
            confStateApi = new PrivateConfStateApi(cPointer);
        }
        return confStateApi;
    }

    public static synchronized PrivateDeviceApi getDeviceMgrApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateDeviceMgrApi();
        if (deviceMgrApi == null) {
            deviceMgrApi = new PrivateDeviceApi(cPointer);
        } else if (deviceMgrApi.getcPointer() != cPointer) {
            deviceMgrApi = null;
            deviceMgrApi = new PrivateDeviceApi(cPointer);
        }
        return deviceMgrApi;
    }

    public static synchronized PrivateConfigApi getConfigApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateDeviceMgrApi();
        // The single combined test behaves like the two-branch form in the other getters: it
        // builds a new wrapper when nothing is cached or the pointer differs.
        if (configApi == null || configApi.getcPointer() != cPointer) {
            configApi = new PrivateConfigApi(cPointer);
        }
        return configApi;
    }

    public static synchronized PrivateLoginApi getLoginApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateLoginApi();
        if (loginApi == null) {
            loginApi = new PrivateLoginApi(cPointer);
        } else if (loginApi.getcPointer() != cPointer) {
            loginApi = null;
            loginApi = new PrivateLoginApi(cPointer);
        }
        return loginApi;
    }

    public static synchronized PrivateNetworkApi getNetworkApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateNetworkApi();
        if (networkApi == null) {
            networkApi = new PrivateNetworkApi(cPointer);
        } else if (networkApi.getcPointer() != cPointer) {
            networkApi = null;
            networkApi = new PrivateNetworkApi(cPointer);
        }
        return networkApi;
    }

    public static synchronized UtilsApi getUtilsApi() {
        long cPointer = HwmPrivateNativeSDK.getPrivateUtilsApi();
        if (utilsApi == null) {
            utilsApi = new UtilsApi(cPointer);
        } else if (utilsApi.getcPointer() != cPointer) {
            utilsApi = null;
            utilsApi = new UtilsApi(cPointer);
        }
        return utilsApi;
    }

    /**
     * The constructor only hands the pointer to SdkApi; everything else the factory does is
     * static.
     */
    public PrivateApiFactory(long cPointer) {
        super(cPointer);
    }

    public static SDKERR initPrivate(AndroidAppInfoParamPrivate appInfo) {
        // The native call is timed with the wall clock, and the threshold is strict, so exactly
        // 1000 ms is not reported. For example, a start of 5000 and an end of 6200 give 1200 and
        // the warning "initPrivate spent 1200".
        long timeStart = System.currentTimeMillis();
        int errCode = HwmPrivateNativeSDK.initPrivate(appInfo);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "initPrivate spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }

    public static boolean needKeepCall() {
        long timeStart = System.currentTimeMillis();
        // The native boolean is returned unchanged; the method only adds the timing check.
        boolean result = HwmPrivateNativeSDK.needKeepCall();
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "needKeepCall spent " + timeUse); };
        return result;
    }
    public static SDKERR sendPrivateJsonMsg(int cmd, String msg) {
        long timeStart = System.currentTimeMillis();
        // cmd and msg are passed to the native layer as given, with no validation here.
        int errCode = HwmPrivateNativeSDK.sendPrivateJsonMsg(cmd, msg);
        long timeUse = System.currentTimeMillis() - timeStart;
        if (timeUse > 1000) { CrashReporter.reportWarning("SDK", "sendPrivateJsonMsg spent " + timeUse); };
        return SDKERR.enumOf(errCode);
    }

}
