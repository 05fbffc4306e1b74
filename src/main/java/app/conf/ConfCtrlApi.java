/*
 * Wraps the native private conference-control singleton IHwmPrivateConfCtrl with Java calls that
 * log native calls taking over one second and map integer return codes to SDKERR. The constructor
 * gives the native layer two callback bridges built over the same resultCallbacks and
 * notifyCallbacks list instances this class exposes. Asynchronous setters park the caller's
 * SdkCallback in CallbackManager under a method-name key before calling native code, and withdraw
 * it with an immediate onFailed when the synchronous return code is non-zero. Synchronous setters
 * and the JSON getter return their result directly.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.IPrivateConfCtrlResultCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.MultiShareType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.IHwmPrivateConfCtrl;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCtrlNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCtrlResultCallback;
import com.huawei.hwmsdk.model.result.ConfExtendConfig;

import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;
import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议控制接口类
 */
public class ConfCtrlApi extends SdkApi {
    /**
     * The result bridge built in the constructor is given this list; CopyOnWriteArrayList keeps
     * iteration valid while other threads add or remove entries.
     */
    public CopyOnWriteArrayList<IHwmPrivateConfCtrlResultCallback> resultCallbacks = new CopyOnWriteArrayList<>();

    public CopyOnWriteArrayList<IHwmPrivateConfCtrlNotifyCallback> notifyCallbacks;

    /**
     * 构造函数
     *
     * @param cConfCtrlAgent c指针
     */
    public ConfCtrlApi(long cConfCtrlAgent) {
        super(cConfCtrlAgent);
        IHwmPrivateConfCtrl.getInstance()
                .setPrivateConfCtrlResultCallback(new IPrivateConfCtrlResultCallback(resultCallbacks).getcPointer());
        // Assigned before its bridge is constructed so the bridge is given a non-null list.
        notifyCallbacks = new CopyOnWriteArrayList<>();
        IHwmPrivateConfCtrl.getInstance()
                .setPrivateConfCtrlNotifyCallback(new IPrivateConfCtrlNotifyCallback(notifyCallbacks).getcPointer());
    }

    /**
     * 获取会议扩展配置
     *
     * @return 会议扩展配置
     */
    public ConfExtendConfig getConfExtendConfig() {
        // The native layer returns a JSON string; only its confExtendConfig object is mapped to
        // ConfExtendConfig through Gson.
        String result = IHwmPrivateConfCtrl.getInstance().getConfExtendConfig();
        try {
            JSONObject resultObject = new JSONObject(result);
            // optJSONObject yields null for a missing or non-object key, so {"other":1} returns
            // null instead of throwing.
            ConfExtendConfig confExtendConfig = resultObject.optJSONObject("confExtendConfig") != null ?
                    GsonUtil.fromJsonString(resultObject
                            .optJSONObject("confExtendConfig")
                            .toString(), ConfExtendConfig.class) : null;
            return confExtendConfig;
        } catch (JSONException ex) {
            // Malformed JSON is logged as a warning and falls through to return null, so a null
            // result means either a parse failure or a missing key.
            CrashReporter.reportWarning("SDK", " error: " + ex.toString());
        }
        return null;
    }

    /**
     * 重置会议数据
     *
     * @return 详见{@link SDKERR}
     */
    public SDKERR resetConfData2() {
        // Wall-clock timing around the native call: a call taking 1200 ms logs "resetConfData
        // spent 1200", and the mapped code is returned either way.
        long start = System.currentTimeMillis();
        int err = IHwmPrivateConfCtrl.getInstance().resetConfData();
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "resetConfData spent " + (end - start));
        }
        return SDKERR.enumOf(err);
    }

    /**
     * 设置标注权限
     *
     * @param annotationPermission 标注权限信息，详见{@link AnnotationPermission}
     * @param sdkCallback          回调结果
     */
    public void setAnnotationPermission(AnnotationPermission annotationPermission, SdkCallback<Void> sdkCallback) {
        // Parked under the key "setAnnotationPermission" before the native call so it is already
        // registered when the asynchronous result arrives; the same key is used for removal below.
        CallbackManager.getInstance().putCallback("setAnnotationPermission", sdkCallback);
        long start = System.currentTimeMillis();
        int ret = IHwmPrivateConfCtrl.getInstance().setAnnotationPermission(annotationPermission);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "setAnnotationPermission spent " + (end - start));
        }
        // A non-zero code means the request was rejected synchronously: the parked callback is
        // removed from CallbackManager and onFailed receives the mapped SDKERR. Zero leaves
        // completion to the asynchronous result path.
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "setAnnotationPermission");
            // A null sdkCallback is accepted; on failure only the removal happens.
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 设置会议聊天权限
     *
     * @param permission 聊天权限
     * @param sdkCallback 回调结果
     */
    public void setChatPermission(ChatPermission permission, SdkCallback<ChatPermission> sdkCallback) {
        // Same park, call, withdraw-on-failure sequence as setAnnotationPermission, keyed
        // "setChatPermission".
        CallbackManager.getInstance().putCallback("setChatPermission", sdkCallback);
        long start = System.currentTimeMillis();
        int ret = IHwmPrivateConfCtrl.getInstance().setChatPermission(permission);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "setChatPermission spent " + (end - start));
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "setChatPermission");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 设置多种共享类型
     *
     * @param multiShareType 共享类型，详见{@link MultiShareType}
     * @return 详见{@link SDKERR}
     */
    public SDKERR setMultiShareType(MultiShareType multiShareType) {
        // Synchronous: the SDKERR mapped from the native return code is the whole result, with no
        // callback involved.
        long start = System.currentTimeMillis();
        int err = IHwmPrivateConfCtrl.getInstance().setMultiShareType(multiShareType);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "setMultiShareType spent " + (end - start));
        }
        return SDKERR.enumOf(err);
    }

    /**
     * 设置数据共享观看参数
     *
     * @param isOneMonitor          是否单屏
     * @param resolutionPercentType 分辨率等级
     * @return 详见{@link SDKERR}
     */
    public SDKERR setDataShareWatchParam2(boolean isOneMonitor, GeneralWatchResolutionLevel
            resolutionPercentType) {
        // The slow-call message names setDataShareWatchParam, the native method, not this
        // wrapper's name, so log searches must use that string.
        long start = System.currentTimeMillis();
        int err = IHwmPrivateConfCtrl.getInstance().setDataShareWatchParam(isOneMonitor, resolutionPercentType);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "setDataShareWatchParam spent " + (end - start));
        }
        return SDKERR.enumOf(err);
    }

}
