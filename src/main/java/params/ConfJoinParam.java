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
}
