// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfState (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfState {
    public int getAnnotationPermission() {
        return 0;
    }

    public static IHwmPrivateConfState getInstance() {
        return null;
    }

    public boolean getSupportAnnotationPermission() {
        return false;
    }

    public void setPrivateConfStateNotifyCallback(long arg0) {
    }
}
