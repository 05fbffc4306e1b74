// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.NetWorkModeInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class NetWorkModeInfo {
    public com.huawei.hwmsdk.enums.NetworkAccessType accessType;
    public String accessAddr;
    public NetWorkModeInfo() {
    }

    public String getAccessAddr() {
        return accessAddr;
    }

    public com.huawei.hwmsdk.enums.NetworkAccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(com.huawei.hwmsdk.enums.NetworkAccessType arg0) {
        this.accessType = arg0;
    }

    public void setNetConnectType(Object arg0) {
    }
}
