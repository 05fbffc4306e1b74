// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfCtrl (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfCtrl {
    public String getConfExtendConfig() {
        return null;
    }

    public static IHwmPrivateConfCtrl getInstance() {
        return null;
    }

    public int resetConfData() {
        return 0;
    }

    public int setAnnotationPermission(com.huawei.hwmsdk.enums.AnnotationPermission arg0) {
        return 0;
    }

    public int setChatPermission(com.huawei.hwmsdk.enums.ChatPermission arg0) {
        return 0;
    }

    public int setDataShareWatchParam(boolean arg0, com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel arg1) {
        return 0;
    }

    public int setMultiShareType(com.huawei.hwmsdk.enums.MultiShareType arg0) {
        return 0;
    }

    public void setPrivateConfCtrlNotifyCallback(Object arg0) {
    }

    public void setPrivateConfCtrlResultCallback(Object arg0) {
    }
}
