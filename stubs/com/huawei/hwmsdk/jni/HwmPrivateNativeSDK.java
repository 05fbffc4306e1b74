// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.HwmPrivateNativeSDK (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class HwmPrivateNativeSDK {
    public static long getPrivateCallApi() {
        return 0;
    }

    public static long getPrivateConfCtrlApi() {
        return 0;
    }

    public static long getPrivateConfMgrApi() {
        return 0;
    }

    public static long getPrivateConfShareApi() {
        return 0;
    }

    public static long getPrivateConfStateApi() {
        return 0;
    }

    public static long getPrivateDeviceMgrApi() {
        return 0;
    }

    public static long getPrivateLoginApi() {
        return 0;
    }

    public static long getPrivateNetworkApi() {
        return 0;
    }

    public static long getPrivateUtilsApi() {
        return 0;
    }

    public static int initPrivate(com.huawei.hwmsdk.model.result.AndroidAppInfoParamPrivate arg0) {
        return 0;
    }

    public static boolean needKeepCall() {
        return false;
    }

    /** The TUP service's requests (its crypto library and sqlite store) go to its stand-in, which answers through the JSON callback. */
    public static int sendPrivateJsonMsg(int arg0, String arg1) {
        return arg0 == TupService.CRYPTO || arg0 == TupService.DB ? TupService.send(arg0, arg1) : 0;
    }

    public static void setPrivateJsonCallback(long arg0) {
        HwmConfCloud.setPointer("privateJson", arg0);
    }
}
