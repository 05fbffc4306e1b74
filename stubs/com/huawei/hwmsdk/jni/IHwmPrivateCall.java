// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateCall (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateCall {
    public static Object getInstance() {
        return null;
    }
}
