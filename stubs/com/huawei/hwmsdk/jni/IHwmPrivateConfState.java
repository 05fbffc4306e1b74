// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.IHwmPrivateConfState (not served by any registry); members are those the app calls:
// no annotation permission is set or supported; the conference's vote reaches the app through the notify wrapper it sets.
package com.huawei.hwmsdk.jni;

public class IHwmPrivateConfState {
    private static final IHwmPrivateConfState INSTANCE = new IHwmPrivateConfState();

    public int getAnnotationPermission() {
        return 0;
    }

    public static IHwmPrivateConfState getInstance() {
        return INSTANCE;
    }

    public boolean getSupportAnnotationPermission() {
        return false;
    }

    public void setPrivateConfStateNotifyCallback(long arg0) {
        HwmConfCloud.setPointer("privateConfState", arg0);
    }
}
