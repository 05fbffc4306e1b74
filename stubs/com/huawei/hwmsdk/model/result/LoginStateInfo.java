// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.LoginStateInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class LoginStateInfo {
    public String uuid;
    public com.huawei.hwmsdk.enums.LoginState loginState;
    public String corpId;
    public boolean isAnonymousConfLogin;
    public com.huawei.hwmsdk.enums.LoginConfServerType confServerType;
    public com.huawei.hwmsdk.enums.LoginConfServerType getConfServerType() {
        return confServerType;
    }

    public String getCorpId() {
        return corpId;
    }

    public boolean getIsAnonymousConfLogin() {
        return isAnonymousConfLogin;
    }

    public com.huawei.hwmsdk.enums.LoginState getLoginState() {
        return loginState;
    }

    public String getUuid() {
        return uuid;
    }
}
