// Stand-in for the meeting SDK's login API com.huawei.hwmsdk.ILogin (not served by any registry), members
// the app calls only: the login state and the corporation's settings of the account logged in to the
// stand-in engine (jni/HwmConfCloud); logging out there; notifications reach the listeners added here
// through the ILoginNotifyCallback wrapper. The stand-in cloud offers no upgrades; it answers the engine's deprecation check.
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.callback.ILoginNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult;
import com.huawei.hwmsdk.model.result.DownloadUpgradeInfo;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.hwmsdk.model.result.QueryVersionInfoResult;
import com.huawei.hwmsdk.model.result.VersionInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ILogin {
    public List<IHwmLoginNotifyCallback> mLoginNotifyCallbacks = new CopyOnWriteArrayList<>();
    private final CorpConfigParam corpConfig = new CorpConfigParam();

    public ILogin() {
        HwmConfCloud.setPointer("login", new ILoginNotifyCallback(mLoginNotifyCallbacks).getcPointer());
    }

    public synchronized void addLoginNotifyCallback(IHwmLoginNotifyCallback callback) {
        if (callback != null && !mLoginNotifyCallbacks.contains(callback)) {
            mLoginNotifyCallbacks.add(callback);
        }
    }

    public synchronized void removeLoginNotifyCallback(IHwmLoginNotifyCallback callback) {
        mLoginNotifyCallbacks.remove(callback);
    }

    public LoginStateInfo getLoginStateInfo() {
        LoginStateInfo info = new LoginStateInfo();
        info.loginState = HwmConfCloud.isLoggedIn() ? LoginState.LOGIN_STATUS_LOGINED : LoginState.LOGIN_STATUS_UN_LOGIN;
        info.uuid = HwmConfCloud.getAccount();
        info.corpId = HwmConfCloud.getCorpId();
        return info;
    }

    /** The corporation's settings: the stand-in cloud's corporations force no watermark and allow screenshots. */
    public CorpConfigParam getCorpConfigInfo() {
        return corpConfig;
    }

    public void applyObsJsonConfigFromDB() {
    }

    public void logout(SdkCallback<Void> callback) {
        HwmConfCloud.logout();
        HwmConfCloud.post(() -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    public void switchToBackground() {
    }

    public void switchToForeground() {
    }

    public DeprecatedSDKCheckResult getDeprecatedSDKCheckInfo() {
        return HwmConfCloud.deprecatedEngineCheck();
    }

    public void queryVersionInfo(VersionInfo info, SdkCallback<QueryVersionInfoResult> callback) {
        fail(callback);
    }

    public void downloadUpgradeFile(DownloadUpgradeInfo info, SdkCallback<Void> callback) {
        fail(callback);
    }

    public void cancelDownloadUpgrade(SdkCallback<Void> callback) {
        fail(callback);
    }

    private static void fail(SdkCallback<?> callback) {
        HwmConfCloud.post(() -> {
            if (callback != null) {
                callback.onFailed(SDKERR.CMS_CLIENT_NOT_SUPPORT);
            }
        });
    }
}
