/*
 * Declares the login operations: an availability check, release, login by account, by app ID or by
 * SSO, and logout of all sessions. Results come back through SDK callbacks, not return values.
 */
package app.auth2;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.model.result.AccountAuthInfo;
import com.huawei.hwmsdk.model.result.AppIdAuthInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;
import com.huawei.hwmsdk.model.result.SSOAuthInfo;

public interface LoginAuthApi extends UnClearableApi {
    boolean isAuthAvailable();
    void release();

    void loginByAccount(AccountAuthInfo accountAuthInfo, SdkCallback<LoginPrivateResultInfo> sdkCallback);

    void loginByAppId(AppIdAuthInfo appIdAuthInfo, SdkCallback<LoginPrivateResultInfo> sdkCallback);

    /**
     * SSO login alone takes a callback type that can also carry a LoginPrivateResultInfo along
     * with an error.
     */
    void loginBySso(SSOAuthInfo ssoAuthInfo, SdkCallbackWithErrorData<LoginPrivateResultInfo, LoginPrivateResultInfo> sdkCallback);

    void logoutAll(SdkCallback<Void> sdkCallback);
}
