/*
 * Logs an account in by password through the SDK, after pointing the SDK at the configured server
 * and setting its TLS verification. login() must run first: it registers the event subscriber,
 * resets the local IP, sets the server address and port, then applies the verify mode and CA path
 * before any account call. loginWithPassword() checks the password and then either reports failure
 * on the handler or starts loginByAccount with loginCallback. On success that callback stores a
 * LoginResultCache and the user id; on failure it cleans up and reports through the base callback.
 */
package app.action;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VerifyMode;
import com.huawei.hwmsdk.model.param.VerifyParam;
import com.huawei.hwmsdk.model.result.AccountAuthInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;
import com.huawei.hwmsdk.model.result.ServerInfo;

import app.init.SdkInitializer;

import params.AuthType;
import params.LoginParam;

import feedback2.LoginResultCache;

import org.greenrobot.eventbus.EventBus;

import app.callback2.SdkFacade;
import app.callback2.SharedLoginState;

import app.login2.LoginInfoCache;

import app.conference.util.LocalIpManager;

import app.conf.PrivateApiFactory;

import callback.ResultCallback;

import app.log3.CrashReporter;

public class LoginAction extends BaseAction {

    public static final String TAG = "LoginAction";
    /**
     * Holds the account, password and auth type. It is read by login, loginWithPassword and the
     * success callback.
     */
    public final LoginParam accountInfo;
    public final Application application;

    public LoginAction(Application application, LoginParam accountInfo, ResultCallback<LoginResultCache> callback) {
        super(callback);
        this.application = application;
        this.accountInfo = accountInfo;
    }

    public void login() {
        // The event subscriber is registered first. It is unregistered in onFailed, or at once
        // when the password is refused.
        EventBus.getDefault().register(getEventSubscriber());

        //恢复到默认本地地址
        LocalIpManager.INSTANCE.resetLocalIp();

        ServerInfo serverInfo = new ServerInfo();
        serverInfo.setServerAddr(SdkInitializer.getConfig().getServerAddress());
        serverInfo.setServerPort(SdkInitializer.getConfig().getServerPort());
        NativeSDK.getNetworkApi().setServerAddress(serverInfo);

        VerifyParam verifyParam = new VerifyParam();
        // Server verification is used only when the shared provider asks for it. A null cert path
        // is sent as an empty string, so the SDK never receives a null path.
        VerifyMode verifyMode = SharedLoginState.getProvider().isVerifyServer() ? VerifyMode.VERIFY_MODE_SERVER : VerifyMode.VERIFY_MODE_NONE;
        verifyParam.setVerifyMode(verifyMode);
        String caCertPath = SharedLoginState.getProvider().getCertPath() == null ? "" : SharedLoginState.getProvider().getCertPath();
        verifyParam.setCertPath(caCertPath);
        PrivateApiFactory.getNetworkApi().setTlsVerify2(verifyParam);

        AuthType authType = accountInfo.getAuthType();
        // For this auth type, login stops after the server and TLS setup, so no password login is
        // started from here.
        if (authType == AuthType.Huawei_Account_Accessoken) {
            return;
        }
        loginWithPassword();
    }

    @SuppressLint("IfLackElseCheck")
    public final void loginWithPassword() {
        // TextUtils.isEmpty covers both null and "", so length() is never called on null. A
        // 32-character password passes; a 33-character one is refused.
        if (TextUtils.isEmpty(accountInfo.getPassword()) || accountInfo.getPassword().length() > 32) {
            EventBus.getDefault().unregister(getEventSubscriber());
            getHandler().post(this::notifyInvalidPassword);
        } else {
            AccountAuthInfo accountAuthInfo = new AccountAuthInfo();
            accountAuthInfo.setAccount(accountInfo.getAccount());
            accountAuthInfo.setPassword(accountInfo.getPassword());
            SdkFacade.getLoginApi().loginByAccount(accountAuthInfo, getLoginCallback());
        }
    }

    private void notifyInvalidPassword() {
        getCallback().onFailed(SDKERR.UISDK_LOGIN_INVALID_PASSWORD_PARAMETER.getValue(), SDKERR.UISDK_LOGIN_INVALID_PASSWORD_PARAMETER.getDescription());
    }

    public SdkCallback<LoginPrivateResultInfo> loginCallback = new SdkCallback<LoginPrivateResultInfo>() {
        @Override
        public void onSuccess(LoginPrivateResultInfo result) {
            setResult(new LoginResultCache(result));
            LoginInfoCache.getInstance(application).setUserId(accountInfo.getAccount());
            CrashReporter.reportInfo(TAG, "LoginApi login onSuccess " + LoginAction.this.hashCode());
            if (!isFinished()) {
                // Queues message 1001 for 10,000 ms later unless the action has already finished.
                // onFailed removes any pending one.
                getHandler().sendEmptyMessageDelayed(1001, 10 * 1000);
            }
        }

        @Override
        public void onFailed(SDKERR reason) {
            getHandler().removeMessages(1001);
            EventBus.getDefault().unregister(getEventSubscriber());
            // The failure is posted to the handler rather than reported from the SDK callback
            // directly, the same way the invalid-password case is.
            getHandler().post(() -> reportFailure(reason));
        }

        private void reportFailure(SDKERR reason) {
            getCallback().onFailed(reason.getValue(), reason.getDescription());
        }
    };

    @Override
    @NonNull
    public SdkCallback<LoginPrivateResultInfo> getLoginCallback() {
        return loginCallback;
    }
}
