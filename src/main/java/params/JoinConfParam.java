package params;

/**
 * Joining a conference paired with a room device (ICloudLinkOpenApi.joinPairConf): the conference and
 * its password, and the pairing link scanned from the device (its pair code and sign key).
 */
public class JoinConfParam extends JoinConfByIdModel {
    protected String url;

    public String getUrl() {
        return url;
    }

    public JoinConfParam setUrl(String url) {
        this.url = url;
        return this;
    }
}
