// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmConfStateNotifyCallback {
    default void onAttendeeListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }

    default void onAudienceInfoSizeChanged(com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo arg0) {
    }

    default void onAudienceListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }

    default void onAudienceListLimitChanged(int arg0) {
    }

    default void onAudienceWaitingInfoChanged(com.huawei.hwmsdk.model.result.AudienceWaitingInfo arg0) {
    }

    default void onAudioQualityNotify(com.huawei.hwmsdk.model.result.AudioQualityInfo arg0) {
    }

    default void onBreakoutConfStateChanged(com.huawei.hwmsdk.enums.BreakoutConfStatus arg0) {
    }

    default void onChatPermissionChanged(com.huawei.hwmsdk.enums.ChatPermission arg0) {
    }

    default void onCommercialStatusChanged(com.huawei.hwmsdk.enums.CommercialStatusType arg0) {
    }

    default void onConfAllowJoinTypeChanged(com.huawei.hwmsdk.enums.ConfAllowJoinUserType arg0) {
    }

    default void onConfAttendeeSizeChanged(com.huawei.hwmsdk.model.result.AttendeeSizeInfo arg0) {
    }

    default void onConfAudienceSizeChanged(int arg0) {
    }

    default void onConfAudienceVideoLayoutChanged(com.huawei.hwmsdk.enums.AudienceLayoutType arg0) {
    }

    default void onConfBroadcastAuxPicInfoChanged(com.huawei.hwmsdk.model.result.BroadcastAuxPicInfo arg0) {
    }

    default void onConfBroadcastInfoChanged(com.huawei.hwmsdk.model.result.BroadcastInfo arg0) {
    }

    default void onConfCloudLiveChanged(com.huawei.hwmsdk.enums.CloudLiveStatus arg0) {
    }

    default void onConfCloudRecordChanged(com.huawei.hwmsdk.model.result.CloudRecordInfo arg0) {
    }

    default void onConfCloudRecordErrorNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onConfCtrlStateNotify(boolean arg0) {
    }

    default void onConfEnableCancelShareChanged(boolean arg0) {
    }

    default void onConfForbiddenScreenShotsChanged(boolean arg0) {
    }

    default void onConfHandupInfoChanged(com.huawei.hwmsdk.model.result.ConfHandupInfo arg0) {
    }

    default void onConfHasHostChanged(boolean arg0) {
    }

    default void onConfHostChanged(int arg0) {
    }

    default void onConfIsAllMutedChanged(boolean arg0) {
    }

    default void onConfIsAllowAudienceJoinChanged(boolean arg0) {
    }

    default void onConfIsAllowRenameChanged(boolean arg0) {
    }

    default void onConfIsAllowUnmuteChanged(boolean arg0) {
    }

    default void onConfIsAutoMuteChanged(boolean arg0) {
    }

    default void onConfIsHardTerminalAutoMuteChanged(boolean arg0) {
    }

    default void onConfIsLockedChanged(boolean arg0) {
    }

    default void onConfIsOpenWaitingRoomChanged(boolean arg0) {
    }

    default void onConfIsPausedChanged(boolean arg0) {
    }

    default void onConfIsShareLockedChanged(boolean arg0) {
    }

    default void onConfIsSimuInterpretOpenedChanged(boolean arg0) {
    }

    default void onConfIsSupportCloudNorneRioChanged(boolean arg0) {
    }

    default void onConfIsSupportSubtitleChanged(boolean arg0) {
    }

    default void onConfLocalRecordChanged(com.huawei.hwmsdk.model.result.LocalRecordInfo arg0) {
    }

    default void onConfModeTypeChanged(com.huawei.hwmsdk.enums.ConfModeType arg0) {
    }

    default void onConfNoStreamNotify(int arg0) {
    }

    default void onConfOnlyAllowOpenCameraChanged(boolean arg0) {
    }

    default void onConfRollCallInfoChanged(com.huawei.hwmsdk.model.result.RollCallInfo arg0) {
    }

    default void onConfSimuInterpretChanged(com.huawei.hwmsdk.model.result.SimuInterpretInfo arg0) {
    }

    default void onConfSupportCohostChanged(boolean arg0) {
    }

    default void onConfSupportInviteShareChanged(boolean arg0) {
    }

    default void onConfSupportSimuInterpretChanged(boolean arg0) {
    }

    default void onConfSupportWaitingRoomChanged(boolean arg0) {
    }

    default void onConfSupportWatermarkChanged(boolean arg0) {
    }

    default void onConfVmrMaxDurationChanged(int arg0) {
    }

    default void onCustomMultiPictureInfoChanged(com.huawei.hwmsdk.model.result.CustomMultiPicInfo arg0) {
    }

    default void onEnableAllowOpenCameraChanged(boolean arg0) {
    }

    default void onEnableAnnotatorDynamicBackgroundNotify(boolean arg0) {
    }

    default void onEnableForceCloseCameraChanged(boolean arg0) {
    }

    default void onEnableOriginVoiceChanged(boolean arg0) {
    }

    default void onEnableRequestAnnotationNotify(boolean arg0) {
    }

    default void onForbiddenMobileViewShareStateChangedNotify(boolean arg0) {
    }

    default void onGuestWaitingBeforeConfInfoChanged(com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo arg0) {
    }

    default void onInterruptSharePermissionChanged(com.huawei.hwmsdk.enums.InterruptSharePermission arg0) {
    }

    default void onInviteOpenCameraNotify(boolean arg0, int arg1, com.huawei.hwmsdk.enums.InviteOpenCameraReason arg2) {
    }

    default void onInviteOpenMicChanged(boolean arg0) {
    }

    default void onInviteOpenMicNotify(boolean arg0, com.huawei.hwmsdk.enums.InviteOpenMicType arg1, int arg2) {
    }

    default void onIsAllowOpenCameraChanged(boolean arg0) {
    }

    default void onJoinStatusChanged(com.huawei.hwmsdk.enums.JoinStatusType arg0) {
    }

    default void onMainVideoUserIdChanged(int arg0) {
    }

    default void onMeetingInfoChanged(com.huawei.hwmsdk.model.result.MeetingInfo arg0) {
    }

    default void onMultiShareTypeChanged(com.huawei.hwmsdk.enums.MultiShareType arg0) {
    }

    default void onOnlyOpenCameraShowStateChanged(com.huawei.hwmsdk.enums.OnlyOpenCameraShowState arg0) {
    }

    default void onOperateNetworkErrNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onParticipantReachMaxNumNotify(com.huawei.hwmsdk.enums.SDKERR arg0, String arg1) {
    }

    default void onRefuseOpenCameraNotify(int arg0) {
    }

    default void onRefuseOpenMicNotify(int arg0) {
    }

    default void onSelfAllowSpeakChanged(boolean arg0) {
    }

    default void onSelfAskHelpStatusChange(com.huawei.hwmsdk.enums.AskHelpStateType arg0) {
    }

    default void onSelfCanSwitchToAudienceChanged(boolean arg0) {
    }

    default void onSelfHandupChanged(boolean arg0) {
    }

    default void onSelfHasCloudLivePermissionChanged(boolean arg0) {
    }

    default void onSelfHasCloudRecordPermissionChanged(boolean arg0) {
    }

    default void onSelfHasLocalRecordPermissionChanged(boolean arg0, boolean arg1) {
    }

    default void onSelfHasRetrieveHostPermissionChanged(boolean arg0) {
    }

    default void onSelfInterpreterChanged(com.huawei.hwmsdk.model.result.InterpreterInfo arg0) {
    }

    default void onSelfIsInviteShareChanged(boolean arg0) {
    }

    default void onSelfLocalRecordStateChanged(com.huawei.hwmsdk.enums.LocalRecordState arg0) {
    }

    default void onSelfNameChanged(com.huawei.hwmsdk.model.result.SelfNameChangedInfo arg0) {
    }

    default void onSelfRoleChanged(com.huawei.hwmsdk.enums.ConfRole arg0) {
    }

    default void onSelfShareModeChanged(com.huawei.hwmsdk.enums.ConfShareMode arg0) {
    }

    default void onSelfShareStateChanged(boolean arg0) {
    }

    default void onSensitiveWordChanged(com.huawei.hwmsdk.model.result.SensitiveWordList arg0) {
    }

    default void onServerMultiPicChanged(com.huawei.hwmsdk.model.result.ServerMultiPicInfo arg0) {
    }

    default void onSimultaneousInterpretationTypeChanged(com.huawei.hwmsdk.enums.SimultaneousInterpretType arg0) {
    }

    default void onSpeakerListChanged(com.huawei.hwmsdk.model.result.SpeakerList arg0) {
    }

    default void onSummaryStateChangedNotify(com.huawei.hwmsdk.enums.SummaryState arg0) {
    }

    default void onSupportAnnotationPermissionChanged(boolean arg0) {
    }

    default void onTransferChairManNotify(com.huawei.hwmsdk.model.result.TransferChairManResultInfo arg0) {
    }

    default void onVideoAttendeeListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }

    default void onViewShareStateChangedNotify(boolean arg0) {
    }

    default void onVirtualHumanDriveStateChanged(boolean arg0) {
    }

    default void onWaitingListChanged(com.huawei.hwmsdk.model.result.AttendeeList arg0) {
    }
}
