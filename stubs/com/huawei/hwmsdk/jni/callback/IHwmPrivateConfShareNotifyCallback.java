// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateConfShareNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateConfShareNotifyCallback {
    default void onAuxAnnoStatusChange(int arg0, boolean arg1) {
    }

    default void onAuxDataSharingNotify(com.huawei.hwmsdk.model.result.ScreenShareInfoList arg0) {
    }

    default void onAuxStartAnnotationNotify(com.huawei.hwmsdk.enums.StartAnnotationResult arg0, int arg1) {
    }

    default void onDataShareErrorNotify(boolean arg0, com.huawei.hwmsdk.enums.SDKERR arg1) {
    }

    default void onDataSharingNotify(com.huawei.hwmsdk.model.result.ScreenShareInfo arg0) {
    }

    default void onJoinConfShareNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, int arg2, boolean arg3, boolean arg4) {
    }

    default void onReceiveWhiteBoardNotify(com.huawei.hwmsdk.model.result.WhiteBoardInfo arg0) {
    }

    default void onRecvDataShareFailedNotify() {
    }

    default void onRecvKeyFrameNotify(int arg0) {
    }

    default void onScreenDataChangedNotify(int arg0, int arg1) {
    }

    default void onShareAnnoStatusChange(boolean arg0) {
    }

    default void onShareAudioNotify(com.huawei.hwmsdk.enums.SDKERR arg0, com.huawei.hwmsdk.enums.ShareAudioState arg1) {
    }

    default void onShareClearAndSmoothModeChangeNotify(boolean arg0) {
    }

    default void onShareStoppedNotify(com.huawei.hwmsdk.model.result.StopShareInfo arg0) {
    }

    default void onStartAnnotationNotify(com.huawei.hwmsdk.enums.StartAnnotationResult arg0, com.huawei.hwmsdk.enums.StartAnnotationResultRole arg1) {
    }

    default void onStartDataShareNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.ScreenShareInfo arg2) {
    }

    default void onStartWhiteBoardNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.WhiteBoardInfo arg2) {
    }

    default void onStopWhiteBoardNotify(boolean arg0) {
    }

    default void onWhiteBoardRenderNotify() {
    }
}
