// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateUtilsResultCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IPrivateUtilsResultCallback {
    public IPrivateUtilsResultCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmPrivateUtilsResultCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
