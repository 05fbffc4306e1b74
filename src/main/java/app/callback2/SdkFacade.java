/*
 * Static entry point of the SDK layer. init stores the Application, config and business API and
 * wires them into app-wide holders; the getters then hand out API singletons from ApiFactory bound
 * to that Application. Until init runs, application and config stay null unless they are assigned
 * directly, so the getters would pass a null Application to ApiFactory. Every method synchronizes
 * on the class, so init and the getters never interleave.
 */
package app.callback2;

import android.app.Application;

import app.auth2.LoginAuthApi;
import app.callengine.CallEngineBuilder;
import app.config2.AppConfig;
import app.config5.ConfigHolder;
import app.contact3.CorporateContactInfoImpl;
import app.contact3.HeadPortraitInfoImpl;
import app.context.holder.PrivateConfigImpl;
import app.dao.ConfSysDaoImpl;
import app.dao.holder.Injection;
import app.feedback.FeedbackApiImpl;
import app.init2.AppContext;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.login.CtdConfigImpl;
import app.login.LoginApiImpl;
import app.login.PrivacyApiImpl;
import app.branotia.PublicConfigImpl;
import app.branotia.UsgConfigImpl;
import apihook.ApiFactory;
import api.hook.ApiHookRegistry;
import com.huawei.hwmbiz.IBizOpenApi;
import com.huawei.hwmbiz.contact.api.CorporateContactInfoApi;
import com.huawei.hwmbiz.contact.api.HeadPortraitInfoApi;
import com.huawei.hwmbiz.feedback.FeedbackApi;
import com.huawei.hwmbiz.login.api.CtdConfigApi;
import com.huawei.hwmbiz.login.api.PrivacyApi;
import com.huawei.hwmbiz.receiver.LocaleChangeReceiver;
import com.huawei.hwmbiz.setting.api.PrivateConfigApi;
import com.huawei.hwmbiz.setting.api.UsgConfigApi;
import com.huawei.velsaren.sdk.dao.ConfSysDaoApi;

import io.reactivex.rxjava3.annotations.NonNull;

public class SdkFacade {
    public static final String TAG = "HWMBizSdk";
    /**
     * These fields are public, and reading them directly skips the class lock that the getters
     * take.
     */
    public static Application application;
    public static SdkConfig config;
    public static IBizOpenApi bizApi;

    /**
     * A copy of config.isAutoJoin taken at init, not refreshed when the config changes.
     */
    public static boolean autoJoin;

    public synchronized static LoginAuthApi getLoginApi() {
        // Logs the current Application on each call, which shows null if init has not run.
        CrashReporter.reportWarning(TAG, " getLoginApi sApplication: " + application);
        return ApiFactory.getInstance().getUnClearableApi(LoginApiImpl.class, application, true);
    }

    public synchronized static void init(@NonNull Application application, @NonNull SdkConfig config, @NonNull IBizOpenApi bizApi) {
        // A null application or config leaves all state untouched; a null bizApi is not checked
        // and is stored as is.
        if (application == null || config == null) {
            return;
        }
        SdkFacade.application = application;
        SdkFacade.bizApi = bizApi;

        AppContext.getInstance().setApplication(application);
        AppConfig.setApplication(application);
        // Stored before the steps below, which read SdkFacade.config rather than the parameter.
        SdkFacade.config = config;
        // The debug flag here and the auto-join flag on the next line are copied at this moment,
        // so later setter calls on the config don't reach these copies.
        SharedLoginState.setDebugMode(SdkFacade.config.isDebug());
        autoJoin = SdkFacade.config.isAutoJoin();
        // Skipped without error when no Injection instance is available.
        if (Injection.getInstance() != null) {
            Injection.getInstance().init();
        }
        CallEngineBuilder.setEngine(SdkFacade.config.getCall());

        // The remaining steps hand parts of the config to their holders: the account hook goes to
        // ApiHookRegistry, the push API to SharedLoginState and a private config implementation to
        // ConfigHolder. The last step registers for locale changes.
        ApiHookRegistry.addListener(SdkFacade.config.getAccount());
        SharedLoginState.setPushApi(SdkFacade.config.getPush());
        ConfigHolder.setApi(PrivateConfigImpl.getInstance(application));
        LocaleChangeReceiver.register(SdkFacade.application);
    }

    public synchronized static Application getApplication() {
        return application;
    }

    public synchronized static IBizOpenApi getBizApi() {
        return bizApi;
    }

    public synchronized static SdkConfig getConfig() {
        return config;
    }

    public synchronized static ConfSysDaoApi getConfSysDao() {
        return ApiFactory.getInstance().getUnClearableApi(ConfSysDaoImpl.class, application, false);
    }

    public synchronized static CorporateContactInfoApi getCorporateContactApi() {
        return ApiFactory.getInstance().getUnClearableApi(CorporateContactInfoImpl.class, application, true);
    }

    public synchronized static CtdConfigApi getCtdConfigApi() {
        return ApiFactory.getInstance().getUnClearableApi(CtdConfigImpl.class, application, true);
    }

    public synchronized static FeedbackApi getFeedbackApi() {
        return ApiFactory.getInstance().getUnClearableApi(FeedbackApiImpl.class, application, true);
    }

    public synchronized static HeadPortraitInfoApi getHeadPortraitApi() {
        return ApiFactory.getInstance().getUnClearableApi(HeadPortraitInfoImpl.class, application, true);
    }

    public synchronized static PrivacyApi getPrivacyApi() {
        return ApiFactory.getInstance().getUnClearableApi(PrivacyApiImpl.class, application, true);
    }

    /**
     * Uses the app.branotia PrivateConfigImpl, not the app.context.holder one that init gives to
     * ConfigHolder.
     */
    public synchronized static PrivateConfigApi getPrivateConfigApi() {
        return ApiFactory.getInstance().getUnClearableApi(app.branotia.PrivateConfigImpl.class, application, false);
    }

    public synchronized static PublicConfigImpl getShareApi() {
        return ApiFactory.getInstance().getUnClearableApi(PublicConfigImpl.class, application, false);
    }

    public synchronized static UsgConfigApi getUsgConfigApi() {
        return ApiFactory.getInstance().getUnClearableApi(UsgConfigImpl.class, application, false);
    }

    /**
     * Replaces the business API without touching anything else that init wired up.
     */
    public synchronized static void setBizApi(IBizOpenApi bizApi) {
        SdkFacade.bizApi = bizApi;
    }
}
