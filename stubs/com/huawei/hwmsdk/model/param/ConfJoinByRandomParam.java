// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.ConfJoinByRandomParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class ConfJoinByRandomParam {
    public int serverPort;
    public String serverUrl;
    public ConfJoinByRandomParam() {
    }

    public ConfJoinByRandomParam setConfPwdMapVal(Object arg0) {
        return null;
    }

    public void setIsNeedSmsVerify(Object arg0) {
    }

    public ConfJoinByRandomParam setServerPort(int arg0) {
        this.serverPort = arg0;
        return this;
    }

    public ConfJoinByRandomParam setServerUrl(String arg0) {
        this.serverUrl = arg0;
        return this;
    }
}
