// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateCall (not served by any registry); members are those the app calls:
// the stand-in cloud places no two-party calls, so no call is ever in progress and call actions are not supported.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateCall {
    private static final IHwmPrivateCall INSTANCE = new IHwmPrivateCall();

    public int acceptCall(com.huawei.hwmsdk.model.result.AcceptCallInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int acceptTransferVideo(com.huawei.hwmsdk.model.result.AcceptTransferVideoInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int callTransferToConf(com.huawei.hwmsdk.model.param.CreateConfParam arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public int endCall() {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }

    public String getCallInfo() {
        return "{}";
    }

    public static IHwmPrivateCall getInstance() {
        return INSTANCE;
    }

    public String getPeerInfo() {
        return "{}";
    }

    public boolean isCTDCall() {
        return false;
    }

    public boolean isCallConnected() {
        return false;
    }

    public boolean isInCall() {
        return false;
    }

    public boolean isCallHeld() {
        return false;
    }

    public boolean isVideoCall() {
        return false;
    }

    public void setPrivateCallNotifyCallback(Object arg0) {
    }

    public void setPrivateCallResultCallback(Object arg0) {
    }

    public int switchCallType(com.huawei.hwmsdk.model.result.SwitchCallTypeParamInfo arg0) {
        return com.huawei.hwmsdk.enums.SDKERR.CMS_CLIENT_NOT_SUPPORT.getValue();
    }
}
