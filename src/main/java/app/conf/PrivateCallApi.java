/*
 * Wraps the native private call singleton IHwmPrivateCall: answering, ending and switching the
 * type of a call, turning it into a conference, accepting forwarded video, plus synchronous state
 * queries. The constructor gives the native layer result and notify bridges built over the
 * resultCallbacks and notifyCallbacks lists, and addNotifyCallback/removeNotifyCallback edit that
 * notify list. Each asynchronous action parks the caller's SdkCallback in CallbackManager under a
 * string key, calls native code, logs calls taking over one second, and on a non-zero return
 * withdraws the callback and reports onFailed at once. The peer and record getters parse native
 * JSON into model objects with Gson, returning null when the expected key is missing or parsing
 * fails.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.callback.IPrivateConfCallResultCallback;
import com.huawei.hwmsdk.common.AudioRouteHelper;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.RenderHelper;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.IHwmPrivateCall;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfCallResultCallback;
import com.huawei.hwmsdk.model.param.CreateConfParam;
import com.huawei.hwmsdk.model.result.AcceptCallInfo;
import com.huawei.hwmsdk.model.result.AcceptCallResultInfo;
import com.huawei.hwmsdk.model.result.AcceptTransferVideoInfo;
import com.huawei.hwmsdk.model.result.AcceptTransferVideoResultInfo;
import com.huawei.hwmsdk.model.result.CallPeerInfo;
import com.huawei.hwmsdk.model.result.CallRecordInfo;
import com.huawei.hwmsdk.model.result.CreateConfResult;
import com.huawei.hwmsdk.model.result.SwitchCallTypeParamInfo;
import com.huawei.hwmsdk.model.result.SwitchCallTypeResultInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import app.conference.util.ConfShareHelper;
import app.log3.CrashReporter;
import app.util3.GsonUtil;
import dynamicmodel.DynamicModelDownloader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私有呼叫接口类
 */
public class PrivateCallApi extends SdkApi {
    /**
     * The result bridge built in the constructor is given this list; CopyOnWriteArrayList keeps
     * iteration valid during concurrent edits.
     */
    public CopyOnWriteArrayList<IHwmPrivateConfCallResultCallback> resultCallbacks = new CopyOnWriteArrayList<>();

    public CopyOnWriteArrayList<IHwmPrivateConfCallNotifyCallback> notifyCallbacks;

    /**
     * 构造函数
     *
     * @param cConfCtrlAgent c指针
     */
    public PrivateCallApi(long cConfCtrlAgent) {
        super(cConfCtrlAgent);
        IHwmPrivateCall.getInstance().setPrivateCallResultCallback(new IPrivateConfCallResultCallback(resultCallbacks).getcPointer());
        // Created before its bridge is constructed so the bridge receives a non-null list;
        // addNotifyCallback and removeNotifyCallback modify this same instance.
        notifyCallbacks = new CopyOnWriteArrayList<>();
        IHwmPrivateCall.getInstance().setPrivateCallNotifyCallback(new IPrivateConfCallNotifyCallback(notifyCallbacks).getcPointer());
    }

    /**
     * 接受音视频呼叫
     *
     * @param acceptCallInfo 接受音视频呼叫信息
     * @param sdkCallback    回调结果
     */
    public void acceptCall(AcceptCallInfo acceptCallInfo, SdkCallback<AcceptCallResultInfo> sdkCallback) {
        // The key "acceptCall" must match the one passed to removeCallback below; the callback is
        // parked before the native call so it is in place when the asynchronous result comes back.
        CallbackManager.getInstance().putCallback("acceptCall", sdkCallback);
        long start = System.currentTimeMillis();
        int ret = IHwmPrivateCall.getInstance().acceptCall(acceptCallInfo);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "acceptCall spent " + (end - start));
        }
        // Non-zero return means a synchronous rejection: the parked callback is withdrawn and, if
        // present, receives onFailed with the SDKERR for that code; zero leaves completion to the
        // result path.
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "acceptCall");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 是否处于呼叫状态
     *
     * @return true表示处于呼叫状态，否则false
     */
    public boolean isInCall() {
        // Asked of the native layer on every call; this class caches no call state, so each query
        // reflects the current native answer.
        return IHwmPrivateCall.getInstance().isInCall();
    }

    /**
     * 是否处于CTD呼叫状态
     *
     * @return true表示处于CTD，否则false
     */
    public boolean isCTDCall() {
        return IHwmPrivateCall.getInstance().isCTDCall();
    }

    /**
     * 呼叫是否被保持
     *
     * @return true表示呼叫处于保持状态
     */
    public boolean isCallHeld() {
        return IHwmPrivateCall.getInstance().isCallHeld();
    }

    /**
     * 呼叫是否连接
     *
     * @return true表示呼叫已连接
     */
    public boolean isCallConnected() {
        return IHwmPrivateCall.getInstance().isCallConnected();
    }

    /**
     * 是否是视频呼叫
     *
     * @return 是否是视频呼叫
     */
    public boolean isVideoCall() {
        return IHwmPrivateCall.getInstance().isVideoCall();
    }

    /**
     * Whether a share is running (ConfShareHelper: data files or a watched share).
     */
    public boolean isShareActive() {
        // Unlike the other state queries this does not touch IHwmPrivateCall; it delegates to
        // ConfShareHelper.
        return ConfShareHelper.isShareActive();
    }

    /**
     * 获取呼叫对端信息
     */
    public CallPeerInfo getCallPeerInfo() {
        // The native string is JSON; only its callPeerInfo object is mapped, so
        // {"callPeerInfo":{...}} yields a CallPeerInfo and {} yields null.
        String callInfo = IHwmPrivateCall.getInstance().getPeerInfo();
        try {
            JSONObject resultObject = new JSONObject(callInfo);
            CallPeerInfo callPeerInfo = resultObject.optJSONObject("callPeerInfo") != null ?
                    GsonUtil.fromJsonString(resultObject
                            .optJSONObject("callPeerInfo")
                            .toString(), CallPeerInfo.class) : null;
            return callPeerInfo;
        } catch (JSONException ex) {
            // Unparseable JSON is logged and falls through to return null, the same result as a
            // missing key.
            CrashReporter.reportWarning("SDK", " error: " + ex.toString());
        }
        return null;
    }

    /**
     * 获取呼叫记录信息
     */
    public CallRecordInfo getCallRecordInfo() {
        // Same parse pattern as getCallPeerInfo, reading the callRecordInfo key from the native
        // getCallInfo result.
        String callRecordInfo = IHwmPrivateCall.getInstance().getCallInfo();
        try {
            JSONObject resultObject = new JSONObject(callRecordInfo);
            CallRecordInfo recordInfo = resultObject.optJSONObject("callRecordInfo") != null ?
                    GsonUtil.fromJsonString(resultObject
                            .optJSONObject("callRecordInfo")
                            .toString(), CallRecordInfo.class) : null;
            return recordInfo;
        } catch (JSONException ex) {
            CrashReporter.reportWarning("SDK", " error: " + ex.toString());
        }
        return null;
    }

    /**
     * 将呼叫转为会议
     *
     * @param createConfParam 创建会议参数
     * @param sdkCallback     回调结果
     */
    public void transferToConf(CreateConfParam createConfParam, SdkCallback<CreateConfResult> sdkCallback) {
        // The CallbackManager key is "callTransferToConf", the native method name rather than this
        // wrapper's name; parking and removal both use that string.
        CallbackManager.getInstance().putCallback("callTransferToConf", sdkCallback);
        long start = System.currentTimeMillis();
        int ret = IHwmPrivateCall.getInstance().callTransferToConf(createConfParam);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "callTransferToConf spent " + (end - start));
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "callTransferToConf");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 结束通话
     *
     * @param sdkCallback 回调结果
     */
    public void endCall(SdkCallback<Void> sdkCallback) {
        // The callback is parked, rendering torn down, DynamicModelDownloader resumed and audio
        // routing set to out-of-call before the native hang-up, so all of these happen even when
        // endCall then fails.
        CallbackManager.getInstance().putCallback("endCall", sdkCallback);
        RenderHelper.unInit();
        DynamicModelDownloader.getInstance().resume();
        AudioRouteHelper.setOutCall();
        long start = System.currentTimeMillis();
        int ret = IHwmPrivateCall.getInstance().endCall();
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "endCall spent " + (end - start));
        }
        // A synchronous failure does not undo the renderer teardown or audio route change made
        // above.
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "endCall");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 同意开启音视频转发
     *
     * @param acceptTransferVideoInfo 同意开启音视频转发信息
     * @param sdkCallback             回调结果
     */
    public void acceptTransferVideo(AcceptTransferVideoInfo acceptTransferVideoInfo,
                                    SdkCallback<AcceptTransferVideoResultInfo> sdkCallback) {
        // Follows the acceptCall sequence with the key "acceptTransferVideo"; success is typed
        // AcceptTransferVideoResultInfo.
        CallbackManager.getInstance().putCallback("acceptTransferVideo", sdkCallback);
        long start = System.currentTimeMillis();
        int ret = IHwmPrivateCall.getInstance().acceptTransferVideo(acceptTransferVideoInfo);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "acceptTransferVideo spent " + (end - start));
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "acceptTransferVideo");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 切换呼叫类型
     *
     * @param switchCallTypeParamInfo 切换呼叫类型参数信息
     * @param sdkCallback             回调结果
     */
    public void switchCallType(SwitchCallTypeParamInfo switchCallTypeParamInfo,
                               SdkCallback<SwitchCallTypeResultInfo> sdkCallback) {
        // Keyed "switchCallType"; slow calls are logged against the same 1000 ms threshold as the
        // other actions.
        CallbackManager.getInstance().putCallback("switchCallType", sdkCallback);
        long start = System.currentTimeMillis();
        int ret = IHwmPrivateCall.getInstance().switchCallType(switchCallTypeParamInfo);
        long end = System.currentTimeMillis();
        if (end - start > 1000) {
            CrashReporter.reportWarning("SDK", "switchCallType spent " + (end - start));
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "switchCallType");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 添加通知回调
     *
     * @param iHwmPrivateConfCallNotifyCallback 事件通知回调
     */
    public synchronized void addNotifyCallback(IHwmPrivateConfCallNotifyCallback iHwmPrivateConfCallNotifyCallback) {
        // Null is ignored, and the contains check, run under the method lock, means this method
        // never adds a listener already in the list.
        if (iHwmPrivateConfCallNotifyCallback == null) {
            return;
        }
        if (notifyCallbacks.contains(iHwmPrivateConfCallNotifyCallback)) {
            return;
        }
        notifyCallbacks.add(iHwmPrivateConfCallNotifyCallback);
    }

    /**
     * 移除通知回调
     *
     * @param iHwmPrivateConfCallNotifyCallback 事件通知回调
     */
    public synchronized void removeNotifyCallback(IHwmPrivateConfCallNotifyCallback iHwmPrivateConfCallNotifyCallback) {
        // Removing null or a listener that is not present leaves the list unchanged.
        notifyCallbacks.remove(iHwmPrivateConfCallNotifyCallback);
    }

}
