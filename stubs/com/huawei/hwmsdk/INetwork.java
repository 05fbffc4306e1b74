// Stand-in for the meeting SDK class com.huawei.hwmsdk.INetwork (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk;

public class INetwork {
    public com.huawei.hwmsdk.model.result.NetWorkModeInfo getNetworkModeInfo(com.huawei.hwmsdk.enums.AccessAddrType arg0) {
        return null;
    }

    public void setNetworkMode(com.huawei.hwmsdk.model.result.NetWorkModeInfo arg0) {
    }

    public void setServerAddress(com.huawei.hwmsdk.model.result.ServerInfo arg0) {
        if (arg0 != null) {
            com.huawei.hwmsdk.jni.HwmConfCloud.setServer(arg0.serverAddr, arg0.serverPort);
        }
    }
}
