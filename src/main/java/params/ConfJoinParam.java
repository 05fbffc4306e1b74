package params;

/**
 * What every way of joining a conference hands the SDK: the conference, the name shown in it and
 * the devices on entry.
 */
public abstract class ConfJoinParam {
    protected String confId;
    protected String nickname;
    protected boolean camOn;
    protected boolean micOn;
    protected boolean speakerOff;
    protected String confPrefix;
    protected String corpTrustAppId;
    protected boolean cascadingMeeting;
    protected String aliasCN;
    protected String aliasEN;
    protected String extendedField;

    public String getConfId() {
        return confId;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isCamOn() {
        return camOn;
    }

    public boolean isMicOn() {
        return micOn;
    }

    public boolean isSpeakerOff() {
        return speakerOff;
    }

    public String getConfPrefix() {
        return confPrefix;
    }

    public String getCorpTrustAppId() {
        return corpTrustAppId;
    }

    public boolean isCascadingMeeting() {
        return cascadingMeeting;
    }

    public String getAliasCN() {
        return aliasCN;
    }

    public String getAliasEN() {
        return aliasEN;
    }

    public String getExtendedField() {
        return extendedField;
    }
}
