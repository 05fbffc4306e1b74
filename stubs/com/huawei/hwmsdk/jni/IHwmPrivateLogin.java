// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateLogin (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateLogin {
    public static Object getInstance() {
        return null;
    }
}
