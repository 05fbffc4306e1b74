// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class PrivateDataConfNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmPrivateDataConfNotifyCallback {
    public PrivateDataConfNotifyCallback() {
    }

    public void onAnnotationAvailableChanged(com.huawei.hwmsdk.enums.ShareType arg0, boolean arg1) {
    }

    public void onCurrentSharerInfoChanged(com.huawei.hwmsdk.common.AuxSharer arg0) {
    }

    public void onCurrentSharerResolutionChanged(com.huawei.hwmsdk.common.AuxSharer arg0) {
    }

    public void onCurrentSharerStoppedActively(com.huawei.hwmsdk.common.AuxSharer arg0) {
    }

    public void onEnableMultiSharingStatusChanged(boolean arg0) {
    }

    public void onNewSharersArriving(java.util.List<com.huawei.hwmsdk.common.AuxSharer> arg0) {
    }

    public void onReconnectTimeout() {
    }

    public void onRequestTokenErrorNotify() {
    }

    public void onScreenShareStarted() {
    }

    public void onSharerListInfoChanged(java.util.List<com.huawei.hwmsdk.common.AuxSharer> arg0) {
    }

    public void onSharerListSizeChanged(java.util.List<com.huawei.hwmsdk.common.AuxSharer> arg0) {
    }

    public void onStartAnnotationResult(com.huawei.hwmsdk.enums.StartAnnotationResult arg0, int arg1) {
    }

    public void onSupportMultiSharingStatusChanged(boolean arg0) {
    }

    public void onWhiteboardShareStartFailed(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.WhiteBoardInfo arg2) {
    }
}
