// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfMgr (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfMgr {
    public static Object getInstance() {
        return null;
    }
}
