package params;

/**
 * Joining a conference through its share link (ICloudLinkOpenApi.joinConf, RandomJoinConfAction): the
 * link's random code and the domain of the server it points at.
 */
public class LinkConfParam extends ConfJoinParam {
    protected String random;
    protected String domain;

    public LinkConfParam setConfId(String confId) {
        this.confId = confId;
        return this;
    }

    public String getRandom() {
        return random;
    }

    public LinkConfParam setRandom(String random) {
        this.random = random;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public LinkConfParam setDomain(String domain) {
        this.domain = domain;
        return this;
    }
}
