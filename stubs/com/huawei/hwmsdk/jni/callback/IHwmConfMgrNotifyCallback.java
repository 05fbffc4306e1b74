// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmConfMgrNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmConfMgrNotifyCallback {
    default void onAnonyJoinConfLogoutNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onAuditTaskNotify(com.huawei.hwmsdk.model.result.ConfServiceAuditTaskResult arg0) {
    }

    default void onConfConnectedNotify(com.huawei.hwmsdk.model.result.ConfConnectedInfo arg0) {
    }

    default void onConfEndedNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.ConfEndInfo arg2) {
    }

    default void onConfIncomingErrorNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onConfIncomingNotify(com.huawei.hwmsdk.model.result.ConfIncomingInfo arg0) {
    }

    default void onConfListInfoChanged(com.huawei.hwmsdk.model.result.ConfListInfo arg0) {
    }

    default void onJoinBreakoutConfFailedNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.JoinConfFailedInfo arg2) {
    }

    default void onNoStreamLeaveConfNotify() {
    }

    default void onReJoinConfSuccessNotify(com.huawei.hwmsdk.enums.LeaveConfMode arg0) {
    }

    default void onStartReJoinConfNotify(com.huawei.hwmsdk.enums.LeaveConfMode arg0) {
    }

    default void onTmpUserInfoNotify(com.huawei.hwmsdk.model.result.TmpUserInfo arg0) {
    }

    default void onWaitingRoomDynamicInfoNotify(com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo arg0) {
    }

    default void onWaitingRoomInfoNotify(com.huawei.hwmsdk.model.result.WaitingRoomInfo arg0) {
    }

    default void onWaitingRoomManagerListChangedNotify(com.huawei.hwmsdk.model.result.WaitingRoomManagerList arg0) {
    }

    default void onWebsocketAuthFail() {
    }
}
