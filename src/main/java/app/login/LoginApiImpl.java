/*
 * Coordinates private login for the app. Each login entry point takes authLock and runs
 * prepareLogin, which resets cached user data, runs one-time setup through release() and clears
 * the kicked-out flag, then forwards the request to the SDK login API wrapped in a
 * LoginCallbackWrapper. The setup in release() registers loginStateCallback, so SDK login state
 * notifications update LoginInfoCache and the privacy version preferences. isAuthAvailable blocks
 * its caller while stored login records are queried on a background scheduler and an automatic
 * token login is attempted; the outcome returns through waitLock. logoutAll marks the session
 * kicked out, so state notifications are ignored until the next login.
 */
package app.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.callback.simple.PrivateLoginNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.AuthTypePrivate;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AccountAuthInfo;
import com.huawei.hwmsdk.model.result.AppIdAuthInfo;
import com.huawei.hwmsdk.model.result.DeviceInfoForGetCpu;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.SSOAuthInfo;
import com.huawei.hwmsdk.model.result.UsgTokenAuthInfo;

import dynamicmodel.DynamicModelDownloader;

import feedback2.MsgPrivacyStatusChange;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipFile;

import org.greenrobot.eventbus.EventBus;

import app.auth2.LoginAuthApi;
import apihook.ApiFactory;
import app.conf.PrivateApiFactory;
import app.conference.util.LocalIpManager;
import app.contact.cache.MyInfoCache;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.login2.LoginStatusCache;
import app.login3.LoginRecord;
import app.util3.DeviceUtils;
import app.util3.PreferenceUtils;
import login2.LoginSettingImpl;
import session.LoginCallbackWrapper;
import session.LogoutCallbackWrapper;
import session.LogoutUtil;

public class LoginApiImpl implements LoginAuthApi {

    /**
     * Log tag used by every CrashReporter call in this class.
     */
    public static final String TAG = LoginApiImpl.class.getSimpleName();

    /**
     * Monitor that waitLoginCheck waits on and that onLoginStatus and onLoginError notify.
     */
    public final Object waitLock = new Object();

    /**
     * Alias of this instance; logins, logoutAll and the state callback all synchronize on it, so a
     * state notification is never applied in the middle of a login or logout.
     */
    public final Object authLock = this;

    /**
     * Application given to the constructor; used for caches, preferences, device info and the APK
     * path.
     */
    public Application context;

    /**
     * Set by the first release() call so the setup there runs once per instance; both callers of
     * release() in this class hold authLock.
     */
    public boolean initialized = false;

    /**
     * Registered with the SDK by release(); receives login state changes and updates the cached
     * login info and privacy state.
     */
    public PrivateLoginNotifyCallback loginStateCallback = new PrivateLoginNotifyCallback() {
        @Override
        public void onLoginPrivateStateInfoChanged(LoginPrivateStateInfo loginStateNotify) {

            // Null notifications are dropped before any locking or logging.
            if (loginStateNotify == null) {
                return;
            }

            CrashReporter.reportInfo(TAG, "onLoginPrivateStateInfoChanged: " + loginStateNotify.getImDisable());
            synchronized (authLock) {

                // 已登出或被踢下线时忽略状态通知
                if (LoginStatusCache.isKickedOut()) {
                    return;
                }
                // Cached login info is updated only while not kicked out, so data arriving after
                // logout cannot restore a session.
                LoginInfoCache.getInstance(context).updateLoginInfoV1(loginStateNotify);
                LoginStatusCache.setAutoLoginEnabled(loginStateNotify.getIsAnonymousConfLogin());
                // Privacy version the user has already signed; the default is returned when none
                // is stored.
                String privacyVersion = PreferenceUtils.getString("mjet_preferences", "privacy_version",
                    "", context);
                if (!TextUtils.isEmpty(loginStateNotify.getPrivacyVersion())) {
                    CrashReporter.reportInfo(TAG,
                        "latest privacy version:" + loginStateNotify.getPrivacyVersion() +
                            " signed privacy version: " + privacyVersion);
                    // A differing server version is stored as not yet signed. Example: server
                    // reports "2", stored signed version is "1", so "2" is saved and a sticky
                    // event is posted, which subscribers that register later still receive. An
                    // empty server version skips the comparison.
                    if (!loginStateNotify.getPrivacyVersion().equals(privacyVersion)) {
                        PreferenceUtils.saveString("mjet_preferences",
                            "privacy_not_sign_version",
                            loginStateNotify.getPrivacyVersion(), context);
                        EventBus.getDefault().postSticky(new MsgPrivacyStatusChange());
                    }
                }
            }
        }
    };

    /**
     * 登录初始化相关数据
     * @param application Application
     */
    public LoginApiImpl(Application application) {
        context = application;
    }

    @SuppressLint("RxjavaEmitterDetector")
    @Override
    public boolean isAuthAvailable() {

        // Single-element array lets the subscriber lambdas write the result.
        final boolean[] result = new boolean[1];
        // runLoginCheck emits one value and never completes, so take(1) is what ends the stream
        // and lets blockingSubscribe return; the calling thread blocks until then, and any error
        // maps to false.
        Observable.create(this::runLoginCheck).subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).take(1).blockingSubscribe(o -> result[0] = (boolean) o, e -> {
            result[0] = false;
            CrashReporter.reportWarning(TAG, e.toString());
        });
        return result[0];
    }

    @Override
    public void loginByAppId(AppIdAuthInfo param, final SdkCallback<LoginPrivateResultInfo> callback) {
        synchronized (authLock) {
            // prepareLogin fails only for a null param here, since the auth type is a constant; in
            // that case the callback is never invoked.
            if (!prepareLogin(param, AuthTypePrivate.AUTH_APPID_PRIVATE)) {
                return;
            }
            CrashReporter.reportInfo(TAG, "login app id " + param.getThirdClientType());
            PrivateApiFactory.getLoginApi().loginByAppId(param, new LoginCallbackWrapper(context, callback));
        }
    }

    @Override
    public void loginBySso(SSOAuthInfo param, SdkCallbackWithErrorData<LoginPrivateResultInfo, LoginPrivateResultInfo> callback) {
        synchronized (authLock) {
            if (!prepareLogin(param, AuthTypePrivate.AUTH_SSO_PRIVATE)) {
                return;
            }
            PrivateApiFactory.getLoginApi().loginBySso(param, new LoginCallbackWrapper(context, callback));
        }
    }

    @Override
    public void loginByAccount(AccountAuthInfo param,final SdkCallback<LoginPrivateResultInfo> callback) {
        synchronized (authLock) {
            if (!prepareLogin(param, AuthTypePrivate.AUTH_ACCOUNT_PRIVATE)) {
                return;
            }
            // Account login goes through loginByAccount2 on the private login API.
            PrivateApiFactory.getLoginApi().loginByAccount2(param, new LoginCallbackWrapper(context, callback));
        }
    }

    /**
     * Not part of the interface; checkLoginRecords uses it to log in automatically with a stored
     * refresh token.
     */
    public void loginWithUsgToken(UsgTokenAuthInfo param, final SdkCallback<LoginPrivateResultInfo> callback) {
        synchronized (authLock) {
            if (!prepareLogin(param, AuthTypePrivate.AUTH_USG_TOKEN_PRIVATE)) {
                return;
            }
            PrivateApiFactory.getLoginApi().loginByUsgToken2(param, new LoginCallbackWrapper(context, callback));
        }
    }

    @Override
    public void logoutAll(SdkCallback<Void> callback) {
        synchronized (authLock) {
            // release() runs first so the one-time setup is done even when logout is the first
            // call on this instance.
            release();
            // The kicked-out flag makes loginStateCallback ignore notifications until prepareLogin
            // clears it.
            LoginStatusCache.setKickedOut(true);
            LoginStatusCache.setWeworkLogin(false);

            LoginStatusCache.setUserInfo(null);
            LoginStatusCache.resetLoginStatus();
            String token = LoginInfoCache.getInstance(context).getToken();
            String userUuid = LoginInfoCache.getInstance(context).getUserUuid();
            // The value named pushUrl holds the account name from the cache.
            String pushUrl = LoginInfoCache.getInstance(context).getAccountName();
            // Push unregistration happens only when token, user UUID and account name are all
            // non-empty; its result is only logged, and logout does not wait for it.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userUuid) && !TextUtils.isEmpty(pushUrl)) {
                CrashReporter.reportInfo(TAG, " token and userUuid and pushUrl is not null do unregisterPush ");
                LogoutUtil.unregisterPush().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {
                        CrashReporter.reportInfo(TAG, " logout unregisterPush result " + aBoolean);
                    }
                }, e -> CrashReporter.reportWarning(TAG, " logout unregisterPush failed " + e));
            }
            // Logout goes to NativeSDK's login API, not the private API used for the logins above.
            NativeSDK.getLoginApi().logout(new LogoutCallbackWrapper(context, callback));
        }
    }

    @Override
    public void release() {
        // Setup order: the notify callback is registered first, then local IP, audio manager,
        // privacy statement check, the RTC library and finally device info for the SDK.
        if (!initialized) {
            initialized = true;

            // 设置登录状态回调
            PrivateApiFactory.getLoginApi().addLoginNotifyCallback(loginStateCallback);
            // 保存内部IP
            LocalIpManager.INSTANCE.setLocalIpAndRegisterNetworkObserver(context);

            // 传递音频管理器设置
            SdkPreInit.getInstance().initAudioManager(context);
            Injection.getNotificationProvider().checkPrivacyStatement();

            loadRtcLibrary();

            setupDevice();
        }
    }

    /**
     * 校验登录记录，并使用记录中的token自动登录
     * @param loginRecords List.<LoginRecord>
     * @param emitter ObservableEmitter.<Object>
     * @return Boolean，发起自动登录返回true
     */
    public final Boolean checkLoginRecords(@NonNull List<LoginRecord> loginRecords, ObservableEmitter<Object> emitter) {

        final LoginRecord recentLoginRecord;

        // Picks the first record flagged for auto-login, otherwise the last record. Example: [A,
        // B(auto), C(auto)] gives B; [A, B] with no flags gives B.
        if (loginRecords != null && loginRecords.size() > 0) {
            LoginRecord tmp = null;
            for (int i = 0; i < loginRecords.size(); i++) {
                if (loginRecords.get(i).isAutoLogin()) {
                    tmp = loginRecords.get(i);
                    break;
                }
            }
            recentLoginRecord = tmp != null ? tmp : loginRecords.get(loginRecords.size() - 1);
        } else {
            recentLoginRecord = null;
        }

        // A null or empty list emits false, and no login is attempted.
        if (recentLoginRecord == null) {
            CrashReporter.reportWarning(TAG, "loginRecord is null");
            emitter.onNext(Boolean.FALSE);
            return false;
        }

        String refreshToken = recentLoginRecord.getRefreshToken();
        // A record without a refresh token also emits false.
        if (TextUtils.isEmpty(refreshToken)) {
            emitter.onNext(Boolean.FALSE);
            return Boolean.FALSE;
        }

        //自动登录
        UsgTokenAuthInfo usgTokenAuthInfo = new UsgTokenAuthInfo();
        usgTokenAuthInfo.setUsgToken(refreshToken);

        // The login result is emitted asynchronously from the SDK callback; the TRUE returned
        // below only means a login was started.
        loginWithUsgToken(usgTokenAuthInfo, new SdkCallback<LoginPrivateResultInfo>() {
            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportWarning(TAG, " onFailed " + error);
                emitter.onNext(Boolean.FALSE);
            }

            @Override
            public void onSuccess(LoginPrivateResultInfo socketSessionsObj) {
                emitter.onNext(Boolean.TRUE);
            }
        });

        return Boolean.TRUE;
    }

    /**
     * setup device information to SDK.
     */
    public final void setupDevice() {
        // Device info is set before the CPU level is read back from the SDK, so the logged level
        // reflects these values.
        NativeSDK.getDeviceMgrApi().setDeviceInfo(buildDeviceInfo(context));
        CrashReporter.reportInfo(TAG, "judge device level: " + NativeSDK.getDeviceMgrApi().getCpuLevel());

        DynamicModelDownloader.getInstance().initAiHowlingModel();
    }

    /**
     * 构造deviceInfo
     * @param context Application
     * @return DeviceInfoForGetCpu
     */
    public final DeviceInfoForGetCpu buildDeviceInfo(Application context) {
        DeviceInfoForGetCpu deviceInfo = new DeviceInfoForGetCpu();
        // The smart rooms client type sends only its product type as device name; every other type
        // sends CPU frequency and memory instead, leaving the device name unset.
        if (SdkPreInit.getInstance().getClientType() == ClientType.CLIENT_SAMRTROOMS) {
            deviceInfo.setDeviceName(SdkPreInit.getInstance().getProductType());
        } else {
            // Integer division drops the remainder, e.g. 2,400,000 becomes 2400.
            deviceInfo.setCpuFrequency(DeviceUtils.getCpuFrequency() / 1000);
            // Rounded up: 4,000,000,000 / 1,048,576,000 ≈ 3.81 gives 4; exactly 1,048,576,000
            // gives 1.
            deviceInfo.setMemory((int) Math.ceil((double) DeviceUtils.getTotalMemory(context) / 1048576000));
        }
        CrashReporter.reportInfo(TAG, "buildDeviceInfo cpuFrequency:" + deviceInfo.getCpuFrequency() + " memory:" + deviceInfo.getMemory() + " productType:" + deviceInfo.getDeviceName());

        return deviceInfo;
    }

    /**
     * Observable source for isAuthAvailable; blocks on waitLoginCheck and emits its boolean once.
     */
    private void runLoginCheck(ObservableEmitter<Object> emitter) throws Throwable {
        emitter.onNext(waitLoginCheck());
    }

    /**
     * 检查登录状态
     */
    public final boolean waitLoginCheck() {
        // waitLock is held while subscribing, and wait() releases it, so onLoginStatus and
        // onLoginError can take it to notify.
        synchronized (waitLock) {
            final boolean[] reachable = new boolean[1];

            // The chain queryLoginRecords, then onLoginRecords, then checkLoginRecords emits true
            // or false here; onLoginStatus stores it, and errors go to onLoginError.
            Observable.create(this::queryLoginRecords)
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .subscribe(o -> onLoginStatus(reachable, o), throwable -> onLoginError(reachable, throwable));

            // If interrupted, the method logs and returns whatever reachable holds, false unless
            // already set.
            try {
                waitLock.wait();
            } catch (InterruptedException e) {
                CrashReporter.reportWarning(TAG, e.toString());
            }
            return reachable[0];
        }
    }

    /**
     * 获取登录记录
     * @param emitter ObservableEmitter.<Object>
     * @throws Throwable Throwable
     */
    private void queryLoginRecords(ObservableEmitter<Object> emitter) throws Throwable {
        // Records are queried on the sub-thread scheduler; query errors are forwarded to the outer
        // emitter.
        LoginSettingImpl.getInstance(context).queryAllLoginRecord()
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe(loginRecords -> onLoginRecords(emitter, loginRecords), emitter::onError);
    }

    private void onLoginRecords(ObservableEmitter<Object> emitter, List<LoginRecord> loginRecords) throws Throwable {
        checkLoginRecords(loginRecords, emitter);
    }

    private void onLoginStatus(boolean[] reachable, Object o) throws Throwable {
        // The value is written before the synchronized notify, so the waiting thread reads it
        // after reacquiring waitLock.
        reachable[0] = (boolean) o;
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
    }

    private void onLoginError(boolean[] reachable, Throwable throwable) throws Throwable {
        reachable[0] = false;
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
        CrashReporter.reportWarning(TAG, throwable.toString());
    }

    public final boolean hasRtcLibrary(Application context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Looks inside the installed APK for the RTC library under either ARM ABI folder; an
        // IOException yields false.
        try (ZipFile file = new ZipFile(applicationInfo.sourceDir)) {
            return file.getEntry("lib/armeabi-v7a/librtc_sdk.so") != null
                    || file.getEntry("lib/arm64-v8a/librtc_sdk.so") != null;
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "IOException");
        }
        return false;
    }

    public final void loadRtcLibrary() {
        // Loading happens only on tablets whose APK contains the library; a link failure is logged
        // and ignored.
        if (Injection.isTablet() && hasRtcLibrary(context)) {
            try {
                System.loadLibrary("rtc_sdk");
            } catch (UnsatisfiedLinkError e) {
                CrashReporter.reportInfo(TAG, "UnsatisfiedLink rtc_sdk lib");
            }
        }
    }

    public final boolean prepareLogin(Object userInfo, AuthTypePrivate authType) {
        // Null input returns false before any state changes.
        if (userInfo == null || authType == null) {
            return false;
        }

        // 清空联系人缓存
        ApiFactory.getInstance().clearScopedApi(MyInfoCache.class);
        // 设置用户信息
        LoginStatusCache.setUserInfo(userInfo);
        CrashReporter.reportInfo(TAG, " login auth type: " + authType);
        CrashReporter.reportInfo(TAG, " login ClientType : " + SdkPreInit.getInstance().getClientType());
        CrashReporter.reportInfo(TAG, " login isWeLink : " + (authType == AuthTypePrivate.AUTH_MIDDLE_TOKEN_PRIVATE));
        // release() runs before the kicked-out flag is cleared, so the notify callback is
        // registered before notifications are accepted again.
        release();
        // 设置非被踢下线状态
        LoginStatusCache.setKickedOut(false);
        return true;
    }
}
