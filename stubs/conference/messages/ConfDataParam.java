// Stand-in for the data-conference engine's join parameters (the engine is not served): where and how this client joins the data conference.
package conference.messages;

public class ConfDataParam {
    private String confId;
    private String meetingId;
    private String protocolVersion;
    private String sessionKey;
    private String siteUrl;
    private String terminalType;

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
