package app.confinfo;

/**
 * Only confId is set by the constructor. The number, URI and password stay null until they are
 * assigned directly.
 */
public class ConfAccessInfo {
    public String confId;

    public String accessNumber;

    public String accessUri;

    public String accessPwd;

    public ConfAccessInfo(String confId) {
        this.confId = confId;
    }

    public String getAccessUri() {
        return this.accessUri;
    }

    public String getAccessNumber() {
        return this.accessNumber;
    }

    public String getAccessPwd() {
        return this.accessPwd;
    }

    public String getConfId() {
        return this.confId;
    }
}
