// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmDeviceMgr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmDeviceMgr {
    public static com.huawei.hwmsdk.IDeviceMgr getInstance() {
        return null;
    }
}
