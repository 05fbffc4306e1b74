// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmDeviceMgr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmDeviceMgr {
    public int getCpuLevel() {
        return 0;
    }

    public static IHwmDeviceMgr getInstance() {
        return null;
    }
}
