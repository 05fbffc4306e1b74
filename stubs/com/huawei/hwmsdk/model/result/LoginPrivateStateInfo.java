// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.LoginPrivateStateInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class LoginPrivateStateInfo {
    public com.huawei.hwmsdk.enums.LoginState loginState;
    public String accessToken;
    public String uuid;
    public String maaUri;
    public boolean isGrayUser;
    public boolean isFreeUser;
    public String pushServerUrl;
    public boolean isCallEnable;
    public String authServerAddr;
    public int authServerPort;
    public String sipNumber;
    public boolean isBindPhone;
    public com.huawei.hwmsdk.enums.LoginConfServerType confServerType;
    public String account;
    public String thirdAccount;
    public boolean imDisable;
    public boolean isAnonymousConfLogin;
    public String privacyVersion;
    public int loginIntent;
    public com.huawei.hwmsdk.enums.LoginCorpType corpType;
    public String refreshToken;
    public boolean isNonceConfLogin;
    public String ctdServerUrl;
    public boolean basicCallAbility;
    public String getAccessToken() {
        return accessToken;
    }

    public String getAccount() {
        return account;
    }

    public String getAuthServerAddr() {
        return authServerAddr;
    }

    public int getAuthServerPort() {
        return authServerPort;
    }

    public boolean getBasicCallAbility() {
        return basicCallAbility;
    }

    public com.huawei.hwmsdk.enums.LoginConfServerType getConfServerType() {
        return confServerType;
    }

    public com.huawei.hwmsdk.enums.LoginCorpType getCorpType() {
        return corpType;
    }

    public String getCtdServerUrl() {
        return ctdServerUrl;
    }

    public boolean getImDisable() {
        return imDisable;
    }

    public boolean getIsAnonymousConfLogin() {
        return isAnonymousConfLogin;
    }

    public boolean getIsBindPhone() {
        return isBindPhone;
    }

    public boolean getIsCallEnable() {
        return isCallEnable;
    }

    public boolean getIsFreeUser() {
        return isFreeUser;
    }

    public boolean getIsGrayUser() {
        return isGrayUser;
    }

    public boolean getIsNonceConfLogin() {
        return isNonceConfLogin;
    }

    public int getLoginIntent() {
        return loginIntent;
    }

    public com.huawei.hwmsdk.enums.LoginState getLoginState() {
        return loginState;
    }

    public String getMaaUri() {
        return maaUri;
    }

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    public String getPushServerUrl() {
        return pushServerUrl;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public String getThirdAccount() {
        return thirdAccount;
    }

    public String getUuid() {
        return uuid;
    }
}
