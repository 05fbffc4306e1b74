package params;

/**
 * An account login through the open API (ICloudLinkOpenApi.login): the account, its password and how
 * it authenticates.
 */
public class LoginParam {
    private String account;
    private String password;
    private AuthType authType = AuthType.Account_Password;

    public String getAccount() {
        return account;
    }

    public LoginParam setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public LoginParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public AuthType getAuthType() {
        return authType;
    }

    public LoginParam setAuthType(AuthType authType) {
        this.authType = authType;
        return this;
    }
}
