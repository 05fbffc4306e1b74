// Stand-in for the meeting SDK class com.huawei.hwmsdk.IConfShareImpl (not served by any registry); members are those the app calls.
// It keeps the share listeners the app registers and tells them, on the main thread, when a share stops or
// its sharer changes (the data conference reports these). Another attendee's share, which the cloud tells of
// (HwmConfCloud.otherShares), is told to the listeners as the sharer and the watching status (started; no
// media arrives, so it is never received); the share ends the same way. This client's screen share runs as the SDK runs it, through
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
    /** The other attendee whose share this client watches, and in which conference; null while no one else shares. */
    private volatile com.huawei.hwmsdk.model.result.AttendeeInfo remoteSharer;
    private volatile HwmConfCloud.Conf remoteShareConf;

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

    /** Another attendee starts sharing (the sharer), or stops (null): the sharer and the watching status change. */
    public void notifyRemoteShare(com.huawei.hwmsdk.model.result.AttendeeInfo sharer) {
        remoteSharer = sharer;
        remoteShareConf = HwmConfCloud.current();
        com.huawei.hwmsdk.enums.ShareWatchingStatus status = getWatchingShareStatus();
        HwmConfCloud.post(() -> {
            for (IHwmConfShareNotifyCallback callback : callbacks) {
                callback.onSharingUserInfoChanged(sharer != null ? sharer : new com.huawei.hwmsdk.model.result.AttendeeInfo());
                callback.onWatchingShareStatusChanged(status);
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

    /** The sharer: this client while it shares, the other attendee who shares, else the engine's empty record (user id 0). */
    public com.huawei.hwmsdk.model.result.AttendeeInfo getSharingUserInfo() {
        com.huawei.hwmsdk.model.result.AttendeeInfo self = HwmConfCloud.self();
        if (remoteSharing() && !ScreenShareManager.getInstance().isSharing()) {
            return remoteSharer;
        }
        return ScreenShareManager.getInstance().isSharing() && self != null ? self : new com.huawei.hwmsdk.model.result.AttendeeInfo();
    }

    public com.huawei.hwmsdk.enums.ShareWatchingStatus getWatchingShareStatus() {
        return remoteSharing() ? com.huawei.hwmsdk.enums.ShareWatchingStatus.SHARE_WATCHING_STATUS_START
                : com.huawei.hwmsdk.enums.ShareWatchingStatus.SHARE_WATCHING_STATUS_STOP;
    }

    /** Another attendee shares in the conference the caller is still in. */
    private boolean remoteSharing() {
        return remoteSharer != null && remoteShareConf == HwmConfCloud.current();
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
