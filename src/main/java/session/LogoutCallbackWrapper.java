/*
 * Runs LogoutUtil's local logout cleanup when the SDK logout succeeds and also when it fails, then
 * the base class forwards the result to the given SdkCallback. Only the SdkCallback constructor
 * exists, so the data-carrying failure path has no downstream callback and its hook is empty.
 */
package session;

import android.app.Application;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.log3.CrashReporter;

public class LogoutCallbackWrapper extends BaseCallbackWrapper<Void, Void> {
    public static final String TAG = "LogoutCallbackWrapper";

    public LogoutCallbackWrapper(Application application, SdkCallback sdkCallback) {
        super(application, sdkCallback);
    }

    @Override
    public void handleSuccess(Void errorData) {
        CrashReporter.reportInfo(TAG, "<logout> sdk logout callback success");
        LogoutUtil.logout();
    }

    @Override
    public void handleFailureWithData(SDKERR errorType, Void errorData) {
    }

    @Override
    public void handleFailure(SDKERR errorType) {
        LogoutUtil.logout();
    }
}
