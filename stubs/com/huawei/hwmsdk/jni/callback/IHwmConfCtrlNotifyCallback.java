// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmConfCtrlNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmConfCtrlNotifyCallback {
    default void onAddAttendeeNotify(com.huawei.hwmsdk.model.result.AddAttendeeResultList arg0) {
    }

    default void onAllowWaitingAttendeeEnterNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onAnswerHelpNotify(com.huawei.hwmsdk.model.param.AnswerHelpParam arg0) {
    }

    default void onAnswerLocalRecordPermissionRequestNotify(com.huawei.hwmsdk.model.param.AnswerParam arg0) {
    }

    default void onAnswerShareNotify(int arg0, com.huawei.hwmsdk.enums.SDKERR arg1) {
    }

    default void onAnswerStartCloudRecordRequestNotify(com.huawei.hwmsdk.model.param.AnswerParam arg0) {
    }

    default void onAppDataMaxRecvBandWidthChange(int arg0) {
    }

    default void onAppNotify(com.huawei.hwmsdk.model.result.AppNotifyList arg0) {
    }

    default void onAskHelpNotify(com.huawei.hwmsdk.model.param.AskHelpParam arg0) {
    }

    default void onAttendeeListSupportBreakoutConfNotify(com.huawei.hwmsdk.model.result.BreakoutConfAttendeesList arg0) {
    }

    default void onAttendeesListBeforeBreakoutConfNotify(com.huawei.hwmsdk.model.result.BreakoutConfAttendeesList arg0) {
    }

    default void onBreakoutConfConnectedNotify(com.huawei.hwmsdk.model.result.ConfConnectedInfo arg0) {
    }

    default void onBreakoutPrinoViaNotify(com.huawei.hwmsdk.model.result.BreakoutConfSetting arg0) {
    }

    default void onChatMessageRefreshNotify(com.huawei.hwmsdk.model.result.LatestChatMessageInfo arg0) {
    }

    default void onInviteShareNotify(boolean arg0) {
    }

    default void onLocalRecordPermissionRequestNotify(com.huawei.hwmsdk.model.param.RecordRequestParam arg0) {
    }

    default void onMoveAttendeeInBreakoutConfNotify(com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo arg0) {
    }

    default void onMoveBreakoutConfAttendeeNotify(com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeNotifyInfo arg0) {
    }

    default void onOnlineAttendeeListInBreakoutConfNotify(com.huawei.hwmsdk.model.result.BreakoutConfAttendeesList arg0) {
    }

    default void onReQueryChatMessageNotify() {
    }

    default void onRealTimeSubtitleInfoNotify(com.huawei.hwmsdk.model.result.RealTimeSubtitle arg0) {
    }

    default void onRecordWhenEndConfNotify(com.huawei.hwmsdk.model.result.RecordNotifyWhenConfEndInfo arg0) {
    }

    default void onRecvRequestAnnotationNotify() {
    }

    default void onScanJoinConfNotify(com.huawei.hwmsdk.model.param.ScanJoinConfResultParam arg0) {
    }

    default void onSpecifiedAttendeeLeaveNotify(int arg0) {
    }

    default void onStartCloudRecordRequestNotify(com.huawei.hwmsdk.model.param.RecordRequestParam arg0) {
    }

    default void onStopBreakoutConfNotify() {
    }

    default void onSubConfListInBreakoutConfNotify(com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf arg0) {
    }

    default void onSubtitleRecordNotify(com.huawei.hwmsdk.model.result.SubtitleRecordInfo arg0) {
    }

    default void onSwitchRoleNotify(com.huawei.hwmsdk.model.result.SwitchRoleInfo arg0) {
    }

    default void onVirtualHumanDriveInfoNotify(com.huawei.hwmsdk.model.result.VirtualHumanDriveInfoNotifyList arg0) {
    }

    default void onWebsocketAuthFail() {
    }
}
