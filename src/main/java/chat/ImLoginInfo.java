package chat;

/**
 * What the meeting chat logs in with, as the meeting SDK's login state hands it on: the access
 * token, the account (the user's uuid), the MAA server address and whether the connection uses SNI
 * (the gray-user flag).
 */
public class ImLoginInfo {
    private final String token;
    private final String account;
    private final String maaUri;
    private final boolean sniEnabled;

    public ImLoginInfo(String token, String account, String maaUri, boolean sniEnabled) {
        this.token = token == null ? "" : token;
        this.account = account == null ? "" : account;
        this.maaUri = maaUri == null ? "" : maaUri;
        this.sniEnabled = sniEnabled;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public String getMaaUri() {
        return maaUri;
    }

    public boolean isSniEnabled() {
        return sniEnabled;
    }
}
