// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.DeviceInfoForGetCpu (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class DeviceInfoForGetCpu {
    public String deviceName;
    public int memory;
    public Object cpuFrequency;
    public DeviceInfoForGetCpu() {
    }

    public Object getCpuFrequency() {
        return cpuFrequency;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getMemory() {
        return memory;
    }

    public void setCpuFrequency(Object arg0) {
        this.cpuFrequency = arg0;
    }

    public void setDeviceName(String arg0) {
        this.deviceName = arg0;
    }

    public void setMemory(int arg0) {
        this.memory = arg0;
    }
}
