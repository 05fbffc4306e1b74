// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.PrivateUserInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class PrivateUserInfo {
    public String priviteUserUuid;
    public Object userAgent;
    public PrivateUserInfo() {
    }

    public PrivateUserInfo get(int arg0) {
        return null;
    }

    public String getPriviteUserUuid() {
        return priviteUserUuid;
    }

    public PrivateUserInfo setPriviteUserUuid(String arg0) {
        this.priviteUserUuid = arg0;
        return this;
    }

    public PrivateUserInfo setUserAgent(Object arg0) {
        this.userAgent = arg0;
        return this;
    }
}
