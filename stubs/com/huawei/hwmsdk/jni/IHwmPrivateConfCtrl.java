// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfCtrl (not served by any registry); members are those the app calls:
// data-conference settings are taken; chat and annotation permission changes are not supported.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfCtrl {
    private static final IHwmPrivateConfCtrl INSTANCE = new IHwmPrivateConfCtrl();

    public String getConfExtendConfig() {
        return "{}";
    }

    public static IHwmPrivateConfCtrl getInstance() {
        return INSTANCE;
    }

    public int resetConfData() {
        return 0;
    }

    public int setAnnotationPermission(com.huawei.hwmsdk.enums.AnnotationPermission arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int setChatPermission(com.huawei.hwmsdk.enums.ChatPermission arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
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
