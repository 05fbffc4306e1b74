/*
 * Plain holder for an auth server's type, address and token, with public fields and getters that
 * simply return them.
 */
package app.auth2;

import com.huawei.hwmsdk.enums.AuthServerType;

public class AuthServerInfo {
    public AuthServerType authServerType;
    public String authAddress;
    public String authToken;

    public AuthServerType getAuthServerType() {
        return authServerType;
    }

    public String getAuthAddress() {
        return authAddress;
    }

    public String getAuthToken() {
        return authToken;
    }
}
