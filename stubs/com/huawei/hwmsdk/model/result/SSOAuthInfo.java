// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SSOAuthInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SSOAuthInfo {
    public String domain;
    public String code;
    public com.huawei.hwmsdk.enums.AuthServerType authServerType;
    public boolean isSupportSignPrivacy;
    public SSOAuthInfo() {
    }

    public String getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public void setAuthServerType(com.huawei.hwmsdk.enums.AuthServerType arg0) {
        this.authServerType = arg0;
    }

    public void setClientType(Object arg0) {
    }

    public void setCode(String arg0) {
        this.code = arg0;
    }

    public void setDomain(String arg0) {
        this.domain = arg0;
    }

    public void setIsSupportSignPrivacy(boolean arg0) {
        this.isSupportSignPrivacy = arg0;
    }
}
