/*
 * Caches the login settings read from the local database. When a new value arrives, it pushes CA
 * certificate checking, cloud address, server address and server port out as sticky EventBus
 * events, and sets the CA flag in BaseRequest. The first value publishes all of them; later values
 * publish only the fields that differ from what getValue2() holds. Updating saves the server's
 * settings to the database, resets the cache on the main thread, optionally starts a
 * privacy-version fetch, and then reloads.
 */
package app.login2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.callback2.SdkFacade;
import app.http.BaseRequest;
import app.log3.CrashReporter;
import app.login3.LoginSettings;
import app.rx.CachedDataSource;
import login2.LoginSettingImpl;
import app.state.FlagHolder;

import apihook.ApiFactory;

import feedback2.TextHolderG;
import feedback2.TextHolderQ;
import feedback2.ValueGetterHolderR;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class LoginSettingCache extends CachedDataSource<LoginSettings> {
    public static final String TAG = "LoginSettingCache";
    public final Application application;

    public LoginSettingCache(Application application) {
        super("loadLoginSetting");
        this.application = application;
        CrashReporter.reportInfo(TAG, " new LoginSettingCache " + this);
    }

    @Override
    public Observable<LoginSettings> createSource() {
        return LoginSettingImpl.getInstance(application).queryAllLoginSetting();
    }

    @Nullable
    public LoginSettings getLoginSetting() {
        // Returns getValue2() unchanged, so callers must handle null.
        return getValue2();
    }

    public Observable<LoginSettings> updateSettings(JSONArray data) {
        // Always requests the latest privacy version as part of the update.
        return updateLoginSetting(true, data);
    }

    @Override
    public void beforeValueChange(LoginSettings loginSettings) {
        // A null value publishes nothing and leaves BaseRequest unchanged.
        if (loginSettings == null) {
            return;
        }

        // Only the exact string 1 turns checking on; null, 0 or any other text turns it off.
        boolean isSupportCACertCheck = TextUtils.equals(loginSettings.getSupportCACertCheck(), "1");

        // With no current value, every setting is published regardless of its content.
        if (getValue2() == null) {
            CrashReporter.reportInfo(TAG, "IsSupportCACertCheckState: " + loginSettings.getSupportCACertCheck());
            BaseRequest.setCaCertCheckSupported(isSupportCACertCheck);
            EventBus.getDefault().postSticky(new FlagHolder(isSupportCACertCheck));
            EventBus.getDefault().postSticky(new TextHolderG(loginSettings.getCloudAddress()));
            EventBus.getDefault().postSticky(new TextHolderQ(loginSettings.getServerAddress()));
            try {
                // A port of 443 is posted as the integer 443. A non-numeric or null port throws
                // NumberFormatException, which is logged, and only the port event is skipped.
                EventBus.getDefault().postSticky(new ValueGetterHolderR(Integer.valueOf(loginSettings.getServerPort())));
            } catch (NumberFormatException e) {
                CrashReporter.reportWarning(TAG, "setLoginSetting error : " + e);
            }
        } else {
            // A null incoming field counts as unchanged, so it never replaces a published value. A
            // change in the CA flag also reposts the cloud address.
            if (loginSettings.getSupportCACertCheck() != null && !loginSettings.getSupportCACertCheck().equals(getValue2().getSupportCACertCheck())) {
                CrashReporter.reportInfo(TAG, "IsSupportCACertCheckState: " + loginSettings.getSupportCACertCheck());
                BaseRequest.setCaCertCheckSupported(isSupportCACertCheck);
                EventBus.getDefault().postSticky(new FlagHolder(isSupportCACertCheck));
                EventBus.getDefault().postSticky(new TextHolderG(loginSettings.getCloudAddress()));
            }
            if (loginSettings.getServerAddress() != null && !loginSettings.getServerAddress().equals(getValue2().getServerAddress())) {
                CrashReporter.reportInfo(TAG, "ServerAddressState: " + loginSettings.getServerAddress());
                EventBus.getDefault().postSticky(new TextHolderQ(loginSettings.getServerAddress()));
            }
            // The ports are compared as raw strings, so 0443 against 443 counts as a change and
            // reposts 443.
            if (loginSettings.getServerPort() != null && !loginSettings.getServerPort().equals(getValue2().getServerPort())) {
                try {
                    EventBus.getDefault().postSticky(new ValueGetterHolderR(Integer.valueOf(loginSettings.getServerPort())));
                } catch (NumberFormatException e) {
                    CrashReporter.reportWarning(TAG, "setLoginSetting error : " + e);
                }
            }
        }
    }


    /**
     * 更新登录配置参数
     */
    public Observable<LoginSettings> updateLoginSetting(boolean needGetLatestPrivacy,
                                                        final JSONArray serverDomain) {

        CrashReporter.reportInfo(TAG, " updateLoginSetting needGetLatestPrivacy: " + needGetLatestPrivacy);
        // The saved Boolean is ignored, so the chain reloads whether it is true or false. A save
        // error propagates without a reload.
        return LoginSettingImpl.getInstance(application).saveLoginSettings(serverDomain)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Boolean, ObservableSource<LoginSettings>>() {
                    @Override
                    public ObservableSource<LoginSettings> apply(Boolean saved) throws Throwable {
                        // 清空缓存后重新加载登录配置
                        getCache().reset();
                        getCache().reset();

                        if (needGetLatestPrivacy) {
                            // The privacy fetch is not awaited and its outcome is only logged, so
                            // it can neither delay nor fail the reload.
                            SdkFacade.getPrivacyApi().getLatestVersion()
                                    .subscribe(r -> CrashReporter.reportInfo(TAG, "getLatestVersion success"),
                                            e -> CrashReporter.reportWarning(TAG, e.toString()));
                        }

                        // The returned Observable is the reload, so subscribers receive settings
                        // read after the save and reset.
                        return load();
                    }
                });
    }

    public static LoginSettingCache getInstance(Application application) {
        // Instances come from ApiFactory's scoped lookup, keyed by this class and the application.
        return ApiFactory.getInstance().getScopedApi(LoginSettingCache.class, application);
    }
}
