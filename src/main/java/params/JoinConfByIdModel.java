package params;

/**
 * Joining a conference by its id, with its password when it has one.
 */
public class JoinConfByIdModel extends ConfJoinParam {
    protected String confPassword;
    protected boolean autoJoin;
    protected boolean stopConflictConf;

    public JoinConfByIdModel setConfId(String confId) {
        this.confId = confId;
        return this;
    }

    public JoinConfByIdModel setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public JoinConfByIdModel setConfPrefix(String confPrefix) {
        this.confPrefix = confPrefix;
        return this;
    }

    public JoinConfByIdModel setCamOn(boolean camOn) {
        this.camOn = camOn;
        return this;
    }

    public JoinConfByIdModel setMicOn(boolean micOn) {
        this.micOn = micOn;
        return this;
    }

    public JoinConfByIdModel setSpeakerOff(boolean speakerOff) {
        this.speakerOff = speakerOff;
        return this;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public JoinConfByIdModel setConfPassword(String confPassword) {
        this.confPassword = confPassword;
        return this;
    }

    public JoinConfByIdModel setAutoJoin(boolean autoJoin) {
        this.autoJoin = autoJoin;
        return this;
    }

    /** Whether a conference this account is already in is ended for this one. */
    public boolean isStopConflictConf() {
        return stopConflictConf;
    }
}
