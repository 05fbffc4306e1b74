// Stand-in for the meeting SDK class com.huawei.hwmsdk.jni.callback.IHwmVideoInfoNotifyCallback (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.jni.callback;

public interface IHwmVideoInfoNotifyCallback {
}
