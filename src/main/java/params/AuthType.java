package params;

/**
 * How an account login (ICloudLinkOpenApi.login) authenticates: with the account's password, or with
 * an access token the host already holds (then LoginAction only prepares the network).
 */
public enum AuthType {
    Account_Password,
    Huawei_Account_Accessoken
}
