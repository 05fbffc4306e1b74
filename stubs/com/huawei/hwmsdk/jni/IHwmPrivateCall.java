// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateCall (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateCall {
    public int acceptCall(com.huawei.hwmsdk.model.result.AcceptCallInfo arg0) {
        return 0;
    }

    public int acceptTransferVideo(com.huawei.hwmsdk.model.result.AcceptTransferVideoInfo arg0) {
        return 0;
    }

    public int callTransferToConf(com.huawei.hwmsdk.model.param.CreateConfParam arg0) {
        return 0;
    }

    public int endCall() {
        return 0;
    }

    public String getCallInfo() {
        return null;
    }

    public static IHwmPrivateCall getInstance() {
        return null;
    }

    public String getPeerInfo() {
        return null;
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

    public boolean isVideoCall() {
        return false;
    }

    public void setPrivateCallNotifyCallback(Object arg0) {
    }

    public void setPrivateCallResultCallback(Object arg0) {
    }

    public int switchCallType(com.huawei.hwmsdk.model.result.SwitchCallTypeParamInfo arg0) {
        return 0;
    }
}
