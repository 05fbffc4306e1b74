// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateDataConfNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateDataConfNotifyCallback {
    default void onCurrentSharerInfoChanged(com.huawei.hwmsdk.common.AuxSharer arg0) {
    }

    default void onCurrentSharerResolutionChanged(com.huawei.hwmsdk.common.AuxSharer arg0) {
    }

    default void onCurrentSharerStoppedActively(com.huawei.hwmsdk.common.AuxSharer arg0) {
    }

    default void onEnableMultiSharingStatusChanged(boolean arg0) {
    }

    default void onNewSharersArriving(java.util.List<com.huawei.hwmsdk.common.AuxSharer> arg0) {
    }

    default void onRequestTokenErrorNotify() {
    }

    default void onSharerListInfoChanged(java.util.List<com.huawei.hwmsdk.common.AuxSharer> arg0) {
    }

    default void onSharerListSizeChanged(java.util.List<com.huawei.hwmsdk.common.AuxSharer> arg0) {
    }

    default void onStartAnnotationResult(com.huawei.hwmsdk.enums.StartAnnotationResult arg0, int arg1) {
    }

    default void onSupportMultiSharingStatusChanged(boolean arg0) {
    }

    default void onWhiteboardRecvNotify(byte[] arg0, int arg1) {
    }

    default void onWhiteboardShareStartFailed(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.WhiteBoardInfo arg2) {
    }

    default void onWhiteboardShareStarted() {
    }

    default void onWhiteboardShareStopped(com.huawei.hwmsdk.enums.SharingStopReason arg0) {
    }
}
