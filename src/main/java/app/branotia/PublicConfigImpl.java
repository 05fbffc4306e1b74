/*
 * Reads and writes app-wide settings for the PublicConfigApi contract, using two stores: plain
 * values (site edition, assets version and the auto log collection flag) go through
 * PreferenceUtils in the "mjet_preferences" file, while the camera, microphone and deprecated-hint
 * entries live in the system config table reached through PublicDbImpl. The asynchronous methods
 * wrap their work in Observable.create, so nothing runs until a caller subscribes, and each
 * subscription repeats the query or write. The camera and microphone updates share one pattern:
 * query the table, and only when the key has no stored value, copy the switch from
 * PrivateConfigImpl into the table.
 */
package app.branotia;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.setting.api.PublicConfigApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.Date;

import app.util3.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.log3.CrashReporter;

import crypto.PublicDbImpl;

import tuple.TupResult;

import app.config5.ConfigKey;

import app.config5.SiteType;

import apihook.ApiFactory;

public class PublicConfigImpl implements PublicConfigApi {
    public static final String TAG = "PublicConfigImpl";
    /**
     * Context for every PreferenceUtils call and for PrivateConfigImpl; the constructor sets it
     * once, and all preference-backed methods read it.
     */
    public Application mApplication;

    public PublicConfigImpl(Application application) {
        mApplication = application;
    }

    /**
     * Obtains the instance through ApiFactory's getUnClearableApi, passing this class and the
     * application, rather than calling the constructor directly.
     */
    public static PublicConfigImpl getInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(PublicConfigImpl.class, application, false);
    }

    @Override
    public boolean isChinaSite() {
        // An empty edition, which is also the default when the key is missing, counts as the China
        // site, as do the HEC CN site description and the literal "China"; any other string gives
        // false.
        String temp = PreferenceUtils.getString(
            "mjet_preferences", "app_edition", "", mApplication);
        return temp.isEmpty()
            || temp.equals(SiteType.SITE_TYPE_HEC_CN.getDescription())
            || temp.equals("China");
    }

    @Override
    public int getAssetsVersion() {
        // Returns -1 when setAssetsVersion has never written the key.
        return PreferenceUtils.getInt("mjet_preferences", "asset_version", -1, mApplication);
    }

    @Override
    public void setAssetsVersion(int version) {
        PreferenceUtils.saveInt("mjet_preferences", "asset_version", version, mApplication);
    }

    @Override
    @SuppressLint("RxjavaEmitterDetector")
    public Observable<Boolean> setAutoCollectLogUser(boolean isAutoCollect) {
        // The value is written only when the returned Observable is subscribed; it then emits TRUE
        // once the save call has returned.
        return Observable.create(
            (ObservableEmitter<Boolean> emitter) -> saveAutoCollectLog(isAutoCollect, emitter));
    }

    @Override
    @SuppressLint("RxjavaEmitterDetector")
    public Observable<Boolean> isAutoCollectLogUser() {
        // Each subscription reads the flag again, so the next subscriber sees the value from a
        // later setAutoCollectLogUser.
        return Observable.create(this::emitAutoCollectLog);
    }

    private void emitAutoCollectLog(ObservableEmitter<Boolean> emitter) throws Throwable {
        // The flag defaults to true, so auto collection counts as on until a false has been saved;
        // the read and the write use the same key "pref_auto_connect_log".
        emitter.onNext(PreferenceUtils.getBoolean("mjet_preferences",
            "pref_auto_connect_log", true, mApplication));
    }

    private void saveAutoCollectLog(boolean isAutoCollect, ObservableEmitter<Boolean> emitter)
        throws Throwable {
        PreferenceUtils.saveBooleanValue("mjet_preferences",
            "pref_auto_connect_log", isAutoCollect, mApplication);
        emitter.onNext(Boolean.TRUE);
    }

    @Override
    public Observable<Boolean> updateDbCamera() {
        // Subscribing starts the camera sync in updateCamera; the Observable emits TRUE after the
        // table write succeeds and forwards any query or write error through onError.
        return Observable.create((ObservableEmitter<Boolean> emitter) -> updateCamera(emitter));
    }

    @Override
    public Observable<Boolean> updateDbMic() {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> updateMic(emitter));
    }

    private void updateCamera(ObservableEmitter<Boolean> emitter) throws Throwable {
        // Chains three steps: query IS_TURN_ON_CAMERA, let checkCameraConfig decide whether a
        // fallback value is needed, then store that Integer as a string with addSysConfig. When
        // checkCameraConfig returns its empty source, the last flatMap receives no value, so an
        // existing entry is not overwritten.
        PublicDbImpl.getInstance()
            .querySysConfig(1,
                ConfigKey.IS_TURN_ON_CAMERA.getKey())
            .flatMap(this::checkCameraConfig)
            .flatMap(
                value -> PublicDbImpl.getInstance()
                    .addSysConfig(ConfigKey.IS_TURN_ON_CAMERA.getKey(),
                        value.toString()))
            .subscribe(res -> {
                CrashReporter.reportInfo(TAG, "addSysConfig IS_TURN_ON_CAMERA success ");
                emitter.onNext(Boolean.TRUE);
            }, error -> {
                CrashReporter.reportWarning(TAG, "updateDbCamera error " + error);
                emitter.onError(error);
            });
    }

    private ObservableSource<Integer> checkCameraConfig(TupResult respCamera) throws Throwable {
        final String methodName = "updateDbCamera";
        CrashReporter.reportInfo(TAG, "enter " + methodName);
        String camera = "";
        // 读取查询结果中IS_TURN_ON_CAMERA的配置值
        JSONObject respCameraParam = respCamera.getJSONObject("param");
        // optInt yields 0 when "_retlen" is absent, which takes the else branch just like an
        // explicit count of zero or below.
        int toRetlen = respCameraParam.optInt("_retlen");
        if (toRetlen > 0) {
            JSONArray toSysconfiglist = respCameraParam.getJSONArray(
                "_sysconfiglist");
            // A positive count with an empty list still leaves camera empty, so it falls through
            // to the private-config fallback below.
            if (toSysconfiglist.length() > 0) {
                JSONObject toJsonobj = toSysconfiglist.getJSONObject(0);
                camera = toJsonobj.optString("strvalue");
            }
        } else {
            String errorDesc = "retlen is <= 0";
            CrashReporter.reportEvent(TAG, errorDesc);
        }
        // 未查到该配置项时, 从私有配置中获取摄像头开关; 否则直接结束
        if (TextUtils.isEmpty(camera)) {
            // The Integer from PrivateConfigImpl becomes the value that updateCamera writes; for
            // example, a private switch of 1 is stored as the string "1".
            return PrivateConfigImpl.createInstance(mApplication).getIsTurnOnCamera();
        } else {
            // A source that only calls onComplete on its subscriber and emits no item, so the
            // write step is skipped.
            return Observer::onComplete;
        }
    }

    private void updateMic(ObservableEmitter<Boolean> emitter) throws Throwable {
        // Same three-step chain as updateCamera, applied to IS_TURN_ON_MIC with checkMicConfig and
        // the private microphone switch.
        PublicDbImpl.getInstance()
            .querySysConfig(1,
                ConfigKey.IS_TURN_ON_MIC.getKey())
            .flatMap(this::checkMicConfig)
            .flatMap(
                value -> PublicDbImpl.getInstance()
                    .addSysConfig(ConfigKey.IS_TURN_ON_MIC.getKey(),
                        value.toString()))
            .subscribe(res -> {
                CrashReporter.reportInfo(TAG, "addSysConfig IS_TURN_ON_MIC success");
                emitter.onNext(Boolean.TRUE);
            }, error -> {
                CrashReporter.reportWarning(TAG, "updateDbMic error " + error);
                emitter.onError(error);
            });
    }

    private ObservableSource<Integer> checkMicConfig(TupResult respMic) throws Throwable {
        final String methodName = "updateDbMic";
        CrashReporter.reportInfo(TAG, "enter " + methodName);

        String mic = "";
        // 读取查询结果中IS_TURN_ON_MIC的配置值
        JSONObject respMicParam = respMic.getJSONObject("param");
        // Same parsing as checkCameraConfig: a missing or non-positive "_retlen", or an empty
        // list, leaves mic empty and leads to the private-config fallback.
        int toRetlen = respMicParam.optInt("_retlen");
        if (toRetlen > 0) {
            JSONArray toSysconfiglist = respMicParam.getJSONArray(
                "_sysconfiglist");
            if (toSysconfiglist.length() > 0) {
                JSONObject toJsonobj = toSysconfiglist.getJSONObject(0);
                mic = toJsonobj.optString("strvalue");
            }
        } else {
            String errorDesc = "retlen is <= 0";
            CrashReporter.reportEvent(TAG, errorDesc);
        }
        // 未查到该配置项时, 从私有配置中获取麦克风开关; 否则直接结束
        if (TextUtils.isEmpty(mic)) {
            return PrivateConfigImpl.createInstance(mApplication).getIsTurnOnMic();
        } else {
            // Emits no item, so updateMic writes nothing when the table already holds a value.
            return Observer::onComplete;
        }
    }

    /**
     * 获取上次显示过期提示的时间
     *
     * @return {@link Observable}
     */
    @Override
    public Observable<String> getLastTimeShowDeprecatedHint() {
        // Both a missing entry and any query error yield the empty string, because the error
        // handler emits "" instead of calling onError, so subscribers only ever see onNext.
        return Observable.create(emitter -> {
            PublicDbImpl.getInstance()
                .querySysConfig(1,
                    ConfigKey.SHOW_DEPRECATED_SDK_HINT_TIME.getKey())
                .flatMap(result -> {
                    // Only the first row of "_sysconfiglist" is used; for example, a stored value
                    // of "12345" is emitted unchanged as that string, for the caller to parse.
                    JSONObject param = result.getParam();
                    int toRetlen = param.optInt("_retlen");
                    if (toRetlen > 0) {
                        JSONArray toSysconfiglist =
                            param
                                .getJSONArray(
                                    "_sysconfiglist");
                        if (toSysconfiglist.length() > 0) {
                            JSONObject toJsonobj = toSysconfiglist.getJSONObject(0);
                            return Observable.just(
                                toJsonobj.optString("strvalue"));
                        }
                        return Observable.just("");
                    }
                    return Observable.just("");
                })
                .subscribe(emitter::onNext, error -> emitter.onNext(""));
        });
    }

    /**
     * 将当前时间保存为上次显示过期提示的时间
     *
     * @return {@link Observable}
     */
    @Override
    public Observable<Boolean> setLastTimeShowDeprecatedHint() {
        return Observable.create(emitter -> {
            // Stores the current time as decimal milliseconds since the epoch under the key that
            // getLastTimeShowDeprecatedHint reads back; success emits true and failure emits
            // false, never onError.
            PublicDbImpl.getInstance().addSysConfig(
                ConfigKey.SHOW_DEPRECATED_SDK_HINT_TIME.getKey(),
                    String.valueOf(new Date().getTime()))
                .subscribe(res -> emitter.onNext(true), error -> emitter.onNext(false));
        });
    }
}
