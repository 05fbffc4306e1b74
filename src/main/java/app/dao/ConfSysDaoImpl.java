/*
 * Reads and writes string settings in a keyed system-config store reached through PublicDb, and
 * exposes each operation as an RxJava Observable. Every public method wraps a private worker in
 * Observable.create, so no database call runs until something subscribes, and each subscription
 * issues a fresh query or write. Read workers take the "strvalue" of the first entry in the
 * result's "param._sysconfiglist" when "_retlen" is positive, and fall back to an empty or default
 * value otherwise. Write workers store a string under a fixed key and emit a Boolean. The camera
 * and microphone reads combine an organisation-level key with a user-level key. Typed values are
 * stored as JSON text: ProxyPassword through toJson/fromJson and ConfListDaoModel through
 * toJSONArray.
 */
package app.dao;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.velsaren.sdk.dao.ConfSysDaoApi;
import com.huawei.velsaren.sdk.dao.model.ConfListDaoModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import apihook.ApiFactory;
import app.config5.ConfigKey;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.proxy.ProxyPassword;
import tuple.TupResult;
import app.database.PublicDb;

/**
 * Holds no cached values of its own: every read goes back to PublicDb, so two subscriptions to the
 * same query can see different values if a save runs between them.
 */
public class ConfSysDaoImpl implements ConfSysDaoApi {
    public static final String TAG = "ConfSysDaoImpl";
    /**
     * Passed on every call to PublicDb.createInstance and LoginInfoCache.getInstance. It is set
     * only by the constructor, so an instance made with a null Application fails on its first
     * subscription, not when it is built.
     */
    public Application application;

    public ConfSysDaoImpl(Application application) {
        this.application = application;
    }

    /**
     * Synchronized so concurrent first calls go through ApiFactory one at a time. It returns
     * whatever getUnClearableApi yields for this class and context, not a new ConfSysDaoImpl.
     */
    public static synchronized ConfSysDaoImpl getInstance(Application context) {
        return ApiFactory.getInstance().getUnClearableApi(ConfSysDaoImpl.class, context, false);
    }

    @Override
    public Observable<ConfListDaoModel> queryConfList() {
        // Lazy: the query starts when the returned Observable is subscribed, and runs again on
        // each new subscription.
        return Observable.create(this::fetchConfList);
    }

    @Override
    public Observable<Boolean> saveConfList(ConfListDaoModel confListBean) {
        // The bean is captured by reference, and toJSONArray runs only at subscription, so changes
        // to the bean made before subscribing are what get written. A null bean throws inside
        // create and reaches the subscriber as onError.
        return Observable.create(emitter -> storeConfList(confListBean, emitter));
    }

    @Override
    public Observable<Boolean> deleteConfList() {
        return Observable.create(this::removeConfList);
    }

    @Override
    public Observable<Boolean> saveProxyPassword(ProxyPassword proxyPassword) {
        // Logged when the Observable is built, not when it runs, so this line appears even if
        // nobody ever subscribes.
        CrashReporter.reportInfo(TAG, " enter saveProxyPassword.");
        return Observable.create(emitter -> storeProxyPassword(proxyPassword, emitter));
    }

    @Override
    public Observable<ProxyPassword> queryProxyPassword() {
        CrashReporter.reportInfo(TAG, " enter queryProxyPassword ");
        return Observable.create(this::fetchProxyPassword);
    }

    @Override
    public Observable<Boolean> deleteProxyPassword() {
        CrashReporter.reportInfo(TAG, " enter deleteProxyPassword ");
        return Observable.create(this::removeProxyPassword);
    }

    @Override
    public Observable<Boolean> saveRefreshToken(ProxyPassword refreshToken) {
        CrashReporter.reportInfo(TAG, " enter saveRefreshToken.");
        // A refresh token is held in the same ProxyPassword type and JSON form as the proxy
        // password, stored under its own "refreshToken" key.
        return Observable.create(emitter -> storeRefreshToken(refreshToken, emitter));
    }

    @Override
    public Observable<ProxyPassword> queryRefreshToken() {
        CrashReporter.reportInfo(TAG, " enter queryRefreshToken ");
        return Observable.create(this::fetchRefreshToken);
    }

    @Override
    public Observable<Boolean> deleteRefreshToken() {
        CrashReporter.reportInfo(TAG, " enter deleteRefreshToken ");
        return Observable.create(this::removeRefreshToken);
    }

    /**
     * If the query fails, or ConfListDaoModel.newInstance throws inside the success handler,
     * RxJava passes the error to the warning handler, which reports it and passes it to the caller.
     */
    private void fetchConfList(ObservableEmitter<ConfListDaoModel> emitter) throws Throwable {
        // Unlike the other reads, the raw query result is handed whole to
        // ConfListDaoModel.newInstance, so the row layout for the conference list is parsed there,
        // not in this class.
        PublicDb.createInstance(application).querySysConfig(
                        1, "confInfoList")
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, " queryConfList result ");
                    ConfListDaoModel confListBean = ConfListDaoModel.newInstance(result);
                    emitter.onNext(confListBean);
                }, e -> {
                    CrashReporter.reportWarning(TAG, e.toString());
                    emitter.onError(e);
                });
    }

    /**
     * A failed write is turned into onNext(false), not an error, so callers must check the
     * Boolean. An exception from toJSONArray happens before the write is issued and reaches the
     * subscriber through create as onError.
     */
    private void storeConfList(ConfListDaoModel confListBean, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        "confInfoList", confListBean.toJSONArray().toString())
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "saveConfList succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveConfList failed.");
                    emitter.onNext(false);
                });
    }


    /**
     * The deletion waits for the login cache to supply a user UUID. If that source never emits, no
     * delete is issued, and flatMap runs one delete for each UUID it does emit.
     */
    private void removeConfList(ObservableEmitter<Boolean> emitter) throws Throwable {
        LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .flatMap(userUuid ->
                        deleteConfListConfig(userUuid))
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "deleteConfList succeed.");
                    // Maps the store's count-like result to a Boolean: getResult() of 1 gives
                    // true, and any other value, for example 0 when nothing was stored, gives
                    // false.
                    emitter.onNext(result.getResult() == 1);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "deleteConfList failed: " + throwable.toString());
                    emitter.onError(throwable);
                });
    }

    /**
     * Returned as an ObservableSource so it can be the flatMap target in removeConfList; the
     * delete always targets the "confInfoList" key.
     */
    private ObservableSource<TupResult> deleteConfListConfig(String userUuid) throws Throwable {
        return PublicDb.createInstance(application).deleteSysConfig(
                1, "confInfoList");
    }

    /**
     * Unlike storeConfList, a failed write here is passed on as onError, not as false, so
     * subscribers need an error handler. toJson runs at subscription time.
     */
    private void storeProxyPassword(ProxyPassword proxyPassword, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        "proxyPassword", proxyPassword.toJson().toString())
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "saveProxyPassword succeeded.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveProxyPassword failed." + throwable.toString());
                    emitter.onError(throwable);
                });
    }

    private void storeRefreshToken(ProxyPassword refreshToken, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        "refreshToken", refreshToken.toJson().toString())
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "saveRefreshToken succeeded.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveRefreshToken failed." + throwable.toString());
                    emitter.onError(throwable);
                });
    }

    /**
     * Missing data and bad data are handled differently. A zero or absent "_retlen", or an empty
     * list, yields ProxyPassword.createEmpty(). A missing "param" or unparsable stored JSON throws
     * inside the success lambda, and RxJava routes that to emitter::onError.
     */
    private void fetchProxyPassword(ObservableEmitter<ProxyPassword> emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(
                        1, "proxyPassword")
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, " queryProxyPassword recv result ");
                    JSONObject param = result.getJSONObject("param");
                    // optInt returns 0 when "_retlen" is absent, so a result without a count is
                    // treated as "no row".
                    int retLen = param.optInt("_retlen");
                    if (retLen > 0) {
                        JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                        if (sysConfigList.length() > 0) {
                            // Only the first list entry is read; any further entries for the same
                            // key are ignored.
                            JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                            String json = sysConfigJo.optString("strvalue");
                            // optString gives "" when "strvalue" is missing, and new
                            // JSONObject("") throws JSONException, so an empty stored value ends
                            // as onError, not as an empty ProxyPassword.
                            emitter.onNext(ProxyPassword.fromJson(new JSONObject(json)));
                        } else {
                            CrashReporter.reportWarning(TAG, "queryProxyPassword sysConfigList length less than 0");
                            emitter.onNext(ProxyPassword.createEmpty());
                        }
                    } else {
                        CrashReporter.reportWarning(TAG, " queryProxyPassword retlen: " + retLen);
                        emitter.onNext(ProxyPassword.createEmpty());
                    }
                }, emitter::onError);
    }

    /**
     * Same parsing and fallbacks as fetchProxyPassword, but for the "refreshToken" key; a change
     * to one should be mirrored in the other.
     */
    private void fetchRefreshToken(ObservableEmitter<ProxyPassword> emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(
                        1, "refreshToken")
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, " queryRefreshToken recv result ");
                    JSONObject param = result.getJSONObject("param");
                    int retLen = param.optInt("_retlen");
                    if (retLen > 0) {
                        JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                        if (sysConfigList.length() > 0) {
                            JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                            String json = sysConfigJo.optString("strvalue");
                            emitter.onNext(ProxyPassword.fromJson(new JSONObject(json)));
                        } else {
                            CrashReporter.reportWarning(TAG, "queryRefreshToken sysConfigList length less than 0");
                            emitter.onNext(ProxyPassword.createEmpty());
                        }
                    } else {
                        CrashReporter.reportWarning(TAG, " queryRefreshToken retlen: " + retLen);
                        emitter.onNext(ProxyPassword.createEmpty());
                    }
                }, emitter::onError);
    }

    /**
     * Same result mapping as removeConfList, but the delete runs at once, without waiting for a
     * user UUID: result 1 gives true, anything else false, and failures go to onError.
     */
    private void removeProxyPassword(ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).deleteSysConfig(
                        1, "proxyPassword")
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "deleteProxyPassword succeeded.");
                    emitter.onNext(result.getResult() == 1);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "deleteProxyPassword failed: " + throwable.toString());
                    emitter.onError(throwable);
                });
    }

    /**
     * Same as removeProxyPassword, for the "refreshToken" key.
     */
    private void removeRefreshToken(ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).deleteSysConfig(
                        1, "refreshToken")
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "deleteRefreshToken succeeded.");
                    emitter.onNext(result.getResult() == 1);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "deleteRefreshToken failed: " + throwable.toString());
                    emitter.onError(throwable);
                });
    }

    @Override
    public Observable<String> getCountryCode() {
        // An unset country code comes through as an empty string, not as an error.
        return Observable.create(this::fetchCountryCode);
    }

    @Override
    public Observable<String> getPhoneNumber() {
        return Observable.create(this::fetchPhoneNumber);
    }

    @Override
    public Observable<String> getNickName() {
        return Observable.create(this::fetchNickName);
    }

    @Override
    public Observable<Boolean> saveCountryCode(String countryCode) {
        return Observable.create(emitter -> storeCountryCode(countryCode, emitter));
    }

    @Override
    public Observable<Boolean> savePhoneNumber(String phoneNumber) {
        return Observable.create(emitter -> storePhoneNumber(phoneNumber, emitter));
    }

    @Override
    public Observable<Boolean> saveNickName(String nickName) {
        return Observable.create(emitter -> storeNickName(nickName, emitter));
    }

    /**
     * JSON errors are caught here and only reported, and query errors are only reported by the
     * error consumer. In both cases this subscriber sees no value and no error.
     */
    private void fetchCountryCode(ObservableEmitter<String> emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(
                        1, "countryCode")
                .subscribe(result -> {
                    try {
                        CrashReporter.reportInfo(TAG, " getCountryCode result");
                        String countryCode = "";
                        JSONObject param = result.getJSONObject("param");
                        int retLen = param.optInt("_retlen");
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                countryCode = sysConfigJo.optString("strvalue");
                            } else {
                                CrashReporter.reportInfo(TAG, " sysConfigList length less than 0");
                            }
                        } else {
                            CrashReporter.reportInfo(TAG, " getCountryCode retlen: " + retLen);
                        }
                        // Reached with "" when "_retlen" is zero or the list is empty, and with
                        // the stored text otherwise.
                        emitter.onNext(countryCode);
                    } catch (JSONException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    /**
     * Same shape and error handling as fetchCountryCode, for the "phoneNumber" key: JSON errors
     * and query errors are reported and nothing is emitted.
     */
    private void fetchPhoneNumber(ObservableEmitter<String> emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(
                        1, "phoneNumber")
                .subscribe(result -> {
                    try {
                        String phoneNumber = "";
                        JSONObject param = result.getJSONObject("param");
                        int retLen = param.optInt("_retlen");
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist"
                            );
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                phoneNumber = sysConfigJo.optString("strvalue");
                            } else {
                                CrashReporter.reportInfo(TAG, " sysConfigList length less than 0");
                            }
                        } else {
                            CrashReporter.reportInfo(TAG, " getPhoneNumber _retlen: " + retLen);
                        }
                        emitter.onNext(phoneNumber);
                    } catch (JSONException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    /**
     * There is no try/catch here, so a missing "param" throws inside the success lambda. RxJava
     * passes it to the error consumer, which only reports it, so nothing is emitted.
     */
    private void fetchNickName(ObservableEmitter<String> emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(
                        1, "noLoginNickName")
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, " queryConfList result ");
                    JSONObject param = result.getJSONObject("param");
                    // Stays "" when there is no row, so an absent nickname and a stored empty
                    // nickname look the same to the caller.
                    String nickName = "";
                    int retLen = param.optInt("_retlen");
                    if (retLen > 0) {
                        JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                        if (sysConfigList.length() > 0) {
                            JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                            nickName = sysConfigJo.optString("strvalue");
                        }
                    }
                    emitter.onNext(nickName);
                }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    /**
     * The string is stored as given, with no format check, and a failed write becomes
     * onNext(false).
     */
    private void storeCountryCode(String countryCode, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        "countryCode", countryCode)
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "saveCountryCode succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveCountryCode failed.");
                    emitter.onNext(false);
                });
    }

    /**
     * Stored under "phoneNumber", the key fetchPhoneNumber reads, and a failed write becomes
     * onNext(false).
     */
    private void storePhoneNumber(String phoneNumber, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        "phoneNumber", phoneNumber)
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "savePhoneNumber succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "savePhoneNumber failed.");
                    emitter.onNext(false);
                });
    }

    /**
     * Writes "noLoginNickName", the same key fetchNickName reads, so the two must change together.
     */
    private void storeNickName(String nickName, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        "noLoginNickName", nickName)
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "saveNickName succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveNickName failed.");
                    emitter.onNext(false);
                });
    }

    @Override
    public Observable<Boolean> isTurnOnCamera() {
        return Observable.create(this::fetchTurnOnCamera);
    }

    @Override
    public Observable<Boolean> setIsTurnOnCamera(String isTurnOnCamera) {
        // The value is stored as given. fetchTurnOnCamera only recognises "1" and "0", so any
        // other string, for example "true", reads back as "user setting not set" and falls back to
        // the corp value.
        return Observable.create(emitter -> storeTurnOnCamera(isTurnOnCamera, emitter));
    }

    @Override
    public Observable<Boolean> isTurnOnMic() {
        return Observable.create(this::fetchTurnOnMic);
    }

    @Override
    public Observable<Boolean> setIsTurnOnMic(String isTurnOnMic) {
        // Same rule as setIsTurnOnCamera: only "1" or "0" are read back as a user choice by
        // fetchTurnOnMic.
        return Observable.create(emitter -> storeTurnOnMic(isTurnOnMic, emitter));
    }

    @Override
    public Observable<Boolean> isShowTrialVersionDialog() {
        return Observable.create(this::fetchShowTrialVersionDialog);
    }

    @Override
    public Observable<Boolean> setShowTrialVersionDialog(boolean isShow) {
        return Observable.create(emitter -> storeShowTrialVersionDialog(isShow, emitter));
    }

    /**
     * zip waits for both queries and emits one combined Boolean, and an error from either query
     * goes to onError. The user value wins when it is "1" or "0", and otherwise the corp value
     * decides. Example: corp "0", user "1" gives true, and corp "1", user unset gives true.
     */
    private void fetchTurnOnCamera(ObservableEmitter<Boolean> emitter) throws Throwable {
        Observable.zip(PublicDb.createInstance(application).querySysConfig(
                        1, "cameraState"),
                PublicDb.createInstance(application).querySysConfig(
                        1, ConfigKey.IS_TURN_ON_CAMERA.getKey()),
                ((switchSetByCorp, switchSetByUser) -> {
                    // The corp default is false here, so when neither key is set the camera reads
                    // as off: corp missing, user missing gives false.
                    boolean isEnabledByCorp = false;
                    boolean isTurnOnCamera = true;
                    // If either side is null the result is false, before any parsing.
                    if (switchSetByCorp == null || switchSetByUser == null) {
                        CrashReporter.reportWarning(TAG, "switchSetByCorp or switchSetByUser is null");
                        return false;
                    }
                    try {
                        JSONObject param = switchSetByCorp.getJSONObject("param");
                        int retLen = param.optInt("_retlen");
                        String switchValue = "";
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                switchValue = sysConfigJo.optString("strvalue");
                            }
                        }
                        // Any value besides "1" or "0", including "", leaves isEnabledByCorp at
                        // its false default and only logs an event.
                        if ("1".equals(switchValue)) {
                            isEnabledByCorp = true;
                        } else if ("0".equals(switchValue)) {
                            isEnabledByCorp = false;
                        } else {
                            CrashReporter.reportEvent(TAG, "CorpSetting cameraSwitch not set");
                        }
                        // The same parsing steps are reused on the user result, and switchValue is
                        // reset to "" so a corp value cannot leak into the user decision.
                        param = switchSetByUser.getJSONObject("param");
                        retLen = param.optInt("_retlen");
                        switchValue = "";
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                switchValue = sysConfigJo.optString("strvalue");
                            }
                        }
                        if ("1".equals(switchValue)) {
                            isTurnOnCamera = true;
                        } else if ("0".equals(switchValue)) {
                            isTurnOnCamera = false;
                        } else {
                            CrashReporter.reportEvent(TAG, "UserSetting cameraSwitch not set");
                            // Trace: corp row "1" and no user row give switchValue "", so the
                            // result takes isEnabledByCorp, which is true.
                            isTurnOnCamera = isEnabledByCorp;
                        }
                    } catch (JSONException e) {
                        // falls back to the corp setting parsed so far
                        isTurnOnCamera = isEnabledByCorp;
                        CrashReporter.reportWarning(TAG, "isTurnOnCamera : e" + e.toString());
                    }
                    return isTurnOnCamera;
                })).subscribe(emitter::onNext,
                throwable -> emitter.onError(throwable),
                ()->emitter.onComplete());
    }

    /**
     * Uses the ConfigKey key that fetchTurnOnCamera reads as the user side; the "cameraState" corp
     * key is never written by this class.
     */
    private void storeTurnOnCamera(String isTurnOnCamera, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        ConfigKey.IS_TURN_ON_CAMERA.getKey(), isTurnOnCamera)
                .subscribe(result -> {
                    CrashReporter.reportEvent(TAG, "saveTurnOnCamera succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveTurnOnCamera failed.");
                    emitter.onNext(false);
                });
    }

    /**
     * Same combination rule as fetchTurnOnCamera, but the defaults lean to on: corp unset counts
     * as enabled, and a null result gives true. Example: both keys missing gives true, and corp
     * "0" with user unset gives false.
     */
    private void fetchTurnOnMic(ObservableEmitter<Boolean> emitter) throws Throwable {
        Observable.zip(PublicDb.createInstance(application).querySysConfig(
                1, "microphoneState"), PublicDb.createInstance(application).querySysConfig(
                1, ConfigKey.IS_TURN_ON_MIC.getKey()),
                ((switchSetByCorp, switchSetByUser) -> {
                    // The corp default is true here, unlike the camera's false, so an unset
                    // organisation value leaves the mic on.
                    boolean isEnabledByCorp = true;
                    boolean isTurnOnMic = true;
                    if (switchSetByCorp == null || switchSetByUser == null) {
                        CrashReporter.reportWarning(TAG, "switchSetByCorp or switchSetByUser is null");
                        // If either side is null the result is true, the opposite of the camera's
                        // null result.
                        return true;
                    }
                    try {
                        JSONObject param = switchSetByCorp.getJSONObject("param");
                        int retLen = param.optInt("_retlen");
                        String switchValue = "";
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                switchValue = sysConfigJo.optString("strvalue");
                            }
                        }
                        if ("1".equals(switchValue)) {
                            isEnabledByCorp = true;
                        } else if ("0".equals(switchValue)) {
                            isEnabledByCorp = false;
                        } else {
                            CrashReporter.reportEvent(TAG, "CorpSetting micSwitch not set");
                        }
                        param = switchSetByUser.getJSONObject("param");
                        retLen = param.optInt("_retlen");
                        switchValue = "";
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                switchValue = sysConfigJo.optString("strvalue");
                            }
                        }
                        if ("1".equals(switchValue)) {
                            isTurnOnMic = true;
                        } else if ("0".equals(switchValue)) {
                            isTurnOnMic = false;
                        } else {
                            CrashReporter.reportEvent(TAG, "UserSetting micSwitch not set");
                            // Trace: corp row "0" and user row "" leave the user value
                            // unrecognised, so the result is false.
                            isTurnOnMic = isEnabledByCorp;
                        }
                    } catch (JSONException e) {
                        // falls back to the corp setting parsed so far
                        isTurnOnMic = isEnabledByCorp;
                        CrashReporter.reportWarning(TAG, "isTurnOnMic : e" + e.toString());
                    }
                    return isTurnOnMic;
                })).subscribe(emitter::onNext,
                throwable -> emitter.onError(throwable),
                ()->emitter.onComplete());
    }

    /**
     * Writes only the user-side ConfigKey key; the "microphoneState" corp key is never written by
     * this class.
     */
    private void storeTurnOnMic(String isTurnOnMic, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        ConfigKey.IS_TURN_ON_MIC.getKey(), isTurnOnMic)
                .subscribe(result -> {
                    CrashReporter.reportEvent(TAG, "saveTurnOnMic succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveTurnOnMic failed.");
                    emitter.onNext(false);
                });
    }

    /**
     * An empty or absent value means "show" (true). Otherwise Boolean.parseBoolean decides, so
     * "TRUE" gives true and "1" or "yes" give false. JSON errors and query errors are only
     * reported, and nothing is emitted.
     */
    private void fetchShowTrialVersionDialog(ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(
                        1,
                        ConfigKey.IS_SHOW_TRIAL_VERSION_DIALOG.getKey())
                .subscribe(result -> {
                    try {
                        JSONObject param = result.getJSONObject("param");
                        int retLen = param.optInt("_retlen");
                        String strValue = "";
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                strValue = sysConfigJo.optString("strvalue");
                            }
                        }
                        CrashReporter.reportInfo(TAG, "isShowTrialVersionDialog : " + strValue);
                        // Checked before parsing because parseBoolean("") is false, which would
                        // hide the dialog for users who never chose.
                        if (TextUtils.isEmpty(strValue)) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(Boolean.parseBoolean(strValue));
                        }
                    } catch (JSONException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    /**
     * String.valueOf writes exactly "true" or "false", the forms that parseBoolean in
     * fetchShowTrialVersionDialog reads back unchanged.
     */
    private void storeShowTrialVersionDialog(boolean isShow, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        ConfigKey.IS_SHOW_TRIAL_VERSION_DIALOG.getKey(), String.valueOf(isShow))
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "setShowTrialVersionDialog succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "setShowTrialVersionDialog failed.");
                    emitter.onNext(false);
                });
    }

    @Override
    public Observable<String> getSBCAddress() {
        // An unset address is emitted as "", not as an error.
        return Observable.create(this::fetchSBCAddress);
    }

    @Override
    public Observable<Boolean> saveSBCAddress(String sbcAddress) {
        return Observable.create(emitter -> storeSBCAddress(sbcAddress, emitter));
    }


    /**
     * Same row parsing as the other string reads: "" when there is no row, the first entry's
     * "strvalue" otherwise. JSON errors and query errors are reported and nothing is emitted.
     */
    private void fetchSBCAddress(ObservableEmitter<String> emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(
                        1, "SBCAddress")
                .subscribe(result -> {
                    try {
                        JSONObject param = result.getJSONObject("param");
                        int retLen = param.optInt("_retlen");
                        String strValue = "";
                        if (retLen > 0) {
                            JSONArray sysConfigList = param.getJSONArray("_sysconfiglist");
                            if (sysConfigList.length() > 0) {
                                JSONObject sysConfigJo = sysConfigList.getJSONObject(0);
                                strValue = sysConfigJo.optString("strvalue");
                            }
                        }
                        CrashReporter.reportInfo(TAG, "getSBCAddress : " + strValue);
                        emitter.onNext(strValue);
                    } catch (JSONException e) {
                        CrashReporter.reportWarning(TAG, e.toString());
                    }
                }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    /**
     * The address is stored as given, with no format check, and a failed write becomes
     * onNext(false), not an error.
     */
    private void storeSBCAddress(String sbcAddress, ObservableEmitter<Boolean> emitter) throws Throwable {
        PublicDb.createInstance(application).addSysConfig(
                        "SBCAddress", sbcAddress)
                .subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "saveSBCAddress succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveSBCAddress failed.");
                    emitter.onNext(false);
                });
    }
}
