package params;

import app.confinfo.ConfAccessInfo;
import app.confinfo.ConfMediaMode;
import app.confinfo.InviteInfo;
import app.confinfo.PermitType;

/**
 * Starting a two-party conference (ICloudLinkOpenApi.startP2PConf, StartP2PConfAction): the caller's
 * access info, the one invited, audio or video, who may join and whether guests join without a
 * password.
 */
public class StartP2PConfParam {
    private ConfAccessInfo accessInfo;
    private InviteInfo inviteInfo;
    private ConfMediaMode mediaMode = ConfMediaMode.CONF_AUDIO;
    private PermitType permitType;
    private boolean guestJoinConfWithoutPwd;

    public ConfAccessInfo getAccessInfo() {
        return accessInfo;
    }

    public StartP2PConfParam setAccessInfo(ConfAccessInfo accessInfo) {
        this.accessInfo = accessInfo;
        return this;
    }

    public InviteInfo getInviteInfo() {
        return inviteInfo;
    }

    public StartP2PConfParam setInviteInfo(InviteInfo inviteInfo) {
        this.inviteInfo = inviteInfo;
        return this;
    }

    public ConfMediaMode getMediaMode() {
        return mediaMode;
    }

    public StartP2PConfParam setMediaMode(ConfMediaMode mediaMode) {
        this.mediaMode = mediaMode;
        return this;
    }

    public PermitType getPermitType() {
        return permitType;
    }

    public boolean isGuestJoinConfWithoutPwd() {
        return guestJoinConfWithoutPwd;
    }
}
