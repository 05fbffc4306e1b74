// Stand-in for the meeting SDK's video-info notify wrapper: registered under its handle like the other callback wrappers; the stand-in engine sends no video, so nothing is delivered to it.
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.jni.callback.IHwmVideoInfoNotifyCallback;

import java.util.List;

public class IVideoInfoNotifyCallback extends BaseCallback {
    public final List<IHwmVideoInfoNotifyCallback> callbacks;

    public IVideoInfoNotifyCallback(java.util.concurrent.CopyOnWriteArrayList<IHwmVideoInfoNotifyCallback> callbacks) {
        super("IHwmVideoInfoNotifyCallback");
        this.callbacks = callbacks;
    }
}
