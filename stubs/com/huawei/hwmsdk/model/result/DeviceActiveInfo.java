// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DeviceActiveInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DeviceActiveInfo {
    public String sn;
    public String deviceChannel;
    public String deviceModel;
    public String deviceVersion;
    public boolean deviceSize;
    public String getDeviceChannel() {
        return deviceChannel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public boolean getDeviceSize() {
        return deviceSize;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getSn() {
        return sn;
    }
}
