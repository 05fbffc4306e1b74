/*
 * Wraps an SDK result callback so that a subclass hook runs first and the result then goes to the
 * downstream callback that the constructor received. Each constructor sets only one of sdkCallback
 * or errorCallback and leaves the other null.
 */
package session;

import android.app.Application;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;

public abstract class BaseCallbackWrapper<T, U> implements SdkCallback<T>, SdkCallbackWithErrorData<T, U> {
    public Application application;
    public SdkCallback sdkCallback;
    public SdkCallbackWithErrorData errorCallback;

    public BaseCallbackWrapper(Application application, SdkCallback sdkCallback) {
        this.sdkCallback = sdkCallback;
        this.application = application;
    }

    public BaseCallbackWrapper(Application application, SdkCallbackWithErrorData errorCallback) {
        this.application = application;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onFailed(SDKERR errorType) {
        // The hook runs before forwarding. A wrapper built with errorCallback gets only the hook
        // here, because this path checks sdkCallback alone.
        handleFailure(errorType);
        if (null != sdkCallback) {
            sdkCallback.onFailed(errorType);
        }
    }

    public abstract void handleFailure(SDKERR errorType);

    @Override
    public void onSuccess(T errorData) {
        // Success goes to sdkCallback if it is set and otherwise to errorCallback, so wrappers
        // built with either constructor forward it.
        handleSuccess(errorData);
        if (null != sdkCallback) {
            sdkCallback.onSuccess(errorData);
        } else if (null != errorCallback) {
            errorCallback.onSuccess(errorData);
        }
    }

    public abstract void handleSuccess(T errorData);

    @Override
    public void onFailed(SDKERR errorType, U errorData) {
        handleFailureWithData(errorType, errorData);
        // Only errorCallback is told. A wrapper built with an sdkCallback runs only the hook on
        // this path.
        if (null != errorCallback) {
            errorCallback.onFailed(errorType, errorData);
        }
    }

    public abstract void handleFailureWithData(SDKERR errorType, U errorData);
}
