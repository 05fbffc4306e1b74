// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmDeviceMgr (not served by any registry); members are those the app calls:
// the device's CPU level is unknown (0).
package com.huawei.hwmsdk.jni;

public class IHwmDeviceMgr {
    private static final IHwmDeviceMgr INSTANCE = new IHwmDeviceMgr();

    public int getCpuLevel() {
        return 0;
    }

    public static IHwmDeviceMgr getInstance() {
        return INSTANCE;
    }
}
