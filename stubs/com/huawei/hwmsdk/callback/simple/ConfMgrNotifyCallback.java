// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class ConfMgrNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmConfMgrNotifyCallback {
    public ConfMgrNotifyCallback() {
    }

    public void onAnonyJoinConfLogoutNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onAuditTaskNotify(com.huawei.hwmsdk.model.result.ConfServiceAuditTaskResult arg0) {
    }

    public void onConfConnectedNotify(com.huawei.hwmsdk.model.result.ConfConnectedInfo arg0) {
    }

    public void onConfEndedNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.ConfEndInfo arg2) {
    }

    public void onConfIncomingErrorNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onConfIncomingNotify(com.huawei.hwmsdk.model.result.ConfIncomingInfo arg0) {
    }

    public void onConfListInfoChanged(com.huawei.hwmsdk.model.result.ConfListInfo arg0) {
    }

    public void onJoinBreakoutConfFailedNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1, com.huawei.hwmsdk.model.result.JoinConfFailedInfo arg2) {
    }

    public void onNoStreamLeaveConfNotify() {
    }

    public void onStartReJoinConfNotify(com.huawei.hwmsdk.enums.LeaveConfMode arg0) {
    }

    public void onTmpUserInfoNotify(com.huawei.hwmsdk.model.result.TmpUserInfo arg0) {
    }

    public void onWaitingRoomDynamicInfoNotify(com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo arg0) {
    }

    public void onWaitingRoomInfoNotify(com.huawei.hwmsdk.model.result.WaitingRoomInfo arg0) {
    }

    public void onWaitingRoomManagerListChangedNotify(com.huawei.hwmsdk.model.result.WaitingRoomManagerList arg0) {
    }
}
