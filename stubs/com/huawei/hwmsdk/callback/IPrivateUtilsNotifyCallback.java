// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateUtilsNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateUtilsNotifyCallback {
    public IPrivateUtilsNotifyCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateUtilsNotifyCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
