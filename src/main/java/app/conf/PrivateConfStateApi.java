/*
 * Exposes native private conference state. Only a notify bridge is registered, over
 * notifyCallbacks, with guarded add and remove. Two getters read annotation-permission state
 * straight from the IHwmPrivateConfState singleton, without timing.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.jni.IHwmPrivateConfState;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfStateNotifyCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class PrivateConfStateApi extends SdkApi {
    /**
     * This list instance is wrapped by the notify bridge in the constructor, so later changes are
     * seen without registering again.
     */
    public CopyOnWriteArrayList<IHwmPrivateConfStateNotifyCallback> notifyCallbacks = new CopyOnWriteArrayList<>();

    public PrivateConfStateApi(long cPointer) {
        super(cPointer);

        // 接受通知回调设置
        IPrivateConfStateNotifyCallback notifyCallback = new IPrivateConfStateNotifyCallback(notifyCallbacks);
        IHwmPrivateConfState.getInstance().setPrivateConfStateNotifyCallback(notifyCallback.getcPointer());
    }

    /**
     * Synchronized so that the duplicate check and the add stay atomic; null and repeat listeners
     * are ignored.
     */
    public synchronized void addNotifyCallback(IHwmPrivateConfStateNotifyCallback callback) {
        if (callback != null && !notifyCallbacks.contains(callback)) {
            notifyCallbacks.add(callback);
        }
    }

    public synchronized void removeNotifyCallback(IHwmPrivateConfStateNotifyCallback callback) {
        notifyCallbacks.remove(callback);
    }

    public AnnotationPermission getAnnotationPermission() {
        // The native int is mapped through AnnotationPermission.enumOf, so the returned value
        // depends on how that enum handles unknown codes.
        return AnnotationPermission.enumOf(IHwmPrivateConfState.getInstance().getAnnotationPermission());
    }

    public boolean isSupportAnnotationPermission() {
        // Returns the native flag unchanged; it reports whether annotation permission is
        // supported, not the current permission.
        return IHwmPrivateConfState.getInstance().getSupportAnnotationPermission();
    }
}
