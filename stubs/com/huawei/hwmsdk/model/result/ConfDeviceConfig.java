// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ConfDeviceConfig (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ConfDeviceConfig {
    public boolean isCamOn;
    public boolean isMicOn;
    public boolean isSpkOn;
    public ConfDeviceConfig() {
    }

    public void setIsCamOn(boolean arg0) {
        this.isCamOn = arg0;
    }

    public void setIsMicOn(boolean arg0) {
        this.isMicOn = arg0;
    }

    public void setIsSpkOn(boolean arg0) {
        this.isSpkOn = arg0;
    }
}
