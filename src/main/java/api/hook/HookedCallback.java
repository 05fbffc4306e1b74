/*
 * Wraps a SuccessCallback so each outcome reaches it first and is then reported to ApiHookRegistry
 * under the given Api. Failures are forwarded only when the wrapped callback implements the
 * matching interface. The registry then gets a LabeledCode built from the error code and text.
 * Cancel is forwarded to the callback but never reported.
 */
package api.hook;

import com.huawei.hwmfoundation.hook.model.Api;

import app.util2.LabeledCode;
import callback.CallbackWithError;
import callback.ProjectionCallback;
import callback.ResultCallback;
import callback.SuccessCallback;

public class HookedCallback<T, U> implements ResultCallback<T>, CallbackWithError<T>, ProjectionCallback<T, U> {


    /**
     * Held as a plain SuccessCallback, so the failure and cancel paths check its runtime type and
     * cast it.
     */
    public SuccessCallback callback;
    public Api api;


    public HookedCallback(Api api, SuccessCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailed(int error, String message) {
        // The registry hears of a failure only if the wrapped callback accepted it. A callback
        // that implements only SuccessCallback gets nothing, and no error is reported.
        if (callback != null && callback instanceof ResultCallback) {
            ((ResultCallback) callback).onFailed(error, message);
            ApiHookRegistry.notifyError(api, new LabeledCode(error, message));
        }

    }

    @Override
    public void onFailedWithResult(int error, String subError, U reason) {
        if (callback != null && callback instanceof ProjectionCallback) {
            ((ProjectionCallback) callback).onFailedWithResult(error, subError, reason);
            // The reason object is not passed on; only error and subError go into the LabeledCode.
            ApiHookRegistry.notifyError(api, new LabeledCode(error, subError));
        }

    }

    @Override
    public void onCancel() {
        if (callback instanceof CallbackWithError) {
            ((CallbackWithError) callback).onCancel();
        }
    }

    @Override
    public void onSuccess(T arg) {
        if (callback != null) {
            // Listeners are notified after the callback returns, so if callback.onSuccess throws,
            // no success is reported.
            callback.onSuccess(arg);
            ApiHookRegistry.notifySuccess(api, arg);
        }
    }
}
