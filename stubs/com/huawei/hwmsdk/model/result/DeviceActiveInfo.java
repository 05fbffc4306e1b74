// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DeviceActiveInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DeviceActiveInfo {
    public Object sn;
    public Object deviceChannel;
    public Object deviceModel;
    public Object deviceVersion;
    public boolean deviceSize;
    public Object getDeviceChannel() {
        return deviceChannel;
    }

    public Object getDeviceModel() {
        return deviceModel;
    }

    public boolean getDeviceSize() {
        return deviceSize;
    }

    public Object getDeviceVersion() {
        return deviceVersion;
    }

    public Object getSn() {
        return sn;
    }
}
