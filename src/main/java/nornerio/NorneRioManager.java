/*
 * Chooses between the cloud and the local NorneRio implementations and keeps the last requested
 * parameter in one shared field that every later re-apply reuses. setNorneRio takes the cloud path
 * only while cloud support is reported and no server error is set; otherwise it applies locally
 * and may close the cloud side a second later. SDK listeners track cloud support and turn cloud
 * enable results into EventBus events, a local fallback on failure, and one firing of each queued
 * SdkCallback, after which the queue is emptied.
 */
package nornerio;

import config.cache.USGConfigCache;

import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.MediaCapControlOperateType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VirtualBackgroundMode;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.MediaCapControlResult;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import app.conference.util.AppUtils;
import app.dao.holder.MainThreadHandler;
import app.log3.CrashReporter;

/**
 * @Desc 自带虚拟背景管理类
 */
public class NorneRioManager {
    public final NorneRio norneRio;
    public final CloudNorneRio cloudBackground;
    /**
     * Set when the cloud side reports an enable failure. While it is true the cloud path counts as
     * unsupported and support changes are ignored; a join, a conference end or a successful cloud
     * enable clears it.
     */
    public boolean serverException = false;
    /**
     * Null until the first setNorneRio call. enableNorneRio does nothing while it is null, and the
     * support, fallback and delayed checks all reuse this one object.
     */
    public NorneRioParam param;
    /**
     * Callbacks waiting for the next cloud result notification, which fires them and clears the
     * list.
     */
    public final CopyOnWriteArrayList<SdkCallback<MediaCapControlResult>> callbacks;

    public NorneRioManager() {
        CrashReporter.reportInfo("NorneRioManager", " new NorneRioManager " + this);
        norneRio = new LocalNorneRioImpl();
        cloudBackground = new CloudNorneRioImpl();
        callbacks = new CopyOnWriteArrayList<>();
        // The listener fields below are initialized before this constructor body runs, so they are
        // already set here; each construction registers three more SDK listeners.
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(deviceCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
    }

    public static NorneRioManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 服务器虚拟背景开关结果通知；开启失败时按服务器异常处理，回退到本地虚拟背景
     */
    public final ConfDeviceNotifyCallback deviceCallback = new ConfDeviceNotifyCallback() {
        @Override
        public void onCloudNorneRioErrorNotify(MediaCapControlResult result) {
            CrashReporter.reportInfo("NorneRioManager", " onCloudNorneRioErrorNotify:"
                    + result.getOperate() + " error:" + result.getErrorCode());

            // This covers both missing support and an earlier server error: every pending callback
            // fails with the result's error code, and no event is posted.
            if (!isCloudBackgroundSupported()) {
                notifyCallbacks(false, result);
                return;
            }
            if (result.getOperate() == MediaCapControlOperateType.HRTC_MEDIA_CAP_CONTROL_OPERATE_TYPE_ENABLE) {
                if (result.getErrorCode() == SDKERR.SDKERR_SUCCESS) {
                    // The event carries the preview switch, so with preview off listeners get
                    // false even though the cloud enable succeeded.
                    EventBus.getDefault().post(new NorneRioEvent(isPreviewEnabled()));
                    resetLocalView();
                    notifyCallbacks(true, result);
                    return;
                }
                // A failed enable marks a server error, hands the stored parameter to the local
                // side and closes the cloud side before the callbacks are failed.
                handleServerException();
                notifyCallbacks(false, result);
            } else {
                // Any operation other than enable counts as success whatever its error code, and
                // posts false.
                EventBus.getDefault().post(new NorneRioEvent(false));
                notifyCallbacks(true, result);
            }
        }
    };

    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfIsSupportCloudNorneRioChanged(boolean supportCloudNorneRio) {
            CrashReporter.reportInfo("NorneRioManager", " onConfIsSupportCloudNorneRioChanged:" + supportCloudNorneRio);
            handleSupportChanged(supportCloudNorneRio);
        }

        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            if (meetingInfo == null) {
                CrashReporter.reportWarning("NorneRioManager", " onMeetingInfoChanged, meetingInfo is null!");
                return;
            }

            boolean supportCloudNorneRio = meetingInfo.getIsSupportCloudNorneRio();
            CrashReporter.reportInfo("NorneRioManager", " onMeetingInfoChanged, getIsSupportCloudNorneRio:" + supportCloudNorneRio);
            handleSupportChanged(supportCloudNorneRio);
        }
    };

    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String s, ConfEndInfo confEndInfo) {
            // Ending a conference clears both the server error and cloud support, so the next
            // conference starts on the local path until support is reported again.
            serverException = false;
            setCloudSupport(false);
        }
    };

    public boolean isCloudBackgroundSupported() {
        return cloudBackground.isCloudSupported() && !serverException;
    }

    public final boolean isCloudBackgroundEnabled() {
        return cloudBackground.isEnabled();
    }

    public final boolean isLocalBackgroundEnabled() {
        return norneRio.isEnabled();
    }

    public final void setCloudSupport(boolean cloudSupported) {
        cloudBackground.setCloudSupported(cloudSupported);
    }

    /**
     * 当前使用的虚拟背景是否处于关闭状态
     */
    public boolean isNorneRioEnabled() {
        if (isCloudBackgroundSupported()) {
            return isCloudBackgroundEnabled();
        }
        return isLocalBackgroundEnabled();
    }

    public void setNorneRio(NorneRioParam norneRioParam) {
        if (norneRioParam == null) {
            CrashReporter.reportNotice("NorneRioManager", " setNorneRio norneRioParam is null!");
            return;
        }
        CrashReporter.reportInfo("NorneRioManager", " setNorneRio: " + norneRioParam);
        // The caller's object is stored by reference. initDefaultParam and enableNorneRio
        // later change that same object.
        this.param = norneRioParam;
        // Both conditions are needed for the cloud path; a disabled parameter goes local even in a
        // cloud-capable conference.
        if (isCloudBackgroundSupported() && norneRioParam.isEnableNorneRio()) {
            applyNorneRio();
        } else {// 本地
            applyLocalNorneRio();
        }
    }

    public void setNorneRioWithCallback(NorneRioParam param,
                                                 SdkCallback<MediaCapControlResult> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        setNorneRio(param);
    }

    public final boolean isEnableSuccess(MediaCapControlResult result) {
        if (result == null) {
            return false;
        }
        // Used only to log the enable state in handleJoinConfResult.
        return result.getOperate() == MediaCapControlOperateType.HRTC_MEDIA_CAP_CONTROL_OPERATE_TYPE_ENABLE
                && result.getErrorCode() == SDKERR.SDKERR_SUCCESS;
    }

    public void handleServerException() {
        CrashReporter.reportInfo("NorneRioManager", " handle Cloud Virtual Background Server Exception. ");
        serverException = true;
        // step 1 通知本地虚拟背景
        norneRio.setParam(param);
        // step 2 关闭服务器虚拟背景
        cloudBackground.close();
        EventBus.getDefault().post(new NorneRioEvent(false));
    }

    public final void resetLocalView() {
        // 服务器虚拟背景开启成功后，移除本地预览视图并关闭本地虚拟背景
        serverException = false;
        if (!isPreviewEnabled() || param == null || !param.isEnableNorneRio()) {
            return;
        }
        SurfaceView surfaceView = NativeSDK.getRenderApi().getLocalView();
        // Only a view attached to a ViewGroup parent is detached; a null or unattached view is
        // skipped, but the local side is still closed.
        if (surfaceView != null && surfaceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        norneRio.close();
    }

    public void initDefaultParam() {
        if (param == null) {
            // A fresh parameter keeps the enable flag false, while an existing one keeps its flag
            // and loses its image settings.
            param = new NorneRioParam();
        }
        param.setMode(VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_OPEN);
        param.setImagePath("");
        param.setImageName("");
    }

    /**
     * 是否使用服务器虚拟背景预览：预览开关开启、支持服务器虚拟背景且服务器虚拟背景未关闭
     */
    public boolean isCloudPreviewActive() {
        // isCloudBackgroundEnabled means off, hence the negation: with closed false and enabled
        // true, this gives true when preview and support are both on.
        return isPreviewEnabled() && isCloudBackgroundSupported() && !isCloudBackgroundEnabled();
    }

    public final boolean isPreviewEnabled() {
        return USGConfigCache.getInstance(AppUtils.getApplication()).getSwitchConfig().getEnableCloudVirtualPreview() == 1;
    }

    public final void applyNorneRio() {
        // The cloud side always gets the parameter first; with preview on, the local side is left
        // untouched.
        cloudBackground.setParam(param);
        if (isPreviewEnabled()) {
            return;
        }
        // An image mode without an image name is rewritten in place to the open mode with an empty
        // path and name before the local side gets it, which also changes the caller's object.
        if (param.getMode() == VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_IMAGE
                && TextUtils.isEmpty(param.getImageName())) {
            initDefaultParam();
        }
        norneRio.setParam(param);
    }

    public final void applyLocalNorneRio() {
        norneRio.setParam(param);
        // This checks only the stored support flag, so the delayed check is also scheduled during
        // a server error.
        if (cloudBackground.isCloudSupported()) {
            // 延迟检查是否需要关闭服务器虚拟背景
            MainThreadHandler.getInstance().postDelayed(this::applyCloudNorneRioDelayed, 1000L);
        }
    }

    private void applyCloudNorneRioDelayed() {
        // The fields are read when the delay ends, not when the task was posted. The condition
        // parses as (param set and disabled) or serverException, so a server error closes the
        // cloud side even with a null parameter.
        if (param != null && !param.isEnableNorneRio() || serverException) {
            cloudBackground.close();
        }
    }

    /**
     * 从入会结果中获取是否支持服务器虚拟背景
     */
    public void handleJoinConfResult(JoinConfResultInfo joinConfResultInfo) {
        serverException = false;
        // Stays false when the result or its control result is missing, which clears any earlier
        // support.
        boolean supportCloudNorneRio = false;
        if (joinConfResultInfo != null && joinConfResultInfo.getControlResult() != null) {
            supportCloudNorneRio = joinConfResultInfo.getIsSupportCloudNorneRio();
            CrashReporter.reportInfo("NorneRioManager", " joinConfResultInfo, supportCloudNorneRio:" +
                    supportCloudNorneRio + " enableNorneRio:" +
                    isEnableSuccess(joinConfResultInfo.getControlResult().getNorneRioResult()));
        }

        setCloudSupport(supportCloudNorneRio);
    }

    public final void handleSupportChanged(boolean isSupport) {
        // While a server error is set, support reports are ignored, so the local fallback stays in
        // place until the error is cleared.
        if (serverException) {
            return;
        }
        // Only a real change re-applies. With a null parameter the flag still changes, but
        // setNorneRio just logs and returns.
        if (isSupport != cloudBackground.isCloudSupported()) {
            CrashReporter.reportInfo("NorneRioManager", " handleSupportCloudNorneRioChanged ：" + isSupport);
            setCloudSupport(isSupport);
            setNorneRio(param);
        }
    }

    public final void notifyCallbacks(boolean success, MediaCapControlResult result) {
        // On failure only the result's error code is passed. The list is emptied afterward, so
        // each queued callback is answered by one notification.
        for (SdkCallback<MediaCapControlResult> callback : callbacks) {
            if (callback == null) {
                continue;
            }
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(result.getErrorCode());
            }
        }
        callbacks.clear();
    }

    public void enableNorneRio(boolean enable, SdkCallback<MediaCapControlResult> callback) {
        // With no stored parameter, nothing is applied and the callback is not queued.
        if (param == null) {
            return;
        }
        if (callback != null) {
            callbacks.add(callback);
        }
        // Changes the flag on the stored object itself and re-routes it, so enabling can move the
        // request from the local path to the cloud path.
        setNorneRio(param.setEnableNorneRio(enable));
    }

    public static class SingletonHolder {
        /**
         * Created when the holder class is first initialized, which the JVM does lazily and once,
         * on the first getInstance call or access to instance.
         */
        public static final NorneRioManager instance = new NorneRioManager();

        public static NorneRioManager getInstance() {
            return instance;
        }
    }
}
