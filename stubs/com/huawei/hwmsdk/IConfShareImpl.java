// Stand-in for the meeting SDK class com.huawei.hwmsdk.IConfShareImpl (not served by any registry); members are those the app calls.
// It keeps the share listeners the app registers and tells them, on the main thread, when a share stops or
// its sharer changes (the data conference reports these); no one else shares in the stand-in cloud, so
// there is no remote sharer and nothing is watched. This client's screen share runs as the SDK runs it, through
// ScreenShareManager on the data conference (conference.messages.ConfInstance): the capture is set up, the desktop
// token asked for, and the token's grant starts the share (no media is sent). The share view is the data conference's.
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.common.DataConfManager;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.jni.callback.IHwmConfShareNotifyCallback;
import com.huawei.velsaren.sdk.ScreenShareManager;

import java.util.concurrent.CopyOnWriteArrayList;

public class IConfShareImpl {
    private final CopyOnWriteArrayList<IHwmConfShareNotifyCallback> callbacks = new CopyOnWriteArrayList<>();

    public void addConfShareNotifyCallback(IHwmConfShareNotifyCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeConfShareNotifyCallback(IHwmConfShareNotifyCallback callback) {
        callbacks.remove(callback);
    }

    /** A share of this client stopped (reason as the data conference gives it). */
    public void notifySharingStopped(com.huawei.hwmsdk.enums.SharingStopReason reason) {
        HwmConfCloud.post(() -> {
            for (IHwmConfShareNotifyCallback callback : callbacks) {
                callback.onSharingStoppedNotify(reason);
            }
        });
    }

    /** The sharer changed; null info for no sharer. */
    public void notifySharingUserInfoChanged(com.huawei.hwmsdk.model.result.AttendeeInfo info) {
        HwmConfCloud.post(() -> {
            for (IHwmConfShareNotifyCallback callback : callbacks) {
                callback.onSharingUserInfoChanged(info);
            }
        });
    }

    public void getDataQos(com.huawei.hwmsdk.common.SdkCallback arg0) {
    }

    /** Connected once the data conference is joined and its screen-share component loaded. */
    public com.huawei.hwmsdk.enums.ShareConnectStatus getShareConnectStatus() {
        return DataConfManager.getIns().isDataConfJoined() && DataConfManager.getIns().isAsComponentLoaded()
                ? com.huawei.hwmsdk.enums.ShareConnectStatus.SHARE_CONNECTED_SUCCESS
                : com.huawei.hwmsdk.enums.ShareConnectStatus.SHARE_CONNECTED_FAILED;
    }

    public com.huawei.hwmsdk.common.ShareView getShareView() {
        return DataConfManager.getIns().getShareView();
    }

    public com.huawei.hwmsdk.model.result.SharingInfo getSharingInfo() {
        com.huawei.hwmsdk.model.result.SharingInfo info = new com.huawei.hwmsdk.model.result.SharingInfo();
        info.isSharing = ScreenShareManager.getInstance().isSharing() && HwmConfCloud.current() != null;
        return info;
    }

    /** The sharer: this client while it shares, else the engine's empty record (user id 0). */
    public com.huawei.hwmsdk.model.result.AttendeeInfo getSharingUserInfo() {
        com.huawei.hwmsdk.model.result.AttendeeInfo self = HwmConfCloud.self();
        return ScreenShareManager.getInstance().isSharing() && self != null ? self : new com.huawei.hwmsdk.model.result.AttendeeInfo();
    }

    public com.huawei.hwmsdk.enums.ShareWatchingStatus getWatchingShareStatus() {
        return com.huawei.hwmsdk.enums.ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP;
    }


    /**
     * Only in a joined data conference: ScreenShareManager keeps the projection result and the callback, and the
     * desktop token asked for here starts the share when granted (the callback is answered then).
     */
    public void startShareScreen(android.content.Intent arg0, com.huawei.hwmsdk.common.SdkCallback<Void> arg1) {
        if (HwmConfCloud.current() == null || !DataConfManager.getIns().isDataConfJoined()) {
            HwmConfCloud.post(() -> {
                if (arg1 != null) {
                    arg1.onFailed(com.huawei.hwmsdk.enums.SDKERR.SDK_CONF_NOT_IN_CONF);
                }
            });
            return;
        }
        ScreenShareManager.getInstance().startCapture(arg0, arg1);
        if (arg0 != null) {
            DataConfManager.getIns().requestScreenShareToken();
        }
    }

    public void stopShare() {
        ScreenShareManager.getInstance().stopShareScreen();
    }
}
