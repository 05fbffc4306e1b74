package app.login3;

/**
 * A device's privacy statement and user agreement as the server lists them: their version and
 * the Chinese and English address of each.
 */
public class DevicePrivacyInfo {
    public final String version;
    public final String privacyStatementZhUrl;
    public final String privacyStatementEnUrl;
    public final String protocolStatementZhUrl;
    public final String protocolStatementEnUrl;

    public DevicePrivacyInfo(String version, String privacyStatementZhUrl, String privacyStatementEnUrl,
            String protocolStatementZhUrl, String protocolStatementEnUrl) {
        this.version = version;
        this.privacyStatementZhUrl = privacyStatementZhUrl;
        this.privacyStatementEnUrl = privacyStatementEnUrl;
        this.protocolStatementZhUrl = protocolStatementZhUrl;
        this.protocolStatementEnUrl = protocolStatementEnUrl;
    }
}
