// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.AttendeeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class AttendeeInfo extends AttendeeBaseInfo {
    public boolean isSpeaking;
    public boolean isSharing;
    public com.huawei.hwmsdk.enums.ConfMediaType confMediaType;
    public com.huawei.hwmsdk.enums.ConfAttendeeState state;
    public boolean canBeSetAsCohost;
    public boolean isHandup;
    public boolean isAnonymous;
    public boolean hasWaitingRoomChatCapability;
    public boolean hasLocalRecordCapability;
    public boolean hasMoveWaitRoomCapability;
    public com.huawei.hwmsdk.enums.AudioState audioState;
    public boolean allowSpeaking;
    public boolean hasPrivateChatCapability;
    public com.huawei.hwmsdk.enums.ClientDeviceType clientDeviceType;
    public Object cameraState;
    public boolean isRollCall;
    public boolean isBroadcasted;
    public boolean isInviteShare;
    public boolean hasInviteShareCapability;
    public boolean canBeSetAsAudience;
    public boolean isBroadcastedAuxPic;
    public String orgId;
    public boolean hasLocalRecordPermission;
    public boolean hasRequestAnnotationCapability;
    public com.huawei.hwmsdk.enums.ProjectionRole projectionRole;
    public String realNameAccount;
    public boolean hasCIMCapability;
    public Object userAgent;
    public boolean hasInviteOpenMicCapability;
    public InterpreterInfo interpreInfo;
    public com.huawei.hwmsdk.enums.InviteResult inviteResult;
    public com.huawei.hwmsdk.enums.LocalRecordState localRecordState;
    public com.huawei.hwmsdk.enums.WaitingState waitingState;
    public AttendeeInfo() {
    }

    public boolean getAllowSpeaking() {
        return allowSpeaking;
    }

    public com.huawei.hwmsdk.enums.AudioState getAudioState() {
        return audioState;
    }

    public Object getCameraState() {
        return cameraState;
    }

    public boolean getCanBeSetAsAudience() {
        return canBeSetAsAudience;
    }

    public boolean getCanBeSetAsCohost() {
        return canBeSetAsCohost;
    }

    public com.huawei.hwmsdk.enums.ClientDeviceType getClientDeviceType() {
        return clientDeviceType;
    }

    public com.huawei.hwmsdk.enums.ConfMediaType getConfMediaType() {
        return confMediaType;
    }

    public boolean getHasCIMCapability() {
        return hasCIMCapability;
    }

    public boolean getHasInviteOpenMicCapability() {
        return hasInviteOpenMicCapability;
    }

    public boolean getHasInviteShareCapability() {
        return hasInviteShareCapability;
    }

    public boolean getHasLocalRecordCapability() {
        return hasLocalRecordCapability;
    }

    public boolean getHasLocalRecordPermission() {
        return hasLocalRecordPermission;
    }

    public boolean getHasMoveWaitRoomCapability() {
        return hasMoveWaitRoomCapability;
    }

    public boolean getHasPrivateChatCapability() {
        return hasPrivateChatCapability;
    }

    public boolean getHasRequestAnnotationCapability() {
        return hasRequestAnnotationCapability;
    }

    public boolean getHasWaitingRoomChatCapability() {
        return hasWaitingRoomChatCapability;
    }

    public InterpreterInfo getInterpreInfo() {
        return interpreInfo;
    }

    public com.huawei.hwmsdk.enums.InviteResult getInviteResult() {
        return inviteResult;
    }

    public boolean getIsAnonymous() {
        return isAnonymous;
    }

    public boolean getIsBroadcasted() {
        return isBroadcasted;
    }

    public boolean getIsBroadcastedAuxPic() {
        return isBroadcastedAuxPic;
    }

    public boolean getIsHandup() {
        return isHandup;
    }

    public boolean getIsInviteShare() {
        return isInviteShare;
    }

    public boolean getIsRollCall() {
        return isRollCall;
    }

    public boolean getIsSharing() {
        return isSharing;
    }

    public boolean getIsSpeaking() {
        return isSpeaking;
    }

    public com.huawei.hwmsdk.enums.LocalRecordState getLocalRecordState() {
        return localRecordState;
    }

    public String getOrgId() {
        return orgId;
    }

    public com.huawei.hwmsdk.enums.ProjectionRole getProjectionRole() {
        return projectionRole;
    }

    public String getRealNameAccount() {
        return realNameAccount;
    }

    public com.huawei.hwmsdk.enums.ConfAttendeeState getState() {
        return state;
    }

    public Object getUserAgent() {
        return userAgent;
    }

    public com.huawei.hwmsdk.enums.WaitingState getWaitingState() {
        return waitingState;
    }

    public void setClientDeviceType(com.huawei.hwmsdk.enums.ClientDeviceType arg0) {
        this.clientDeviceType = arg0;
    }

    public void setHasCIMCapability(boolean arg0) {
        this.hasCIMCapability = arg0;
    }

    public void setHasWaitingRoomChatCapability(boolean arg0) {
        this.hasWaitingRoomChatCapability = arg0;
    }

    public void setIsSpeaking(boolean arg0) {
        this.isSpeaking = arg0;
    }

    public void setOrgId(String arg0) {
        this.orgId = arg0;
    }

    public void setRealNameAccount(String arg0) {
        this.realNameAccount = arg0;
    }

    public void setUserAgent(Object arg0) {
        this.userAgent = arg0;
    }

    public void setState(com.huawei.hwmsdk.enums.ConfAttendeeState arg0) {
        this.state = arg0;
    }

    public void setInviteResult(com.huawei.hwmsdk.enums.InviteResult arg0) {
        this.inviteResult = arg0;
    }

    public void setUserId(int arg0) {
        this.userId = arg0;
    }

    public String toString() {
        return null;
    }

    public void setIsAnonymous(boolean arg0) {
        this.isAnonymous = arg0;
    }

    public void setHasPrivateChatCapability(boolean arg0) {
        this.hasPrivateChatCapability = arg0;
    }
}
