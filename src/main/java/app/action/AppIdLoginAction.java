package app.action;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.VerifyMode;
import com.huawei.hwmsdk.model.param.VerifyParam;
import com.huawei.hwmsdk.model.result.ServerInfo;

import org.greenrobot.eventbus.EventBus;

import app.auth2.AppIdAuthRequest;
import app.callback2.SharedLoginState;
import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conference.util.LocalIpManager;
import app.init.SdkInitializer;
import app.log3.CrashReporter;
import callback.ResultCallback;
import feedback2.LoginResultCache;

/**
 * Logs in with an app id (the host app's signed user), against the server address and port held in
 * SdkInitializer's config, as LoginAction and SsoLoginAction do for account and SSO logins.
 */
public class AppIdLoginAction extends BaseAction {
    public static final String TAG = "AppIdLoginAction";

    public final AppIdAuthRequest request;

    public AppIdLoginAction(@NonNull AppIdAuthRequest request, @NonNull ResultCallback<LoginResultCache> callback) {
        super(callback);
        this.request = request;
        CrashReporter.reportInfo(TAG, "AppIdAuthRequest: " + request);
    }

    public void startLogin() {
        EventBus.getDefault().register(getEventSubscriber());

        LocalIpManager.INSTANCE.resetLocalIp();
        ServerInfo serverInfo = new ServerInfo();
        serverInfo.setServerAddr(SdkInitializer.getConfig().getServerAddress());
        serverInfo.setServerPort(SdkInitializer.getConfig().getServerPort());
        NativeSDK.getNetworkApi().setServerAddress(serverInfo);

        VerifyParam verifyParam = new VerifyParam();
        verifyParam.setVerifyMode(SharedLoginState.getProvider().isVerifyServer()
                ? VerifyMode.VERIFY_MODE_SERVER : VerifyMode.VERIFY_MODE_NONE);
        verifyParam.setCertPath(SharedLoginState.getProvider().getCertPath() == null ? "" : SharedLoginState.getProvider().getCertPath());
        PrivateApiFactory.getNetworkApi().setTlsVerify2(verifyParam);

        SdkFacade.getLoginApi().loginByAppId(request.toAppIdAuthInfo(), getLoginCallback());
    }
}
