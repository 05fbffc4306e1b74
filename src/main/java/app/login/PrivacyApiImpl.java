/*
 * Fetches, caches and records consent for privacy-statement, service-agreement and
 * user-improvement-plan documents, and exposes each network operation as an RxJava Observable. The
 * "mjet_preferences" store holds the shared state. Latest-version fetches write the document URLs
 * and the pending version "privacy_not_sign_version". sign() copies that pending version into
 * "privacy_version", which isSignLatest and getDeviceId compare against. The URL getters read the
 * cached URLs back, falling back to configured defaults. Each request first resolves the server
 * address (plus a token for some calls), then sends an HTTP request and forwards the parsed result
 * to the emitter. The language fields choose Chinese or English keys and headers.
 */
package app.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hwmbiz.login.api.PrivacyApi;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import activation.ActivationType;
import app.callback2.SharedLoginState;
import app.config2.AppConfig;
import app.conference.util.AppUtils;
import app.contact3.ServerEndpoint;
import app.dao.holder.Injection;
import app.http.BaseRequest;
import app.http.GetRequest;
import app.http.JsonRequest;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.login2.LoginSettingCache;
import app.login3.DevicePrivacyInfo;
import app.login3.LoginSettings;
import app.login3.PrivacyModel;
import app.login3.PrivacyStatementType;
import app.login3.PrivacyVersionInfo;
import app.login3.StringPair;
import app.util3.Base64Utils;
import app.util3.DeviceUtil;
import app.util3.FileUtil;
import app.util3.LanguageUtil;
import app.util3.PreferenceUtils;
import app.util3.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign requests and the URL getters depend on the language fields being set, which the constructor
 * guarantees by calling updateLanguage before any other method can run.
 */
public class PrivacyApiImpl implements PrivacyApi {
    public static final String TAG = "PrivacyApiImpl";
    /**
     * These defaults are read once from the server config when the class loads. They are returned
     * only when neither the caller nor the preference cache supplies a non-blank URL.
     */
    public static final String DEFAULT_USER_IMPROVE_PLAN_URL = AppConfig.ServerConfig.getInstance().getUserImprovementPlanUrl();
    public static final String DEFAULT_PRIVACY_URL_CH = AppConfig.ServerConfig.getInstance().getPrivacyUrlCn();
    public static final String DEFAULT_PRIVACY_URL_EN = AppConfig.ServerConfig.getInstance().getPrivacyUrlEn();
    public static final String DEFAULT_SERVICE_URL_CH = AppConfig.ServerConfig.getInstance().getServiceUrlCn();
    public static final String DEFAULT_SERVICE_URL_EN = AppConfig.ServerConfig.getInstance().getServiceUrlEn();
    public Application application;
    /**
     * Holds the pending version as last read from preferences. sign, refuseSign and isSignLatest
     * each reload it before use, so its value between calls can be stale.
     */
    public String notSignPrivacyVersion;
    /**
     * True only when the saved locale string equals that of Locale.SIMPLIFIED_CHINESE. It selects
     * the Chinese preference keys and defaults.
     */
    public boolean isChinese;
    /**
     * Sent as the Accept-Language header on sign requests and in sign reports, so it reflects
     * whichever updateLanguage call ran last.
     */
    public PrivacyModel.Language language;
    /**
     * Built once from the system language tag at construction, e.g. <filesDir>/privacy/<tag>. A
     * later change of system language does not change where TV HTML is written.
     */
    public String privacyDirPath;
    public String userAgreementDirPath;

    /**
     * updateLanguage must run here so that language is non-null before any sign request calls
     * language.getLanguage().
     */
    public PrivacyApiImpl(Application application) {
        this.application = application;
        updateLanguage();
        privacyDirPath = FileUtil.getFilesDirPath(application) + File.separator + "privacy" + File.separator + LanguageUtil.getSystemLanguageTag(application);
        userAgreementDirPath = FileUtil.getFilesDirPath(application) + File.separator + "agreement" + File.separator + LanguageUtil.getSystemLanguageTag(application);
    }

    /**
     * Resolution order: the cached preference under the language key, then the caller's URL, then
     * the configured default. For example, with isChinese false, url "" and no "privacy_url_en"
     * entry, url becomes DEFAULT_PRIVACY_URL_EN and that value is returned.
     */
    @Override
    public String getPrivacyUrl(String url) {
        //检查语言，先更新语言
        updateLanguage();
        if (TextUtils.isEmpty(url)) {
            if (isChinese) {
                url = DEFAULT_PRIVACY_URL_CH;
            } else {
                url = DEFAULT_PRIVACY_URL_EN;
            }
        }
        String key = isChinese ? "privacy_url_ch" : "privacy_url_en";
        // The caller's URL is passed as the preference default, so a missing key yields url
        // itself. The blank check below covers a key that was stored with an empty value by
        // saveLatestVersionResponse.
        String serviceUrl = PreferenceUtils.getString("mjet_preferences", key, url, application);
        if (!StringUtil.isBlankOrNull(serviceUrl)) {
            return serviceUrl;
        } else {
            return url;
        }
    }

    /**
     * Follows the same order as getPrivacyUrl but reads the change-content keys. When nothing is
     * cached, it falls back to the privacy-statement defaults because no separate change-URL
     * default exists.
     */
    @Override
    public String getPrivacyChangeUrl(String url) {
        updateLanguage();
        //初始化url
        if (TextUtils.isEmpty(url)) {
            if (isChinese) {
                url = DEFAULT_PRIVACY_URL_CH;
            } else {
                url = DEFAULT_PRIVACY_URL_EN;
            }
        }

        String key = isChinese ? "PRIVACY_CHANGE_URL" : "PRIVACY_CHANGE_URL_EN";
        String serviceUrl = PreferenceUtils.getString("mjet_preferences", key, url, application);
        if (!StringUtil.isBlankOrNull(serviceUrl)) {
            return serviceUrl;
        } else {
            return url;
        }
    }

    /**
     * 获取用户体验改进计划url
     */
    @Override
    public String getUserImprovePlanUrl(String url) {
        // The url argument is never read. Both languages fall back to the single
        // DEFAULT_USER_IMPROVE_PLAN_URL, and only the cached keys written by the improvement-plan
        // responses differ by language.
        updateLanguage();
        String key = isChinese ? "USER_IMPROVEMENT_PLAN_URL" : "USER_IMPROVEMENT_PLAN_URL_EN";
        String serviceUrl = PreferenceUtils.getString("mjet_preferences", key, DEFAULT_USER_IMPROVE_PLAN_URL, application);
        if (!StringUtil.isBlankOrNull(serviceUrl)) {
            return serviceUrl;
        } else {
            return DEFAULT_USER_IMPROVE_PLAN_URL;
        }
    }

    /**
     * Follows the same lookup order as getPrivacyUrl, using the "service_url_*" keys written by
     * saveLatestVersionResponse and the service-agreement defaults.
     */
    @Override
    public String getServiceUrl(String url) {
        updateLanguage();
        //初始化url
        if (TextUtils.isEmpty(url)) {
            if (isChinese) {
                url = DEFAULT_SERVICE_URL_CH;
            } else {
                url = DEFAULT_SERVICE_URL_EN;
            }
        }

        String key = isChinese ? "service_url_ch" : "service_url_en";
        String serviceUrl = PreferenceUtils.getString("mjet_preferences", key, url, application);
        if (!StringUtil.isBlankOrNull(serviceUrl)) {
            return serviceUrl;
        } else {
            return url;
        }
    }

    /**
     * The stored "privacy_version" only gates the upload; the version actually sent is the
     * uploadSignPrivacyVersion argument. When the gate fails, the returned Observable emits one
     * empty string and sends no request.
     */
    @SuppressLint("CheckResult")
    @Override
    public Observable<String> uploadSignVersion(final String uploadSignPrivacyVersion, final boolean isAccepted, final PrivacyStatementType privacyType) {
        //返回上次签署的版本
        String privacyVersion = PreferenceUtils.getString("mjet_preferences", "privacy_version", "", application);
        //判断是否已经上传过
        boolean isUpload = PreferenceUtils.getBoolean("mjet_preferences", "PRIVACY_IS_UPLOAD", false, application);
        CrashReporter.reportInfo(TAG, "[uploadSignVersion] signVersion" + privacyVersion);
        CrashReporter.reportInfo(TAG, "[uploadSignVersion] uploadVersion" + uploadSignPrivacyVersion);
        CrashReporter.reportInfo(TAG, "[uploadSignVersion] isUpload:" + isUpload);
        // Upload happens only if a signed version exists locally and has not yet been uploaded.
        // handleUploadSignSuccess sets the flag to true after the first successful upload, so
        // later calls take the else branch until sign or refuseSign resets it.
        if (!TextUtils.isEmpty(privacyVersion) && !isUpload) {
            return signPrivacyRequest(uploadSignPrivacyVersion, isAccepted, privacyType);
        } else {
            return Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                    emitter.onNext("");
                }
            });
        }
    }

    /**
     * The device id is computed now, at call time, so it reflects the signing state before
     * subscription. Debug mode switches the path from acs to pms. The Observable is cold: each
     * subscription loads the endpoint and posts again.
     */
    public final Observable<String> signPrivacyRequest(String uploadSignPrivacyVersion, boolean isAccepted, PrivacyStatementType privacyStatementType) {
        String deviceId = getDeviceId();
        // The template uses %d for the port, which matches the int returned by
        // ServerEndpoint.getPort in requestSignPrivacy.
        String urlWelinkPrivacySign = SharedLoginState.isDebugMode() ? "https://%s:%d/v1/usg/pms/privacy/sign" : "https://%s:%d/v1/usg/acs/privacy/sign";
        return Observable.create(emitter -> fetchTokenAndSign(urlWelinkPrivacySign, deviceId, uploadSignPrivacyVersion,
                isAccepted, privacyStatementType, emitter));
    }

    /**
     * Loads the endpoint (host, port and token), then moves to the sub-thread scheduler before
     * building the request. A load failure goes straight to the emitter's onError.
     */
    private void fetchTokenAndSign(String urlWelinkPrivacySign, String deviceId, String uploadSignPrivacyVersion,
                                   boolean isAccepted, PrivacyStatementType privacyStatementType, ObservableEmitter<String> emitter) {
        ServerEndpoint.loadEndpoint(application)
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe((ServerEndpoint endpoint) -> requestSignPrivacy(urlWelinkPrivacySign, deviceId, uploadSignPrivacyVersion, isAccepted,
                        privacyStatementType, emitter, endpoint), emitter::onError);
    }

    /**
     * An exception thrown here, including the JSONException declared by put, is routed by RxJava's
     * lambda observer to the error consumer, which is emitter::onError.
     */
    private void requestSignPrivacy(String urlWelinkPrivacySign, String deviceId, String uploadSignPrivacyVersion,
                                    boolean isAccepted, PrivacyStatementType privacyStatementType, ObservableEmitter<String> emitter,
                                    ServerEndpoint endpoint) throws JSONException {
        int port = endpoint.getPort();
        String address = endpoint.getHost();
        String resToken = endpoint.getToken();

        String formatUrl = String.format(Locale.ENGLISH, urlWelinkPrivacySign, address, port);
        JsonRequest baseRequest = BaseRequest.newJsonRequest(formatUrl);

        // Example body for version "2.0", accepted: {"deviceId":<encoded
        // id>,"version":"2.0","acceptSign":true,"privacyType":<type value>}.
        JSONObject params = new JSONObject()
                .put("deviceId", deviceId)
                .put("version", uploadSignPrivacyVersion)
                .put("acceptSign", isAccepted)
                .put("privacyType", privacyStatementType.getValue());

        // The encoded device id is reused as X-Request-ID, and the auth token comes from the
        // endpoint loaded in fetchTokenAndSign.
        JsonRequest jsonRequest = baseRequest.setJsonParams(params.toString())
                .addHeader("X-Auth-Token", resToken)
                .addHeader("X-Request-ID", deviceId)
                .addHeader("Accept-Language", language.getLanguage())
                .addHeader("Content-Type", "application/json")
                .addHeader("User-Agent", "welink-mobile");
        jsonRequest.fetchAsString()
                .subscribe((String response) -> handleUploadSignSuccess(privacyStatementType, isAccepted,
                        uploadSignPrivacyVersion, emitter, response)
                        , (Throwable throwable) -> handleUploadSignError(privacyStatementType, isAccepted,
                                uploadSignPrivacyVersion, emitter, throwable));
    }

    /**
     * Failures of the improvement-plan type are only logged. Every other type is also reported to
     * the notification provider as "fail". Every failure reaches the subscriber through onError.
     */
    private void handleUploadSignError(PrivacyStatementType privacyStatementType, boolean isAccepted,
                                       String uploadSignPrivacyVersion, ObservableEmitter<String> emitter, Throwable throwable) {
        CrashReporter.reportInfo(TAG, "[uploadSignVersion] fail privacyType ：" + privacyStatementType + " " + throwable.toString());
        if (privacyStatementType != PrivacyStatementType.MOBILE_USER_IMPROVEMENT_PLAN) {
            Injection.getNotificationProvider()
                    .reportPrivacySign(isAccepted, uploadSignPrivacyVersion, language.getLanguage(), "fail");
        }
        emitter.onError(throwable);
    }

    /**
     * Only non-improvement-plan types mark the upload as done. Improvement-plan signs are instead
     * reported as an experience event with 1 for joined and 0 for declined. The raw response
     * string is passed on to the subscriber.
     */
    private void handleUploadSignSuccess(PrivacyStatementType privacyStatementType, boolean isAccepted,
                                         String uploadSignPrivacyVersion, ObservableEmitter<String> emitter, String response) {
        CrashReporter.reportInfo(TAG, "[uploadSignVersion] succeed. privacyType ：" + privacyStatementType);
        if (privacyStatementType != PrivacyStatementType.MOBILE_USER_IMPROVEMENT_PLAN) {
            // The upload flag is set only when the response is non-null. After it is set,
            // uploadSignVersion stops sending until sign or refuseSign clears it.
            if (response != null) {
                PreferenceUtils.saveBooleanValue("mjet_preferences", "PRIVACY_IS_UPLOAD", true, application);
            }
            Injection.getNotificationProvider()
                    .reportPrivacySign(isAccepted, uploadSignPrivacyVersion, language.getLanguage(), "success");
        } else {
            Injection.getNotificationProvider()
                    .reportUserExperienceEvent(isAccepted ? 1 : 0, "ut_event_user_experience_join");
        }
        emitter.onNext(response);
    }

    /**
     * 刷新语言类型
     */
    public final void updateLanguage() {
        // The comparison is on the locale string. For example, "zh_CN" selects Chinese, while
        // "zh_TW", "zh" or "en_US" select English.
        Locale locale = LanguageUtil.getSavedLocale(AppUtils.getContext());
        isChinese = locale.toString().equals(Locale.SIMPLIFIED_CHINESE.toString());
        language = isChinese ? PrivacyModel.Language.Chinese : PrivacyModel.Language.English;
    }

    /**
     * When the signed version matches the pending version, the Android ID is used; otherwise a
     * random id is used. The chosen string's UTF-8 bytes are encoded by FileUtil.encodeToString.
     * Calling isSignLatest also refreshes notSignPrivacyVersion as a side effect.
     */
    public final String getDeviceId() {
        String androidId;
        if (isSignLatest()) {
            androidId = DeviceUtil.getAndroidId(application);
        } else {
            androidId = DeviceUtil.getCloudLinkRandomId(application);
        }
        return FileUtil.encodeToString(androidId.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The signed state is cleared first, so getDeviceId inside signPrivacyRequest sees
     * isSignLatest false and sends the random id. The request is sent directly rather than through
     * uploadSignVersion, whose gate would now fail because "privacy_version" is empty.
     */
    @Override
    public void refuseSign(boolean needUpload, PrivacyStatementType type) {
        CrashReporter.reportInfo(TAG, "sign refuse");
        PreferenceUtils.saveBoolean("mjet_preferences", "PRIVACY_IS_UPLOAD", false, application);
        PreferenceUtils.saveBoolean("mjet_preferences", "privacy_is_sign", false, application);
        PreferenceUtils.saveString("mjet_preferences", "privacy_version", "", application);
        notSignPrivacyVersion = PreferenceUtils.getString("mjet_preferences", "privacy_not_sign_version", "", application);
        String version = notSignPrivacyVersion;
        if (needUpload) {
            // The request is sent without waiting for a result; its outcome is only logged.
            signPrivacyRequest(version, false, type)
                    .subscribe(result -> CrashReporter.reportInfo(TAG, "[uploadSignVersion] success."),
                            e -> CrashReporter.reportWarning(TAG, "[uploadSignVersion] failed: " + e.toString()));
        } else {
            CrashReporter.reportInfo(TAG, "not need Upload");
        }
    }

    /**
     * Order matters. The pending version is recorded as signed and the upload flag is reset to
     * false before uploadSignVersion checks both. If the pending version is empty,
     * "privacy_version" is stored empty and the upload emits "" without sending a request.
     */
    @Override
    public void sign(boolean needUpload, PrivacyStatementType type) {
        notSignPrivacyVersion = PreferenceUtils.getString("mjet_preferences", "privacy_not_sign_version", "", application);
        CrashReporter.reportInfo(TAG, "sign needUpload: " + needUpload + " notSignPrivacyVersion: " + notSignPrivacyVersion);
        PreferenceUtils.saveString("mjet_preferences", "privacy_version", notSignPrivacyVersion, application);
        PreferenceUtils.saveBoolean("mjet_preferences", "privacy_is_sign", true, application);
        PreferenceUtils.saveBoolean("mjet_preferences", "PRIVACY_IS_UPLOAD", false, application);
        // Stores the current Settings.Secure.ANDROID_ID, read through AppUtils.getApplication's
        // content resolver rather than the application field.
        PreferenceUtils.saveString("mjet_preferences", "android_id", Settings.Secure.getString(AppUtils.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID), application);
        CrashReporter.reportInfo(TAG, "SignPrivacyVersion:" + notSignPrivacyVersion);
        if (needUpload) {
            // When the pending version is non-empty, it now equals "privacy_version", so
            // isSignLatest is true and the request carries the encoded Android ID.
            uploadSignVersion(notSignPrivacyVersion, true, type)
                    .subscribe(result -> CrashReporter.reportInfo(TAG, "[uploadSignVersion] success."),
                    e -> CrashReporter.reportWarning(TAG, "[uploadSignVersion] failed: " + e.toString()));
        } else {
            CrashReporter.reportInfo(TAG, "not need Upload");
        }
        // Runs right after the upload is started, without waiting for the upload's result.
        Injection.getNotificationProvider().checkPrivacyStatement();
    }

    @Override
    public boolean isSign() {
        // Reads only the sign flag and compares no versions, so it can stay true after a newer
        // version has been fetched. isSignLatest makes that comparison.
        return PreferenceUtils.getBoolean("mjet_preferences", "privacy_is_sign", false, application);
    }

    @Override
    public boolean isSignLatest() {
        // Example: signed "3" and pending "3" gives true. After saveLatestVersionResponse stores
        // pending "4", the result is false until sign runs again. An empty signed version always
        // gives false.
        notSignPrivacyVersion = PreferenceUtils.getString("mjet_preferences", "privacy_not_sign_version", "", application);
        String signPrivacyVersion = PreferenceUtils.getString("mjet_preferences", "privacy_version", "", application);
        return !TextUtils.isEmpty(signPrivacyVersion) && signPrivacyVersion.equals(notSignPrivacyVersion);
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<PrivacyModel> getLatestVersion() {
        // Fetches the mobile privacy statement. Failures are delivered by onNext as a PrivacyModel
        // built from the error message, not by onError.
        return Observable.create(this::fetchLatestVersion);
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<PrivacyModel> getLatestVersionSmartRooms(PrivacyStatementType privacyStatementType) {
        // Same flow as getLatestVersion, but for the caller's statement type, with settings loaded
        // via AppUtils.getApplication.
        return Observable.create(emitter -> fetchLatestVersionSmartRooms(privacyStatementType, emitter));
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<PrivacyVersionInfo> getUserImprovePlanVersion() {
        // Uses the latest-version endpoint without an auth token. The online variant below adds a
        // token and also stores the signed version.
        return Observable.create(this::fetchUserImprovePlanVersion);
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<PrivacyVersionInfo> getOnlineUserImprovePlanVersion() {
        return Observable.create(this::fetchOnlineUserImprovePlanVersion);
    }

    @Override
    public Observable<DevicePrivacyInfo> getDevicePrivacy(ActivationType privacyType, String expectModel) {
        // Loads login settings and then queries the device-model statement URLs; the activation
        // type decides whether the meeting platform parameter is sent.
        return Observable.create(emitter -> requestDevicePrivacy(expectModel, privacyType, emitter));
    }

    @Override
    public Observable<StringPair> getSmartRoomsPrivacyContent(String langType) {
        // Emits the version as the pair's name and the Base64-decoded content as its value. Unlike
        // the other Observables here, it completes after that single item.
        return Observable.create(emitter -> LoginSettingCache.getInstance(AppUtils.getApplication()).observe()
                .flatMap((LoginSettings loginSettings) -> {
                    // Both placeholders are %s because getServerPort returns a String. This format
                    // call passes no explicit locale.
                    String url = "https://%s:%s/v1/cts/device/tms/privacystatements";
                    url = String.format(url, loginSettings.getServerAddress(), loginSettings.getServerPort());
                    return BaseRequest.newGetRequest(url).addHeader("Accept-Language", langType)
                            .addParam("privacy_type", 0)
                            .addParam("platform_type", "MEETING_PLATFORM").fetchAsString();
                })
                .subscribe(response -> {
                    // JSON errors thrown in this consumer are routed to emitter::onError.
                    JSONObject jsonObject = new JSONObject(response);
                    StringPair stringPair = new StringPair();
                    stringPair.setName(jsonObject.getString("version"));
                    stringPair.setValue(Base64Utils.decodeBase64String(jsonObject.getString("content")));
                    emitter.onNext(stringPair);
                    emitter.onComplete();
                }, emitter::onError));
    }

    //TV--用户协议和隐私声明
    @Override
    public Observable<String> getTVLatestHtmlPath(PrivacyStatementType privacyType) {
        // Downloads the latest content for the type and writes it as decoded HTML into the
        // per-language directory fixed at construction, then emits the file's absolute path. It
        // uses the configured server address, not the login settings.
        CrashReporter.reportInfo(TAG, "[getTVLatestHtmlPath] start. privacyType:" + privacyType);
        return Observable.create(emitter -> {
            String urlLatestVersion = "https://%s:%s/v1/usg/acs/privacy/latestcontent";
            urlLatestVersion = String.format(Locale.ENGLISH, urlLatestVersion, AppConfig.ServerConfig.getInstance().getServerAddress(), AppConfig.ServerConfig.getInstance().getServerPort());
            GetRequest baseRequest = BaseRequest.newGetRequest(urlLatestVersion);
            baseRequest.addParam("privacyType", privacyType.getValue())
                    .addParam("langType", LanguageUtil.getSystemLanguageTag(application))
                    .fetchAsString()
                    .subscribe((String response) -> {
                                JSONObject jb = new JSONObject(response);
                                String version = jb.optString("version");
                                String content = jb.optString("content");
                                CrashReporter.reportInfo(TAG, "[getTVLatestHtmlPath] get response. version:" + version);
                                // The privacy-statement type is written to privacyDirPath; every
                                // other type goes to userAgreementDirPath as user_agreement.html.
                                if (privacyType == PrivacyStatementType.TV_PRIVACY_STATEMENT) {
                                    // The directory result is only logged; writeFile runs whether
                                    // or not the directory was created.
                                    boolean createDirResult = FileUtil.createDir(privacyDirPath);
                                    CrashReporter.reportInfo(TAG, "[getTVLatestHtmlPath] createDirResult:" + createDirResult);
                                    FileUtil.writeFile(privacyDirPath, "privacy_statement.html",
                                            Base64Utils.decodeBase64String(content));
                                    emitter.onNext(privacyDirPath + File.separator + "privacy_statement.html");
                                } else {
                                    boolean createDirResult = FileUtil.createDir(userAgreementDirPath);
                                    CrashReporter.reportInfo(TAG, "[getTVLatestHtmlPath] createDirResult:" + createDirResult);
                                    FileUtil.writeFile(userAgreementDirPath,
                                            "user_agreement.html",
                                            Base64Utils.decodeBase64String(content));
                                    emitter.onNext(userAgreementDirPath + File.separator + "user_agreement.html");
                                }
                                // The fetched version becomes the pending version for sign. It is
                                // saved after the path is emitted, so a subscriber acting
                                // synchronously on the path still sees the previous pending
                                // version.
                                PreferenceUtils.saveString("mjet_preferences", "privacy_not_sign_version", version, application);
                            }
                            , (Throwable throwable) -> {
                                CrashReporter.reportWarning(TAG, "[getTVLatestHtmlPath] error:" + throwable.toString());
                                emitter.onError(throwable);
                            });
        });
    }

    /**
     * No local gate or upload flag applies here; each subscription posts the given version and
     * flag directly through signPrivacyRequest.
     */
    @Override
    public Observable<String> joinUserImprovePlan(String version, boolean signFlag, PrivacyStatementType type) {
        //用户加入了体验改进计划，则上报协议版本
        return signPrivacyRequest(version, signFlag, type);
    }

    private void requestDevicePrivacy(String expectModel, ActivationType activationType, ObservableEmitter<DevicePrivacyInfo> emitter) {
        // A failure to load login settings is logged and passed to the emitter as an error.
        LoginSettingCache.getInstance(AppUtils.getApplication()).observe()
                .subscribe((LoginSettings loginSettings) -> {
                            // The settings are handed on, and the request's result or error
                            // reaches the same emitter.
                            requestPrivacyStatementUrls(expectModel, activationType, emitter, loginSettings);
                        },
                        (throwable) -> {
                            CrashReporter.reportWarning(TAG, "waitContactRequestDepency exception");
                            emitter.onError(throwable);
                        });
    }

    // 获取协议清单所需要的url，比如版本、声明链接等
    private void requestPrivacyStatementUrls(String expectModel, ActivationType activationType, ObservableEmitter<DevicePrivacyInfo> emitter,
                                             LoginSettings loginSettings) {
        // The request is built only when settings are present.
        if (loginSettings != null) {
            String url = String.format(Locale.ENGLISH, "https://%s:%s/v1/cts/device/tms/privacystatements/url",
                    loginSettings.getServerAddress(), loginSettings.getServerPort());
            // X-Request-ID comes from getDeviceId, so it is the Android ID or the random id
            // depending on the current signing state.
            GetRequest baseRequest = BaseRequest.newGetRequest(url).addHeader("X-Request-ID", getDeviceId()).addParam("privacy_type", 0)
                    .addParam("device_model", expectModel);
            if (activationType == ActivationType.SMARTROOMS) {
                // For SMARTROOMS only, platform_type is added; other activation types send just
                // privacy_type and device_model.
                baseRequest.addParam("platform_type", "MEETING_PLATFORM");//SMART_ROOM platform_type="MEETING_PLATFORM"
            }
            baseRequest.fetchAsString().subscribe(response -> {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString turns each missing field into an empty string, so a partial
                    // response still produces a DevicePrivacyInfo.
                    String version = jsonObject.optString("version");
                    String privacyStatementZhUrl = jsonObject.optString("privacy_statement_zh_url");
                    String privacyStatementEnUrl = jsonObject.optString("privacy_statement_en_url");
                    String protocolStatementZhUrl = jsonObject.optString("protocol_statement_zh_url");
                    String protocolStatementEnUrl = jsonObject.optString("protocol_statement_en_url");
                    emitter.onNext(new DevicePrivacyInfo(version, privacyStatementZhUrl, privacyStatementEnUrl, protocolStatementZhUrl, protocolStatementEnUrl));
                } catch (JSONException e) {
                    CrashReporter.reportWarning(TAG, "JSONException");
                }
            }, emitter::onError);
        }
    }

    private void fetchLatestVersion(ObservableEmitter<PrivacyModel> emitter) {
        // Settings errors are wrapped in a PrivacyModel and emitted by onNext. Subscribers must
        // inspect the model rather than rely on onError.
        LoginSettingCache.getInstance(application).observe()
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe((LoginSettings loginSettings) -> onLoginSettingForStatement(emitter, loginSettings),
                        (Throwable throwable) -> emitter.onNext(new PrivacyModel(throwable.toString())));
    }

    //获取用户体验改进计划版本
    private void fetchUserImprovePlanVersion(ObservableEmitter<PrivacyVersionInfo> emitter) {
        // Unlike the privacy-statement fetches, errors here are sent to onError.
        LoginSettingCache.getInstance(application).observe()
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe((LoginSettings loginSettings) -> onLoginSettingForUserImprove(emitter, loginSettings),
                        throwable -> emitter.onError(throwable));
    }

    private void fetchOnlineUserImprovePlanVersion(ObservableEmitter<PrivacyVersionInfo> emitter) {
        // After settings load, a token is also fetched before the request, see
        // httpGetOnlineUserImprovePlanVersion.
        LoginSettingCache.getInstance(application).observe()
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe((LoginSettings loginSettings) -> onLoginSettingForOnlineImprove(emitter, loginSettings),
                        throwable -> emitter.onError(throwable));
    }

    private void onLoginSettingForOnlineImprove(ObservableEmitter<PrivacyVersionInfo> emitter, LoginSettings loginSettings) {
        // Null settings are reported through onError here, whereas onLoginSettingForUserImprove
        // emits a PrivacyVersionInfo carrying the message.
        if (loginSettings != null) {
            httpGetOnlineUserImprovePlanVersion(emitter, loginSettings.getServerAddress(), loginSettings.getServerPort());
        } else {
            CrashReporter.reportInfo(TAG, "loginSetting is null");
            emitter.onError(new Throwable("loginSetting is null"));
        }
    }

    private void onLoginSettingForUserImprove(ObservableEmitter<PrivacyVersionInfo> emitter, LoginSettings loginSettings) {
        // With null settings, the failure is emitted by onNext as a PrivacyVersionInfo built from
        // the message.
        if (loginSettings != null) {
            httpGetUserImprovePlanVersion(emitter, loginSettings.getServerAddress(), loginSettings.getServerPort());
        } else {
            CrashReporter.reportInfo(TAG, "loginSetting is null");
            emitter.onNext(new PrivacyVersionInfo("loginSetting is null"));
        }
    }

    private void fetchLatestVersionSmartRooms(PrivacyStatementType privacyStatementType, ObservableEmitter<PrivacyModel> emitter) {
        // Settings errors become a PrivacyModel sent by onNext, matching fetchLatestVersion.
        LoginSettingCache.getInstance(AppUtils.getApplication()).observe()
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe((LoginSettings loginSettings) -> onLoginSettingForType(emitter, privacyStatementType, loginSettings),
                        (Throwable throwable) -> emitter.onNext(new PrivacyModel(throwable.toString())));
    }

    /**
     * Always uses the acs path, regardless of debug mode, and sends the improvement-plan type
     * under the camel-case parameter privacyType.
     */
    public final void httpGetUserImprovePlanVersion(ObservableEmitter<PrivacyVersionInfo> emitter, String serverAddress, String serverPort) {
        if (TextUtils.isEmpty(serverAddress)) {
            CrashReporter.reportWarning(TAG, "[httpGetUserImprovePlanVersion] return serverAddress isEmpty");
            return;
        }
        String urlLatestVersion = "https://%s:%s/v1/usg/acs/privacy/latestversion";
        urlLatestVersion = String.format(Locale.ENGLISH, urlLatestVersion, serverAddress, serverPort);
        GetRequest baseRequest = BaseRequest.newGetRequest(urlLatestVersion);
        // A JSONException from saveUserImprovePlanResponse is routed to the error consumer, so it
        // reaches the subscriber through onError.
        baseRequest.addParam("privacyType", PrivacyStatementType.MOBILE_USER_IMPROVEMENT_PLAN.getValue())
                .fetchAsString()
                .subscribe((String response) -> saveUserImprovePlanResponse(emitter, response), e -> emitter.onError(e));
    }

    /**
     * Fetches the login token, moves to the sub-thread scheduler, then requests the online version
     * with that token.
     */
    public final void httpGetOnlineUserImprovePlanVersion(ObservableEmitter<PrivacyVersionInfo> emitter, String serverAddress, String serverPort) {
        if (TextUtils.isEmpty(serverAddress)) {
            CrashReporter.reportWarning(TAG, "[httpGetOnlineUserImprovePlanVersion] return serverAddress isEmpty");
            return;
        }
        LoginInfoCache.getInstance(application).getTokenObservable()
                .observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .subscribe((String token) -> requestOnlineUserImprovePlanVersion(serverAddress, serverPort, emitter, token),
                        (Throwable throwable) -> {
                            CrashReporter.reportInfo(TAG, "[httpGetUserImprovePlanVersion] throwable : " + throwable.toString());
                            emitter.onError(throwable);
                        });
    }

    private void requestOnlineUserImprovePlanVersion(String serverAddress, String serverPort,
                                                     ObservableEmitter<PrivacyVersionInfo> emitter, String token) {
        // This endpoint takes the snake-case parameter privacy_type, unlike the privacyType
        // parameter of the anonymous latest-version endpoint.
        String url = String.format(Locale.ENGLISH, "https://%s:%s/v1/usg/acs/privacy/online/latestversion", serverAddress, serverPort);
        GetRequest baseRequest = BaseRequest.newGetRequest(url)
                .addHeader("X-Auth-Token", token)
                .addParam("privacy_type", PrivacyStatementType.MOBILE_USER_IMPROVEMENT_PLAN.getValue());
        baseRequest.fetchAsString()
                .subscribe((String response) -> saveOnlineUserImprovePlanResponse(emitter, response),
                        (Throwable throwable) -> emitter.onError(throwable));
    }

    /**
     * A guard failure and any network error both produce a PrivacyModel built from a message and
     * sent by onNext. Only a parsed response goes through saveLatestVersionResponse.
     */
    public final void httpGetLatestVersion(ObservableEmitter<PrivacyModel> emitter, String serverAddress, String serverPort, PrivacyStatementType privacyStatementType) {
        if (TextUtils.isEmpty(serverAddress) || privacyStatementType == null) {
            CrashReporter.reportWarning(TAG, "[httpGetLatestVersion] return serverAddress isEmpty or privacyType is null ");
            emitter.onNext(new PrivacyModel("serverAddress isEmpty or privacyType is null "));
            return;
        }
        CrashReporter.reportInfo(TAG, "[httpGetLatestVersion] start privacyType: " + privacyStatementType);
        // Debug mode switches the path from acs to pms, matching the sign endpoint chosen in
        // signPrivacyRequest.
        String urlLatestVersion = SharedLoginState.isDebugMode() ? "https://%s:%s/v1/usg/pms/privacy/latestversion"
                : "https://%s:%s/v1/usg/acs/privacy/latestversion";
        urlLatestVersion = String.format(Locale.ENGLISH, urlLatestVersion, serverAddress, serverPort);
        GetRequest baseRequest = BaseRequest.newGetRequest(urlLatestVersion);
        baseRequest.addParam("privacyType", privacyStatementType.getValue())
                .fetchAsString()
                .subscribe(response -> saveLatestVersionResponse(emitter, response),
                        (Throwable throwable) -> emitter.onNext(new PrivacyModel(throwable.toString())));
    }

    /**
     * Persists the latest version, the server-side signed version and both statement URLs;
     * getUserImprovePlanUrl reads those URLs back. A parse error is thrown and ends in
     * emitter.onError.
     */
    private void saveOnlineUserImprovePlanResponse(ObservableEmitter<PrivacyVersionInfo> emitter, String response) throws JSONException {
        CrashReporter.reportInfo(TAG, "[httpGetOnlineUserImprovePlanVersion] get response");
        JSONObject jsonObject = new JSONObject(response);
        PrivacyVersionInfo versionInfo = new PrivacyVersionInfo(jsonObject);
        PreferenceUtils.saveString("mjet_preferences",
                "USER_IMPROVEMENT_PLAN_LATEST_VERSION", versionInfo.getVersion(), application);
        PreferenceUtils.saveString("mjet_preferences",
                "USER_IMPROVEMENT_PLAN_SIGNED_VERSION", versionInfo.getSignedVersion(), application);
        PreferenceUtils.saveString("mjet_preferences",
                "USER_IMPROVEMENT_PLAN_URL", versionInfo.getStatementUrlCn(), application);
        PreferenceUtils.saveString("mjet_preferences",
                "USER_IMPROVEMENT_PLAN_URL_EN", versionInfo.getStatementUrlEn(), application);
        emitter.onNext(versionInfo);
    }

    /**
     * Stores the same keys as the online variant except the signed version, which this anonymous
     * endpoint is not read for.
     */
    private void saveUserImprovePlanResponse(ObservableEmitter<PrivacyVersionInfo> emitter, String response) throws JSONException {
        CrashReporter.reportInfo(TAG, "[httpGetUserImprovePlanVersion] get response");
        JSONObject jsonObject = new JSONObject(response);
        PrivacyVersionInfo versionInfo = new PrivacyVersionInfo(jsonObject);
        PreferenceUtils.saveString("mjet_preferences",
                "USER_IMPROVEMENT_PLAN_LATEST_VERSION", versionInfo.getVersion(), application);
        PreferenceUtils.saveString("mjet_preferences",
                "USER_IMPROVEMENT_PLAN_URL", versionInfo.getStatementUrlCn(), application);
        PreferenceUtils.saveString("mjet_preferences",
                "USER_IMPROVEMENT_PLAN_URL_EN", versionInfo.getStatementUrlEn(), application);
        emitter.onNext(versionInfo);
    }

    /**
     * Writes the six URL keys read by getServiceUrl, getPrivacyUrl and getPrivacyChangeUrl, plus
     * the pending version. A parse error thrown here reaches the error consumer in
     * httpGetLatestVersion and is emitted as a PrivacyModel.
     */
    private void saveLatestVersionResponse(ObservableEmitter<PrivacyModel> emitter, String response) throws JSONException {
        CrashReporter.reportInfo(TAG, "[httpGetLatestVersion] get response ");
        JSONObject jsonObject = new JSONObject(response);
        PrivacyModel privacyModel = new PrivacyModel(jsonObject);
        PreferenceUtils.saveString("mjet_preferences", "service_url_ch", privacyModel.getServiceProtocolUrl(), application);
        PreferenceUtils.saveString("mjet_preferences", "service_url_en", privacyModel.getServiceProtocolUrlEn(), application);
        PreferenceUtils.saveString("mjet_preferences", "privacy_url_ch", privacyModel.getPrivacyFileUrl(), application);
        PreferenceUtils.saveString("mjet_preferences", "privacy_url_en", privacyModel.getPrivacyFileUrlEn(), application);
        // Overwriting the pending version makes isSignLatest false whenever the server's version
        // differs from the signed one, until sign copies it over.
        PreferenceUtils.saveString("mjet_preferences", "privacy_not_sign_version", privacyModel.getVersion(), application);
        //保存变更内容的链接
        PreferenceUtils.saveString("mjet_preferences", "PRIVACY_CHANGE_URL", privacyModel.getChangeContentUrlCn(), application);
        PreferenceUtils.saveString("mjet_preferences", "PRIVACY_CHANGE_URL_EN", privacyModel.getChangeContentUrlEn(), application);
        emitter.onNext(privacyModel);
    }

    /**
     * No null check is made here. An exception from null settings is routed to the error consumer
     * in fetchLatestVersionSmartRooms and emitted as a PrivacyModel.
     */
    private void onLoginSettingForType(ObservableEmitter<PrivacyModel> emitter, PrivacyStatementType privacyStatementType, LoginSettings loginSettings) {
        httpGetLatestVersion(emitter, loginSettings.getServerAddress(), loginSettings.getServerPort(), privacyStatementType);
    }

    private void onLoginSettingForStatement(ObservableEmitter<PrivacyModel> emitter, LoginSettings loginSettings) {
        if (loginSettings != null) {
            // The type is fixed to MOBILE_PRIVACY_STATEMENT; the Smart Rooms path passes the
            // caller's type instead.
            httpGetLatestVersion(emitter, loginSettings.getServerAddress(), loginSettings.getServerPort(),
                    PrivacyStatementType.MOBILE_PRIVACY_STATEMENT);
        } else {
            CrashReporter.reportInfo(TAG, "loginSetting is null");
            emitter.onNext(new PrivacyModel("loginSetting is null"));
        }
    }
}
