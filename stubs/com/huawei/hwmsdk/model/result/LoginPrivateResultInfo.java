// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.LoginPrivateResultInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class LoginPrivateResultInfo {
    public String uuid;
    public boolean isFreeUser;
    public String refreshToken;
    public String siteDomain;
    public String thirdAccount;
    public String freeAccount;
    public Object authType;
    public boolean isFirstLogin;
    public Object getAuthType() {
        return authType;
    }

    public String getFreeAccount() {
        return freeAccount;
    }

    public boolean getIsFirstLogin() {
        return isFirstLogin;
    }

    public boolean getIsFreeUser() {
        return isFreeUser;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSiteDomain() {
        return siteDomain;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public String getUuid() {
        return uuid;
    }
}
