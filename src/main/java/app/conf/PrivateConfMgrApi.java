/*
 * Wraps the native private conference manager. The constructor wires two callback lists into the
 * native layer, and each request method forwards its arguments to the IHwmPrivateConfMgr
 * singleton. Asynchronous requests first store the caller's callback in CallbackManager under a
 * fixed key, then call native code, which returns an int code at once. A nonzero code means the
 * request never started, so the callback is taken back out and failed immediately with
 * SDKERR.enumOf(code); a zero code leaves it registered for the later result. Every native call is
 * timed in wall-clock milliseconds, and any call over 1000 ms is reported as a warning, not an
 * error.
 */
package app.conf;

import com.huawei.hwmsdk.callback.IPrivateConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.IPrivateConfMgrResultCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.common.SdkCallbackWithTwoSuccessData;
import com.huawei.hwmsdk.enums.AutoRegisterMode;
import com.huawei.hwmsdk.enums.NonceType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.IHwmPrivateConfMgr;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfMgrNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfMgrResultCallback;
import com.huawei.hwmsdk.model.param.BookConfParam;
import com.huawei.hwmsdk.model.param.ConfJoinByRandomParam;
import com.huawei.hwmsdk.model.param.NonceJoinConfParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.CreateConfResult;
import com.huawei.hwmsdk.model.result.GetSliderResultInfo;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import app.log3.CrashReporter;
import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateConfMgrApi extends SdkApi {
    /**
     * The result bridge built in the constructor holds this exact list instance; nothing in this
     * class adds to it, so it only holds what other code puts in through the public field.
     */
    public CopyOnWriteArrayList<IHwmPrivateConfMgrResultCallback> resultCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Assigned once in the constructor and then handed to the notify bridge, so reassigning it
     * later would leave the bridge dispatching to the old list.
     */
    public CopyOnWriteArrayList<IHwmPrivateConfMgrNotifyCallback> notifyCallbacks;

    public PrivateConfMgrApi(long cPointer) {
        super(cPointer);

        // 结果回调事件设置
        IPrivateConfMgrResultCallback resultCallback = new IPrivateConfMgrResultCallback(resultCallbacks);
        // Gives the native side the bridge's pointer; the bridge reads resultCallbacks, which the
        // field initializer has already created by the time the constructor body runs.
        IHwmPrivateConfMgr.getInstance().setPrivateConfMgrResultCallback(resultCallback.getcPointer());

        // 接受通知回调设置
        notifyCallbacks = new CopyOnWriteArrayList<>();
        // The list is created just before this line because the bridge takes the list instance
        // when it is built, and later add or remove calls change that same instance.
        IPrivateConfMgrNotifyCallback notifyCallback = new IPrivateConfMgrNotifyCallback(notifyCallbacks);
        IHwmPrivateConfMgr.getInstance().setPrivateConfMgrNotifyCallback(notifyCallback.getcPointer());
    }


    /**
     * Synchronized so that the contains-then-add pair is atomic across callers;
     * CopyOnWriteArrayList makes each step thread-safe, but not the pair. Null and duplicate
     * listeners are ignored, so adding one listener twice still yields one delivery.
     */
    public synchronized void addNotifyCallback(IHwmPrivateConfMgrNotifyCallback callback) {
        if (callback != null && !notifyCallbacks.contains(callback)) {
            notifyCallbacks.add(callback);
        }
    }

    /**
     * Because add rejects duplicates, one remove is enough to detach a listener; removing an
     * absent or null callback simply returns false from the list and changes nothing.
     */
    public synchronized void removeNotifyCallback(IHwmPrivateConfMgrNotifyCallback callback) {
        notifyCallbacks.remove(callback);
    }

    /**
     * Books a conference through the native bookCtdConf under the key "bookCtdConf". The callback
     * is registered before the native call, so it is already in place once the call starts; the
     * result, if any, is delivered later as a CreateConfResult.
     */
    public void fenneRix(BookConfParam confParam, SdkCallback<CreateConfResult> sdkCallBack) {
        CallbackManager.getInstance().putCallback("bookCtdConf", sdkCallBack);
        long fenneRixApiStartTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().bookCtdConf(confParam);
        long fenneRixApiEndTime = System.currentTimeMillis();
        long timeCount = fenneRixApiEndTime - fenneRixApiStartTime;
        // Only durations strictly above 1000 ms are reported: a call of 1500 ms logs "bookCtdConf
        // spent 1500", while exactly 1000 ms logs nothing.
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "bookCtdConf spent " + timeCount);
        }
        // The removal runs even when sdkCallBack is null; only the onFailed call is guarded, so a
        // null callback never causes an NPE here.
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallBack, "bookCtdConf");
            if (sdkCallBack != null) {
                sdkCallBack.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * Synchronous: the native layer returns a JSON string, and only its "confBaseInfo" object is
     * mapped to ConfBaseInfo through Gson. For example, {"confBaseInfo":{...}} yields an object,
     * while {} yields null.
     */
    public ConfBaseInfo getConfBaseInfo2(String confId) {
        String result = IHwmPrivateConfMgr.getInstance().getConfBaseInfo(confId);
        ConfBaseInfo confBaseInfo = null;
        try {
            JSONObject reObject = new JSONObject(result);
            // optJSONObject returns null when the key is missing or its value is not an object, so
            // both cases skip the mapping and the method returns null.
            if (reObject.optJSONObject("confBaseInfo") != null) {
                confBaseInfo = GsonUtil.fromJsonString(reObject.optJSONObject("confBaseInfo").toString(),
                        ConfBaseInfo.class);
            }
        } catch (JSONException e) {
            // A parse failure is only reported as a warning; the method then returns null rather
            // than throwing, so callers must handle null.
            CrashReporter.reportWarning("SDK", " error: " + e.toString());
        }
        return confBaseInfo;
    }

    /**
     * 根据基本信息加入会议
     *
     * @param confJoinByRandomParam confJoinByRandomParam
     * @param sdkCallback           回调
     */
    public void joinConfByRandom2(ConfJoinByRandomParam confJoinByRandomParam,
            SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> sdkCallback) {
        // Same register, call, undo-on-error sequence as fenneRix; an early failure carries no
        // JoinConfFailedInfo, so onFailed gets null error data.
        CallbackManager.getInstance().putCallback("joinConfByRandom", sdkCallback);
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().joinConfByRandom(confJoinByRandomParam);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "joinConfByRandom spent " + timeCount);
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "joinConfByRandom");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret), null);
            }
        }
    }

    /**
     * Joins by nonce with the same register, call and undo-on-error sequence under the key
     * "joinConfByNonce"; an early failure passes null as the JoinConfFailedInfo.
     */
    public void joinConfByNonce2(NonceJoinConfParam param,
            SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> callback) {
        CallbackManager.getInstance().putCallback("joinConfByNonce", callback);
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().joinConfByNonce(param);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "joinConfByNonce spent " + timeCount);
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(callback, "joinConfByNonce");
            if (callback != null) {
                callback.onFailed(SDKERR.enumOf(ret), null);
            }
        }
    }

    /**
     * 请求验证码
     *
     * @param instanceID 会议实例ID
     * @param sdkCallback 回调
     */
    public void requestVerifycode2(int type, int instanceID, SdkCallback<Void> sdkCallback) {
        // type and instanceID go to native code unchanged, with no range check here; a successful
        // request carries no data (Void).
        CallbackManager.getInstance().putCallback("requestVerifycode", sdkCallback);
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().requestVerifycode(type, instanceID);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "requestVerifycode spent " + timeCount);
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "requestVerifycode");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * 根据验证码加入会议
     *
     * @param verifyCode 验证码
     * @param mode       登录方式
     * @param sdkCallback 回调
     */
    public void joinConfByVerifyCode2(String verifyCode, AutoRegisterMode mode,
            SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> sdkCallback) {
        // Joins by verification code under the key "joinConfByVerifyCode"; verifyCode and mode are
        // forwarded unchecked, and an early failure passes null error data.
        CallbackManager.getInstance().putCallback("joinConfByVerifyCode", sdkCallback);
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().joinConfByVerifyCode(verifyCode, mode);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "joinConfByVerifyCode spent " + timeCount);
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "joinConfByVerifyCode");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret), null);
            }
        }
    }

    /**
     * Synchronous, with no callback: the native code is converted and returned directly, so the
     * caller must check the SDKERR to see whether the setting took.
     */
    public SDKERR setUploadKeyLog2(boolean isUpload) {
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().setUploadKeyLog(isUpload);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "setUploadKeyLog spent " + timeCount);
        }
        return SDKERR.enumOf(ret);
    }

    /**
     * The key "checkNeedSliderAuth" follows the native method name, not this method's name, so any
     * result delivery and the failure-path removal must both use that key.
     */
    public void checkSliderAuth(String phoneArea, String phoneNum, SdkCallback<GetSliderResultInfo> sdkCallback) {
        CallbackManager.getInstance().putCallback("checkNeedSliderAuth", sdkCallback);
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().checkNeedSliderAuth(phoneArea, phoneNum);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "checkNeedSliderAuth spent " + timeCount);
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(sdkCallback, "checkNeedSliderAuth");
            if (sdkCallback != null) {
                sdkCallback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * Registered under "refreshSlider"; like checkSliderAuth, it delivers a GetSliderResultInfo,
     * but it takes no phone arguments.
     */
    public void refreshSlider2(SdkCallback<GetSliderResultInfo> callback) {
        CallbackManager.getInstance().putCallback("refreshSlider", callback);
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().refreshSlider();
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "refreshSlider spent " + timeCount);
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(callback, "refreshSlider");
            if (callback != null) {
                callback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }

    /**
     * Success reports two strings through SdkCallbackWithTwoSuccessData, but an early failure uses
     * the single-argument onFailed with only the SDKERR.
     */
    public void queryNonceByType2(NonceType type, SdkCallbackWithTwoSuccessData<String, String> callback) {
        CallbackManager.getInstance().putCallback("queryNonceByType", callback);
        long startTime = System.currentTimeMillis();
        int ret = IHwmPrivateConfMgr.getInstance().queryNonceByType(type);
        long endTime = System.currentTimeMillis();
        long timeCount = endTime - startTime;
        if (timeCount > 1000) {
            CrashReporter.reportWarning("SDK", "queryNonceByType spent " + timeCount);
        }
        if (ret != 0) {
            CallbackManager.getInstance().removeCallback(callback, "queryNonceByType");
            if (callback != null) {
                callback.onFailed(SDKERR.enumOf(ret));
            }
        }
    }
}
