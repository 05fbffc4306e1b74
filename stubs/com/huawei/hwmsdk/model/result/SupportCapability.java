// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SupportCapability (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SupportCapability {
    public boolean isSupportWaitingRoom;
    public boolean isSupportSwitchGuestAudience;
    public boolean isSupportPrivateChat;
    public boolean isSupportWaitingRoomChat;
    public boolean isSupportInviteTurnOnMicrophone;
    public boolean isSupportInviteSharing;
    public boolean isSupportInviteOpenCamera;
    public boolean isSupportMmrInterpret;
    public boolean isSupportAudienceInterpret;
    public boolean isSupportChairmanCloseCamera;
    public boolean isSupportCohosts;
    public boolean isSupportGuestWaiting;
    public boolean isSupportBreakoutConf;
    public boolean isSupportClientLocalRecording;
    public boolean isSupportIvrPlay;
    public boolean isSupportRequestCloudRecord;
    public boolean isSupportRequestLocalRecordAbility;
    public boolean isSupportRequestAnnotation;
    public boolean isSupportForbidScreenShot;
    public boolean isSupportConfIM;
    public boolean isSupportForbiddenMobileViewShare;
    public boolean isSupportCustomErrorCode;
    public SupportCapability() {
    }

    public SupportCapability setIsSupportInviteOpenCamera(boolean arg0) {
        this.isSupportInviteOpenCamera = arg0;
        return this;
    }

    public SupportCapability setIsSupportInviteSharing(boolean arg0) {
        this.isSupportInviteSharing = arg0;
        return this;
    }

    public SupportCapability setIsSupportInviteTurnOnMicrophone(boolean arg0) {
        this.isSupportInviteTurnOnMicrophone = arg0;
        return this;
    }

    public SupportCapability setIsSupportPrivateChat(boolean arg0) {
        this.isSupportPrivateChat = arg0;
        return this;
    }

    public SupportCapability setIsSupportSwitchGuestAudience(boolean arg0) {
        this.isSupportSwitchGuestAudience = arg0;
        return this;
    }

    public SupportCapability setIsSupportWaitingRoom(boolean arg0) {
        this.isSupportWaitingRoom = arg0;
        return this;
    }

    public SupportCapability setIsSupportWaitingRoomChat(boolean arg0) {
        this.isSupportWaitingRoomChat = arg0;
        return this;
    }

    public SupportCapability setIsSupportMmrInterpret(boolean arg0) {
        this.isSupportMmrInterpret = arg0;
        return this;
    }

    public SupportCapability setIsSupportAudienceInterpret(boolean arg0) {
        this.isSupportAudienceInterpret = arg0;
        return this;
    }

    public SupportCapability setIsSupportChairmanCloseCamera(boolean arg0) {
        this.isSupportChairmanCloseCamera = arg0;
        return this;
    }

    public SupportCapability setIsSupportCohosts(boolean arg0) {
        this.isSupportCohosts = arg0;
        return this;
    }

    public SupportCapability setIsSupportGuestWaiting(boolean arg0) {
        this.isSupportGuestWaiting = arg0;
        return this;
    }

    public SupportCapability setIsSupportBreakoutConf(boolean arg0) {
        this.isSupportBreakoutConf = arg0;
        return this;
    }

    public SupportCapability setIsSupportClientLocalRecording(boolean arg0) {
        this.isSupportClientLocalRecording = arg0;
        return this;
    }

    public SupportCapability setIsSupportIvrPlay(boolean arg0) {
        this.isSupportIvrPlay = arg0;
        return this;
    }

    public SupportCapability setIsSupportRequestCloudRecord(boolean arg0) {
        this.isSupportRequestCloudRecord = arg0;
        return this;
    }

    public SupportCapability setIsSupportRequestLocalRecordAbility(boolean arg0) {
        this.isSupportRequestLocalRecordAbility = arg0;
        return this;
    }

    public SupportCapability setIsSupportRequestAnnotation(boolean arg0) {
        this.isSupportRequestAnnotation = arg0;
        return this;
    }

    public SupportCapability setIsSupportForbidScreenShot(boolean arg0) {
        this.isSupportForbidScreenShot = arg0;
        return this;
    }

    public SupportCapability setIsSupportConfIM(boolean arg0) {
        this.isSupportConfIM = arg0;
        return this;
    }

    public SupportCapability setIsSupportForbiddenMobileViewShare(boolean arg0) {
        this.isSupportForbiddenMobileViewShare = arg0;
        return this;
    }

    public SupportCapability setIsSupportCustomErrorCode(boolean arg0) {
        this.isSupportCustomErrorCode = arg0;
        return this;
    }

    public boolean getIsSupportBreakoutConf() {
        return isSupportBreakoutConf;
    }

    public boolean getIsSupportMmrInterpret() {
        return isSupportMmrInterpret;
    }
}
