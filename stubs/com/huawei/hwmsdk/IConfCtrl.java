// Stand-in for the meeting SDK class com.huawei.hwmsdk.IConfCtrl (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk;

public class IConfCtrl {
    public void addAttendee(com.huawei.hwmsdk.model.result.AddAttendeeList arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void addConfCtrlNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfCtrlNotifyCallback arg0) {
    }

    public void allowAttendeeOpenCamera(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void allowAttendeeRename(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg1) {
    }

    public void allowAttendeeUnMute(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg1) {
    }

    public void allowAudienceJoin(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg1) {
    }

    public void allowAudienceSpeak(int arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg2) {
    }

    public void allowWaitingAttendeeEnter(int arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<Void> arg2) {
    }

    public void answerHelp(com.huawei.hwmsdk.model.param.AnswerHelpParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.AnswerHelpResult> arg1) {
    }

    public void answerInviteShare(boolean arg0, int arg1, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.InviteShareResult> arg2) {
    }

    public void answerLocalRecordPermissionRequest(com.huawei.hwmsdk.model.param.AnswerParam arg0) {
    }

    public void answerStartCloudRecordRequest(com.huawei.hwmsdk.model.param.AnswerParam arg0) {
    }

    public void askHelp(com.huawei.hwmsdk.model.param.AskHelpParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.AskHelpResult> arg1) {
    }

    public void attendeeHandsup(int arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg2) {
    }

    public void controlBreakoutConf(Object arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.ControlBreakoutType> arg1) {
    }

    public com.huawei.hwmsdk.enums.SDKERR disableVoicePrompts(com.huawei.hwmsdk.model.result.VoicePrompts arg0) {
        return null;
    }

    public void endConf(com.huawei.hwmsdk.common.SdkCallback<Void> arg0) {
    }

    public void endProjectionConf(com.huawei.hwmsdk.enums.EndProjectionConfMode arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void generalWatch(java.util.List<com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx> arg0) {
    }

    public void grantHostRole(Object arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void inviteShare(int arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.InviteShareResult> arg2) {
    }

    public void joinBreakoutConfById(com.huawei.hwmsdk.model.param.JoinBreakoutConfByIdParam arg0, com.huawei.hwmsdk.common.SdkCallbackWithErrorData<com.huawei.hwmsdk.model.result.JoinConfResultInfo,com.huawei.hwmsdk.model.result.JoinConfFailedInfo> arg1) {
    }

    public void leaveConf(com.huawei.hwmsdk.common.SdkCallback<Void> arg0) {
    }

    public void localRecordGrantAttendee(int arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.GrantAttendRecordResult> arg2) {
    }

    public void lockConf(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void lockShare(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg1) {
    }

    public void modifyInterruptSharePermission(com.huawei.hwmsdk.enums.InterruptSharePermission arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.InterruptSharePermission> arg1) {
    }

    public void muteAttendee(int arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg2) {
    }

    public void openSubtitle(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg1) {
    }

    public void openWaitingRoom(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg1) {
    }

    public void operateCloudLive(Object arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.CloudLiveType> arg1) {
    }

    public void operateCloudRecord(com.huawei.hwmsdk.enums.CloudRecordType arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.CloudRecordType> arg2) {
    }

    public void pauseConf(boolean arg0, com.huawei.hwmsdk.common.SdkCallback<Boolean> arg1) {
    }

    public void refuseOpenCamera(int arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void refuseOpenMic(int arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void removeAttendee(int arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void removeConfCtrlNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfCtrlNotifyCallback arg0) {
    }

    public void rename(com.huawei.hwmsdk.model.param.RenameParam arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
    }

    public void requestAnnotation(int arg0, com.huawei.hwmsdk.common.SdkCallback<Integer> arg1) {
    }

    public void requestStartCloudRecord(com.huawei.hwmsdk.common.SdkCallback<Void> arg0) {
    }

    public void returnMainconf(com.huawei.hwmsdk.model.param.ReturnConfParam arg0, com.huawei.hwmsdk.common.SdkCallbackWithErrorData<com.huawei.hwmsdk.model.result.JoinConfResultInfo,com.huawei.hwmsdk.model.result.JoinConfFailedInfo> arg1) {
    }

    public com.huawei.hwmsdk.enums.SDKERR setAsrSrcLanguage(com.huawei.hwmsdk.enums.ConfSupportLanguageType arg0) {
        return null;
    }

    public void setAutoMute(Object arg0, boolean arg1, com.huawei.hwmsdk.common.SdkCallback<Void> arg2) {
    }

    public void setCameraPermission(com.huawei.hwmsdk.enums.OnlyOpenCameraPermission arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.OnlyOpenCameraPermission> arg1) {
    }

    public void setLanguageChannel(com.huawei.hwmsdk.model.param.LanguageChannelParam arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.SetLanguageChannelType> arg1) {
    }

    public void setLocalRecordMode(com.huawei.hwmsdk.enums.ClientRecordMode arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.ClientRecordMode> arg1) {
    }

    public com.huawei.hwmsdk.enums.SDKERR subscribeSubtitleLang(com.huawei.hwmsdk.enums.TargetLanguageType arg0) {
        return null;
    }

    public void switchProjectionToConf(com.huawei.hwmsdk.common.SdkCallback<Void> arg0) {
    }

    public void switchRoleByHost(int arg0, Object arg1, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.model.result.SwitchRoleResult> arg2) {
    }

    public void updateAllowJoinUserType(com.huawei.hwmsdk.enums.ConfAllowJoinUserType arg0, com.huawei.hwmsdk.common.SdkCallback<com.huawei.hwmsdk.enums.ConfAllowJoinUserType> arg1) {
    }
}
