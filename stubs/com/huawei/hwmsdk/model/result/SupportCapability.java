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
}
