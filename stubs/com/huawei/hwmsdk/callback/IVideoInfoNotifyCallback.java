// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IVideoInfoNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.callback;

public class IVideoInfoNotifyCallback {
    public IVideoInfoNotifyCallback(java.util.concurrent.CopyOnWriteArrayList<com.huawei.hwmsdk.jni.callback.IHwmVideoInfoNotifyCallback> arg0) {
    }

    public Object getcPointer() {
        return null;
    }
}
