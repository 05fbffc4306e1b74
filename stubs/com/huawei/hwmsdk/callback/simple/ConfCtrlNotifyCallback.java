// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class ConfCtrlNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmConfCtrlNotifyCallback {
    public ConfCtrlNotifyCallback() {
    }

    public void onAddAttendeeNotify(com.huawei.hwmsdk.model.result.AddAttendeeResultList arg0) {
    }

    public void onAllowWaitingAttendeeEnterNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onAnswerHelpNotify(com.huawei.hwmsdk.model.param.AnswerHelpParam arg0) {
    }

    public void onAnswerShareNotify(int arg0, com.huawei.hwmsdk.enums.SDKERR arg1) {
    }

    public void onAnswerStartCloudRecordRequestNotify(com.huawei.hwmsdk.model.param.AnswerParam arg0) {
    }

    public void onAskHelpNotify(com.huawei.hwmsdk.model.param.AskHelpParam arg0) {
    }

    public void onBreakoutConfConnectedNotify(com.huawei.hwmsdk.model.result.ConfConnectedInfo arg0) {
    }

    public void onBreakoutPrinoViaNotify(com.huawei.hwmsdk.model.result.BreakoutConfSetting arg0) {
    }

    public void onInviteShareNotify(boolean arg0) {
    }

    public void onLocalRecordPermissionRequestNotify(com.huawei.hwmsdk.model.param.RecordRequestParam arg0) {
    }

    public void onMoveAttendeeInBreakoutConfNotify(com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo arg0) {
    }

    public void onOnlineAttendeeListInBreakoutConfNotify(com.huawei.hwmsdk.model.result.BreakoutConfAttendeesList arg0) {
    }

    public void onRealTimeSubtitleInfoNotify(com.huawei.hwmsdk.model.result.RealTimeSubtitle arg0) {
    }

    public void onRecordWhenEndConfNotify(com.huawei.hwmsdk.model.result.RecordNotifyWhenConfEndInfo arg0) {
    }

    public void onRecvRequestAnnotationNotify() {
    }

    public void onSpecifiedAttendeeLeaveNotify(int arg0) {
    }

    public void onStartCloudRecordRequestNotify(com.huawei.hwmsdk.model.param.RecordRequestParam arg0) {
    }

    public void onStopBreakoutConfNotify() {
    }

    public void onSubConfListInBreakoutConfNotify(com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf arg0) {
    }

    public void onSubtitleRecordNotify(com.huawei.hwmsdk.model.result.SubtitleRecordInfo arg0) {
    }

    public void onSwitchRoleNotify(com.huawei.hwmsdk.model.result.SwitchRoleInfo arg0) {
    }

    public void onWebsocketAuthFail() {
    }
}
