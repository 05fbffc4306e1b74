// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RequestPairInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RequestPairInfo {
    public String pairCode;
    public boolean bForcePairing;
    public com.huawei.hwmsdk.enums.LoginClientType clientType;
    public String token;
    public String deviceId;
    public String verifyCode;
    public RequestPairInfo() {
    }

    public RequestPairInfo setBForcePairing(boolean arg0) {
        this.bForcePairing = arg0;
        return this;
    }

    public RequestPairInfo setClientType(com.huawei.hwmsdk.enums.LoginClientType arg0) {
        this.clientType = arg0;
        return this;
    }

    public RequestPairInfo setToken(String arg0) {
        this.token = arg0;
        return this;
    }

    public RequestPairInfo setDeviceId(String arg0) {
        this.deviceId = arg0;
        return this;
    }

    public RequestPairInfo setVerifyCode(String arg0) {
        this.verifyCode = arg0;
        return this;
    }

    public RequestPairInfo setPairCode(String arg0) {
        this.pairCode = arg0;
        return this;
    }
}
