// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.SwitchCallTypeParamInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class SwitchCallTypeParamInfo {
    public boolean isCamOn;
    public boolean isMicOn;
    public SwitchCallTypeParamInfo() {
    }

    public SwitchCallTypeParamInfo setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
        return this;
    }

    public SwitchCallTypeParamInfo setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
        return this;
    }
}
