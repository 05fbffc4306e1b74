/*
 * Relays the raw result messages for login, logout, upgrade download, nonce, user info, version
 * and upload-info requests to CallbackManager without parsing them here. Each method posts a task
 * through MainThreadHandler. That task passes an operation key, the unparsed msgBody, an empty
 * action and null. Only queryNonce goes through doCallbackWithTwoSuccessResult; all the others use
 * doCallbackWithResult.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.ActionRunnable;
import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.jni.callback.IHwmLoginResultCallback;

import java.util.List;

import app.dao.holder.MainThreadHandler;

public class ILoginResultCallback extends BaseCallback {
    /**
     * Stored from the constructor by reference; none of the methods shown here read it.
     */
    public List<IHwmLoginResultCallback> callbacks;

    public ILoginResultCallback(List<IHwmLoginResultCallback> callbackSet) {
        super("IHwmLoginResultCallback");
        callbacks = callbackSet;
    }

    /**
     * The synchronized method only posts the task, so CallbackManager is called later, outside
     * this instance's lock.
     */
    public synchronized void onCancelDownloadUpgradeResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            // The action's body is empty, so any work done on the result depends solely on what
            // CallbackManager does with msgBody.
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            // The first argument is the only per-method value passed, and it is the sole thing
            // that tells these calls apart.
            CallbackManager.getInstance().doCallbackWithResult("cancelDownloadUpgrade", msgBody, runnable, null);
        });
    }

    public synchronized void onDownloadUpgradeFileResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("downloadUpgradeFile", msgBody, runnable, null);
        });
    }

    public synchronized void onLoginByAppIdResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("loginByAppId", msgBody, runnable, null);
        });
    }

    public synchronized void onLogoutResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("logout", msgBody, runnable, null);
        });
    }

    public synchronized void onQueryNonceInfoByTypeResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("queryNonceInfoByType", msgBody, runnable, null);
        });
    }

    public synchronized void onQueryNonceResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            // Declared with the raw ActionRunnable type, so the lambda parameter is typed Object
            // rather than Void.
            final ActionRunnable runnable = nonceInfo -> {

            };
            // Unlike the other methods, this one routes queryNonce through
            // doCallbackWithTwoSuccessResult.
            CallbackManager.getInstance().doCallbackWithTwoSuccessResult("queryNonce", msgBody, runnable, null);
        });
    }

    public synchronized void onQueryUserInfoResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("queryUserInfo", msgBody, runnable, null);
        });
    }

    public synchronized void onQueryVersionInfoResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("queryVersionInfo", msgBody, runnable, null);
        });
    }

    public synchronized void onRequestUploadInfoResult(String msgBody) {
        MainThreadHandler.getInstance().post(() -> {
            final ActionRunnable<Void> runnable = (Void v) -> {

            };
            CallbackManager.getInstance().doCallbackWithResult("requestUploadInfo", msgBody, runnable, null);
        });
    }
}
