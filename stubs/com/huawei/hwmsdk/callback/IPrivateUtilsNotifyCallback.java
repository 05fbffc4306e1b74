// Stand-in for the meeting SDK class com.huawei.hwmsdk.callback.IPrivateUtilsNotifyCallback (not served by any registry); members are those the app calls:
// the utils notifications' wrapper, which hands the stand-in engine's notices to the listeners the app added.
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateUtilsNotifyCallback;
import com.huawei.hwmsdk.model.result.UtilsNetDetectResult;

import java.util.List;

public class IPrivateUtilsNotifyCallback extends BaseCallback {
    private final List<IHwmPrivateUtilsNotifyCallback> callbacks;

    public IPrivateUtilsNotifyCallback(java.util.concurrent.CopyOnWriteArrayList<IHwmPrivateUtilsNotifyCallback> callbacks) {
        super("IHwmPrivateUtilsNotifyCallback");
        this.callbacks = callbacks;
    }

    public void onNetDetectInfoNotify(UtilsNetDetectResult result) {
        for (IHwmPrivateUtilsNotifyCallback callback : callbacks) {
            callback.onNetDetectInfoNotify(result);
        }
    }
}
