// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback.simple;

public class ConfStateNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback {
    public ConfStateNotifyCallback() {
    }

    public void onAttendeeListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }

    public void onAudienceInfoSizeChanged(com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo arg0) {
    }

    public void onAudienceListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }

    public void onAudienceListLimitChanged(int arg0) {
    }

    public void onAudioQualityNotify(com.huawei.hwmsdk.model.result.AudioQualityInfo arg0) {
    }

    public void onBreakoutConfStateChanged(com.huawei.hwmsdk.enums.BreakoutConfStatus arg0) {
    }

    public void onChatPermissionChanged(com.huawei.hwmsdk.enums.ChatPermission arg0) {
    }

    public void onCommercialStatusChanged(com.huawei.hwmsdk.enums.CommercialStatusType arg0) {
    }

    public void onConfAllowJoinTypeChanged(com.huawei.hwmsdk.enums.ConfAllowJoinUserType arg0) {
    }

    public void onConfAttendeeSizeChanged(com.huawei.hwmsdk.model.result.AttendeeSizeInfo arg0) {
    }

    public void onConfAudienceSizeChanged(int arg0) {
    }

    public void onConfAudienceVideoLayoutChanged(com.huawei.hwmsdk.enums.AudienceLayoutType arg0) {
    }

    public void onConfBroadcastAuxPicInfoChanged(com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo arg0) {
    }

    public void onConfCloudLiveChanged(com.huawei.hwmsdk.enums.CloudLiveStatus arg0) {
    }

    public void onConfCloudRecordChanged(com.huawei.hwmsdk.model.result.CloudRecordInfo arg0) {
    }

    public void onConfCloudRecordErrorNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onConfForbiddenScreenShotsChanged(boolean arg0) {
    }

    public void onConfHandupInfoChanged(com.huawei.hwmsdk.model.result.ConfHandupInfo arg0) {
    }

    public void onConfHasHostChanged(boolean arg0) {
    }

    public void onConfIsAllMutedChanged(boolean arg0) {
    }

    public void onConfIsAllowAudienceJoinChanged(boolean arg0) {
    }

    public void onConfIsAllowRenameChanged(boolean arg0) {
    }

    public void onConfIsAllowUnmuteChanged(boolean arg0) {
    }

    public void onConfIsLockedChanged(boolean arg0) {
    }

    public void onConfIsOpenWaitingRoomChanged(boolean arg0) {
    }

    public void onConfIsPausedChanged(boolean arg0) {
    }

    public void onConfIsShareLockedChanged(boolean arg0) {
    }

    public void onConfIsSimuInterpretOpenedChanged(boolean arg0) {
    }

    public void onConfIsSupportCloudNorneRioChanged(boolean arg0) {
    }

    public void onConfIsSupportSubtitleChanged(boolean arg0) {
    }

    public void onConfLocalRecordChanged(com.huawei.hwmsdk.model.result.LocalRecordInfo arg0) {
    }

    public void onConfModeTypeChanged(com.huawei.hwmsdk.enums.ConfModeType arg0) {
    }

    public void onConfNoStreamNotify(int arg0) {
    }

    public void onConfSimuInterpretChanged(com.huawei.hwmsdk.model.result.SimuInterpretInfo arg0) {
    }

    public void onConfSupportWaitingRoomChanged(boolean arg0) {
    }

    public void onEnableRequestAnnotationNotify(boolean arg0) {
    }

    public void onGuestWaitingBeforeConfInfoChanged(com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo arg0) {
    }

    public void onInterruptSharePermissionChanged(com.huawei.hwmsdk.enums.InterruptSharePermission arg0) {
    }

    public void onInviteOpenCameraNotify(boolean arg0, int arg1, com.huawei.hwmsdk.enums.InviteOpenCameraReason arg2) {
    }

    public void onInviteOpenMicNotify(boolean arg0, com.huawei.hwmsdk.enums.InviteOpenMicType arg1, int arg2) {
    }

    public void onIsAllowOpenCameraChanged(boolean arg0) {
    }

    public void onJoinStatusChanged(com.huawei.hwmsdk.enums.JoinStatusType arg0) {
    }

    public void onMainVideoUserIdChanged(int arg0) {
    }

    public void onMeetingInfoChanged(com.huawei.hwmsdk.model.result.MeetingInfo arg0) {
    }

    public void onOperateNetworkErrNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onParticipantReachMaxNumNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    public void onRefuseOpenCameraNotify(int arg0) {
    }

    public void onRefuseOpenMicNotify(int arg0) {
    }

    public void onSelfAllowSpeakChanged(boolean arg0) {
    }

    public void onSelfHandupChanged(boolean arg0) {
    }

    public void onSelfHasCloudRecordPermissionChanged(boolean arg0) {
    }

    public void onSelfInterpreterChanged(com.huawei.hwmsdk.model.result.InterpreterInfo arg0) {
    }

    public void onSelfIsInviteShareChanged(boolean arg0) {
    }

    public void onSelfNameChanged(com.huawei.hwmsdk.model.result.SelfNameChangedInfo arg0) {
    }

    public void onSelfRoleChanged(com.huawei.hwmsdk.enums.ConfRole arg0) {
    }

    public void onSelfShareModeChanged(com.huawei.hwmsdk.enums.ConfShareMode arg0) {
    }

    public void onSelfShareStateChanged(boolean arg0) {
    }

    public void onSensitiveWordChanged(com.huawei.hwmsdk.model.result.SensitiveWordList arg0) {
    }

    public void onServerMultiPicChanged(com.huawei.hwmsdk.model.result.ServerMultiPicInfo arg0) {
    }

    public void onSpeakerListChanged(com.huawei.hwmsdk.model.result.SpeakerList arg0) {
    }

    public void onTransferChairManNotify(com.huawei.hwmsdk.model.result.TransferChairManResultInfo arg0) {
    }

    public void onVideoAttendeeListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }

    public void onViewShareStateChangedNotify(boolean arg0) {
    }

    public void onVirtualHumanDriveStateChanged(boolean arg0) {
    }

    public void onWaitingListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }
}
