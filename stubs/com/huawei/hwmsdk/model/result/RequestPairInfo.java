// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.RequestPairInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class RequestPairInfo {
    public String pairCode;
    public boolean bForcePairing;
    public RequestPairInfo() {
    }

    public RequestPairInfo setBForcePairing(boolean arg0) {
        this.bForcePairing = arg0;
        return this;
    }

    public void setClientType(Object arg0) {
    }

    public void setDeviceId(Object arg0) {
    }

    public RequestPairInfo setPairCode(String arg0) {
        this.pairCode = arg0;
        return this;
    }
}
