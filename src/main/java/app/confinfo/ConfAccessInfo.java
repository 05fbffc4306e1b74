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

    public String title;

    public String url;

    public String code;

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

    /**
     * The value given to the constructor: for a two-party conference, the caller's own name
     * (StartP2PConfAction names the caller with it; DisplayNameUtil prefers it).
     */
    public String getToken() {
        return this.confId;
    }

    /** The caller's English alias. */
    public String getTitle() {
        return this.title;
    }

    /** The caller's Chinese alias. */
    public String getUrl() {
        return this.url;
    }

    /** The caller's extended field. */
    public String getCode() {
        return this.code;
    }
}
