/*
 * Routes the results of conference-manager requests from the native layer to CallbackManager on
 * the main thread. Each result method posts a closure that gives CallbackManager a request key,
 * the raw info string, an action runnable and null. Most methods use doCallbackWithResult with an
 * empty runnable, and the nonce query uses doCallbackWithTwoSuccessResult. The join-success and
 * join-failure methods instead report one info string under five join keys, each with a runnable
 * that sets up or tears down rendering, dynamic model downloads and audio routing.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.ActionRunnable;
import com.huawei.hwmsdk.common.AudioRouteHelper;
import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.DataConfHelper;
import com.huawei.hwmsdk.common.RenderHelper;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfMgrResultCallback;

import dynamicmodel.DynamicModelDownloader;

import java.util.List;

import app.dao.holder.MainThreadHandler;

public class IPrivateConfMgrResultCallback extends BaseCallback {

    public List<IHwmPrivateConfMgrResultCallback> callbacks;
    /**
     * IPrivateConfMgrResultCallback构造函数
     *
     * @param callbacks 监听实例
     */
    public IPrivateConfMgrResultCallback(List<IHwmPrivateConfMgrResultCallback> callbacks) {
        super("IHwmPrivateConfMgrResultCallback");
        this.callbacks = callbacks;
    }

    /**
     * 开始配对回调。
     * @param info info
     */
    public synchronized void onStartQrCodePairResult(String info) {
        // Posting moves the CallbackManager call onto the main thread. The synchronized modifier
        // guards only the post, not the later callback.
        MainThreadHandler.getInstance().post(() -> {
            // The runnable is empty, so no side work is attached to this result beyond what
            // CallbackManager does with the key and info.
            ActionRunnable runnable = (o) -> {};
            // The first argument names the request. info is forwarded as received, without being
            // parsed in this class.
            CallbackManager.getInstance().doCallbackWithResult("startQrCodePair", info, runnable, null);
        });
    }

    /**
     * 强制开始配对回调。
     * @param info info
     */
    public synchronized void onStartQrCodePairForceResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("startQrCodePairForce", info, runnable, null);
        });
    }

    /**
     * 取消配对回调。
     * @param info info
     */
    public synchronized void onEndQrCodePairResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("endQrCodePair", info, runnable, null);
        });
    }

    /**
     * 点对点会议加会。
     * @param info info
     */
    public synchronized void onJoinPairConfResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("joinPairConf", info, runnable, null);
        });
    }

    /**
     * 检查是否需要滑块校验。
     * @param info info
     */
    public synchronized void onCheckNeedSliderAuthResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("checkNeedSliderAuth", info, runnable, null);
        });
    }

    /**
     * 刷新滑块。
     * @param info info
     */
    public synchronized void onRefreshSliderResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("refreshSlider", info, runnable, null);
        });
    }

    /**
     * 历史会议列表查询。
     * @param info info
     */
    public synchronized void onQueryHistoryConflistResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("queryHistoryConflist", info, runnable, null);
        });
    }

    /**
     * 查询本地历史会议列表。
     * @param info info
     */
    public synchronized void onQueryLocalHistoryConflistResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("queryLocalHistoryConflist", info, runnable, null);
        });
    }

    /**
     * 请求验证码结果回调。
     * @param info info
     */
    public synchronized void onRequestVerifycodeResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            // Same routing as the other request results. The key must match the request name used
            // by CallbackManager, so renaming it changes which entry receives this info.
            CallbackManager.getInstance().doCallbackWithResult("requestVerifycode", info, runnable, null);
        });
    }

    /**
     * 查询会议基本信息。
     * @param info info
     */
    public synchronized void onQueryBasicConfInfoResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("queryBasicConfInfo", info, runnable, null);
        });
    }

    /**
     * 查询历史会议录制列表。
     * @param info info
     */
    public synchronized void onQueryHistoryConfRecordFileResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("queryHistoryConfRecordFile", info, runnable, null);
        });
    }

    /**
     * 查询历史会议与会人列表结果回调。
     * @param info info
     */
    public synchronized void onQueryHistoryConfAttendeeResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("queryHistoryConfAttendee", info, runnable, null);
        });
    }

    /**
     * 按类型查询nonce码结果回调。
     * @param info info
     */
    public synchronized void onQueryNonceByTypeResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            // Only this result goes through doCallbackWithTwoSuccessResult instead of
            // doCallbackWithResult. Keep that distinction when editing or copying this method.
            CallbackManager.getInstance().doCallbackWithTwoSuccessResult("queryNonceByType", info, runnable, null);
        });
    }

    /**
     * 预约会议。
     * @param info info
     */
    public synchronized void onBookCtdConfResult(String info) {
        MainThreadHandler.getInstance().post(() -> {
            ActionRunnable runnable = (o) -> {};
            CallbackManager.getInstance().doCallbackWithResult("bookCtdConf", info, runnable, null);
        });
    }

    /**
     * 加会成功回调。
     * @param info 信息
     */
    public synchronized void onJoinConfSuccess(String info) {
        MainThreadHandler.getInstance().post(() -> {
            // The runnable receives an object from CallbackManager and passes it to
            // RenderHelper.init and resetAudioRoute. It also pauses dynamic model downloads and
            // marks audio as in a call.
            ActionRunnable runnable = (o) -> {
                RenderHelper.init(o);
                DynamicModelDownloader.getInstance().pause();
                // setInCall runs before resetAudioRoute. Keep that order so the route reset sees
                // the in-call state.
                AudioRouteHelper.setInCall();
                AudioRouteHelper.resetAudioRoute(o);
            };
            // The same info and runnable go to each of the five join keys in turn. A new join
            // variant needs its key added both here and in onJoinConfFailed to receive join
            // outcomes.
            CallbackManager.getInstance().doCallbackSuccess("joinConfByVerifyCode", info, runnable, null);
            CallbackManager.getInstance().doCallbackSuccess("joinConfDirect", info, runnable, null);
            CallbackManager.getInstance().doCallbackSuccess("joinConfByLink", info, runnable, null);
            CallbackManager.getInstance().doCallbackSuccess("joinConfByNonce", info, runnable, null);
            CallbackManager.getInstance().doCallbackSuccess("joinConfByRandom", info, runnable, null);
        });
    }

    /**
     * 加会失败回调。
     * @param info 信息
     */
    public synchronized void onJoinConfFailed(String info) {
        MainThreadHandler.getInstance().post(() -> {
            // The teardown reverses the success runnable's setup: it leaves the data conference,
            // releases rendering, resumes model downloads and marks audio as out of call. It does
            // not use its argument.
            ActionRunnable runnable = (o) -> {
                DataConfHelper.leaveDataConf();
                RenderHelper.unInit();
                DynamicModelDownloader.getInstance().resume();
                AudioRouteHelper.setOutCall();
            };
            // Failure is sent to the same five keys, in the same order, as success. Keep both
            // lists in step.
            CallbackManager.getInstance().doCallbackFailed("joinConfByVerifyCode", info, runnable, null);
            CallbackManager.getInstance().doCallbackFailed("joinConfDirect", info, runnable, null);
            CallbackManager.getInstance().doCallbackFailed("joinConfByLink", info, runnable, null);
            CallbackManager.getInstance().doCallbackFailed("joinConfByNonce", info, runnable, null);
            CallbackManager.getInstance().doCallbackFailed("joinConfByRandom", info, runnable, null);
        });
    }
}
