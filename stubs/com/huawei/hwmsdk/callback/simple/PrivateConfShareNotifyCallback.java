// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.PrivateConfShareNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class PrivateConfShareNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmPrivateConfShareNotifyCallback {
    public PrivateConfShareNotifyCallback() {
    }

    public void onAuxAnnoStatusChange(int arg0, boolean arg1) {
    }

    public void onAuxDataSharingNotify(com.huawei.hwmsdk.model.result.ScreenShareInfoList arg0) {
    }

    public void onAuxStartAnnotationNotify(com.huawei.hwmsdk.enums.StartAnnotationResult arg0, int arg1) {
    }

    public void onDataShareErrorNotify(boolean arg0, com.huawei.hwmsdk.enums.SDKERR arg1) {
    }

    public void onJoinConfShareNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, int arg2, boolean arg3, boolean arg4) {
    }

    public void onReceiveWhiteBoardNotify(com.huawei.hwmsdk.model.result.WhiteBoardInfo arg0) {
    }

    public void onRecvDataShareFailedNotify() {
    }

    public void onRecvKeyFrameNotify(int arg0) {
    }

    public void onScreenDataChangedNotify(int arg0, int arg1) {
    }

    public void onShareAudioNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.enums.ShareAudioState arg1) {
    }

    public void onShareStoppedNotify(com.huawei.hwmsdk.model.result.StopShareInfo arg0) {
    }

    public void onStartDataShareNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.ScreenShareInfo arg2) {
    }

    public void onStartWhiteBoardNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.WhiteBoardInfo arg2) {
    }

    public void onStopWhiteBoardNotify(boolean arg0) {
    }

    public void onWhiteBoardRenderNotify() {
    }
}
