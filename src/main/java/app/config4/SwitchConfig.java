package app.config4;

import java.io.Serializable;

/** The switch section of the meeting cloud's global (USG) config: 0/1 flags, and -1 for a mic or camera state the enterprise leaves to the user. */
public class SwitchConfig implements Serializable {
    public static final long serialVersionUID = 1L;

    public int uploadKeyLogSwitch;
    public int ideahubActivationSwitch;
    public int confMicrophoneState;
    public int confCameraState;
    public int inviteOpenCamera;
    public int forceCloseCamera;
    public int sharingLocked;
    public int lagDetection;
    public int autoUpgradeSwitch;
    public int enableHighResolution;
    public int pictureRatio;
    public int closeNoiseReductionSwitch;
    public int organizationalStructureSwitch;
    public int enableLinkJoinConf;
    public int disableWaitingRoomChat;
    public int complaintDisable;
    public int enableServerMultiPic;
    public int disableDualScreen;
    public int disablePreemptShare;
    public int disableAutoMute;
    public int enableCloudVirtualPreview;
    public int disableLive;

    public int getUploadKeyLogSwitch() {
        return uploadKeyLogSwitch;
    }

    public void setUploadKeyLogSwitch(int uploadKeyLogSwitch) {
        this.uploadKeyLogSwitch = uploadKeyLogSwitch;
    }

    public int getIdeahubActivationSwitch() {
        return ideahubActivationSwitch;
    }

    public void setIdeahubActivationSwitch(int ideahubActivationSwitch) {
        this.ideahubActivationSwitch = ideahubActivationSwitch;
    }

    public int getConfMicrophoneState() {
        return confMicrophoneState;
    }

    public void setConfMicrophoneState(int confMicrophoneState) {
        this.confMicrophoneState = confMicrophoneState;
    }

    public int getConfCameraState() {
        return confCameraState;
    }

    public void setConfCameraState(int confCameraState) {
        this.confCameraState = confCameraState;
    }

    public int getInviteOpenCamera() {
        return inviteOpenCamera;
    }

    public void setInviteOpenCamera(int inviteOpenCamera) {
        this.inviteOpenCamera = inviteOpenCamera;
    }

    public int getForceCloseCamera() {
        return forceCloseCamera;
    }

    public void setForceCloseCamera(int forceCloseCamera) {
        this.forceCloseCamera = forceCloseCamera;
    }

    public int getSharingLocked() {
        return sharingLocked;
    }

    public void setSharingLocked(int sharingLocked) {
        this.sharingLocked = sharingLocked;
    }

    public int getLagDetection() {
        return lagDetection;
    }

    public void setLagDetection(int lagDetection) {
        this.lagDetection = lagDetection;
    }

    public int getAutoUpgradeSwitch() {
        return autoUpgradeSwitch;
    }

    public void setAutoUpgradeSwitch(int autoUpgradeSwitch) {
        this.autoUpgradeSwitch = autoUpgradeSwitch;
    }

    public int getEnableHighResolution() {
        return enableHighResolution;
    }

    public void setEnableHighResolution(int enableHighResolution) {
        this.enableHighResolution = enableHighResolution;
    }

    public int getPictureRatio() {
        return pictureRatio;
    }

    public void setPictureRatio(int pictureRatio) {
        this.pictureRatio = pictureRatio;
    }

    public int getCloseNoiseReductionSwitch() {
        return closeNoiseReductionSwitch;
    }

    public void setCloseNoiseReductionSwitch(int closeNoiseReductionSwitch) {
        this.closeNoiseReductionSwitch = closeNoiseReductionSwitch;
    }

    public int getOrganizationalStructureSwitch() {
        return organizationalStructureSwitch;
    }

    public void setOrganizationalStructureSwitch(int organizationalStructureSwitch) {
        this.organizationalStructureSwitch = organizationalStructureSwitch;
    }

    public int getEnableLinkJoinConf() {
        return enableLinkJoinConf;
    }

    public void setEnableLinkJoinConf(int enableLinkJoinConf) {
        this.enableLinkJoinConf = enableLinkJoinConf;
    }

    public int getDisableWaitingRoomChat() {
        return disableWaitingRoomChat;
    }

    public void setDisableWaitingRoomChat(int disableWaitingRoomChat) {
        this.disableWaitingRoomChat = disableWaitingRoomChat;
    }

    public int getComplaintDisable() {
        return complaintDisable;
    }

    public void setComplaintDisable(int complaintDisable) {
        this.complaintDisable = complaintDisable;
    }

    public int getEnableServerMultiPic() {
        return enableServerMultiPic;
    }

    public void setEnableServerMultiPic(int enableServerMultiPic) {
        this.enableServerMultiPic = enableServerMultiPic;
    }

    public int getDisableDualScreen() {
        return disableDualScreen;
    }

    public void setDisableDualScreen(int disableDualScreen) {
        this.disableDualScreen = disableDualScreen;
    }

    public int getDisablePreemptShare() {
        return disablePreemptShare;
    }

    public void setDisablePreemptShare(int disablePreemptShare) {
        this.disablePreemptShare = disablePreemptShare;
    }

    public int getDisableAutoMute() {
        return disableAutoMute;
    }

    public void setDisableAutoMute(int disableAutoMute) {
        this.disableAutoMute = disableAutoMute;
    }

    public int getEnableCloudVirtualPreview() {
        return enableCloudVirtualPreview;
    }

    public void setEnableCloudVirtualPreview(int enableCloudVirtualPreview) {
        this.enableCloudVirtualPreview = enableCloudVirtualPreview;
    }

    public int getDisableLive() {
        return disableLive;
    }

    public void setDisableLive(int disableLive) {
        this.disableLive = disableLive;
    }
}
