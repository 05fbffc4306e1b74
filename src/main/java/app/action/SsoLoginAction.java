/*
 * Logs in through single sign-on. startLogin registers the inherited event subscriber on the
 * default EventBus, then calls loginWithServer with the server address and port from
 * SdkInitializer's config and the login callback from BaseAction. loginWithServer resets the local
 * IP, points the network API at the server and sets TLS verification. It then starts the SSO login
 * and forwards the result to the given callback.
 */
package app.action;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.VerifyMode;
import com.huawei.hwmsdk.model.param.VerifyParam;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;
import com.huawei.hwmsdk.model.result.SSOAuthInfo;
import com.huawei.hwmsdk.model.result.ServerInfo;

import app.init.SdkInitializer;

import feedback2.LoginResultCache;

import app.log3.CrashReporter;

import app.util3.StringUtil;

import org.greenrobot.eventbus.EventBus;

import app.callback2.SharedLoginState;
import app.callback2.SdkFacade;

import app.conference.util.LocalIpManager;

import app.conf.PrivateApiFactory;

import callback.ResultCallback;

public class SsoLoginAction extends BaseAction {

    public static final String TAG = "SsoLoginAction";

    public final SSOAuthInfo ssoAuthInfo;

    public SsoLoginAction(@NonNull SSOAuthInfo ssoAuthInfo, @NonNull ResultCallback<LoginResultCache> callback) {
        super(callback);
        this.ssoAuthInfo = ssoAuthInfo;

        // Only masked forms of the domain and code reach the log.
        CrashReporter.reportInfo(TAG, "SSOAuthInfo domain: " + StringUtil.maskGeneric(this.ssoAuthInfo.getDomain()) + " code:" + StringUtil.maskGeneric(this.ssoAuthInfo.getCode()));
    }

    public void startLogin() {
        // Registration comes before the login call, so events posted while the login is running
        // reach the subscriber.
        EventBus.getDefault().register(getEventSubscriber());

        loginWithServer(ssoAuthInfo, SdkInitializer.getConfig().getServerAddress(),
                SdkInitializer.getConfig().getServerPort(), getLoginCallback());
    }

    public final void loginWithServer(SSOAuthInfo ssoAuthInfo, String serverAddr, int serverPort,
                                 SdkCallback<LoginPrivateResultInfo> callback) {

        // The server address and TLS settings are set on the network APIs before loginBySso is
        // called.
        LocalIpManager.INSTANCE.resetLocalIp();
        ServerInfo serverInfo = new ServerInfo();
        serverInfo.setServerAddr(serverAddr);
        serverInfo.setServerPort(serverPort);
        NativeSDK.getNetworkApi().setServerAddress(serverInfo);

        VerifyParam verifyParam = new VerifyParam();
        // Server certificates are verified only when the shared login provider asks for it; a null
        // cert path is passed on as an empty string.
        verifyParam.setVerifyMode(SharedLoginState.getProvider().isVerifyServer() ?
                VerifyMode.VERIFY_MODE_SERVER : VerifyMode.VERIFY_MODE_NONE);
        String fileRootPath = SharedLoginState.getProvider().getCertPath() == null ? "" : SharedLoginState.getProvider().getCertPath();
        verifyParam.setCertPath(fileRootPath);
        PrivateApiFactory.getNetworkApi().setTlsVerify2(verifyParam);

        //SSO场景的登录入口
        SdkFacade.getLoginApi().loginBySso(ssoAuthInfo, new SdkCallbackWithErrorData<LoginPrivateResultInfo, LoginPrivateResultInfo>() {
            @Override
            public void onSuccess(LoginPrivateResultInfo data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr, LoginPrivateResultInfo data) {
                if (callback != null) {
                    callback.onFailed(sdkerr);
                }
            }
        });
    }
}
