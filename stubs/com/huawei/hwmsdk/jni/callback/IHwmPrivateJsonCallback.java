// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmPrivateJsonCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmPrivateJsonCallback {
    default void notifyMsgFunPtr(int arg0, String arg1) {
    }
}
