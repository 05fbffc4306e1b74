/*
 * Implements the private settings API by mapping each setting to a ConfigKey and passing reads and
 * writes to the PrivateConfigCache obtained for the stored Application. Most getters return the
 * cache's observe Observables and setters return its save Observables, so results reach callers
 * through subscription. The high-resolution and picture-ratio settings skip the cache and go
 * straight to PreferenceUtils under the "mjet_preferences" store. A few methods combine sources:
 * the callback number list is stored as JSON and decoded with Gson, and the auto-collect-log and
 * auto-start-tip checks chain one stored flag into a second lookup before emitting.
 */
package app.branotia;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.setting.api.PrivateConfigApi;

import feedback2.FlagHolderW;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;

import app.util3.PreferenceUtils;

import app.log3.CrashReporter;

import apihook.ApiFactory;

import app.config5.ConfigKey;

import config.cache.PrivateConfigCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class PrivateConfigImpl implements PrivateConfigApi {
    /**
     * Prefix for every CrashReporter entry written here, including the warnings logged when a
     * chained lookup fails.
     */
    public static final String TAG = "PrivateConfigImpl";
    /**
     * Used by every method: each call passes it to PrivateConfigCache.getInstance or
     * PreferenceUtils, so no cache reference is held in this object.
     */
    public Application application;

    /**
     * Stores the Application before initialize runs; initialize only writes a log entry, so no
     * settings are loaded at construction.
     */
    public PrivateConfigImpl(Application application) {
        super();
        this.application = application;
        initialize();
    }

    /**
     * Obtains the instance through ApiFactory's unclearable lookup, passing the Application and
     * false, instead of calling the constructor directly.
     */
    public static PrivateConfigApi createInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(PrivateConfigImpl.class, application, false);
    }

    public final void initialize() {
        CrashReporter.reportInfo(TAG, " initialize ");
    }

    @Override
    public void onClear() {
        CrashReporter.reportInfo(TAG, "onClear");
    }

    @Override
    public Observable<Boolean> isEnablePush() {
        // Boolean flags like this one are read by key through the cache's observeBoolean; the
        // paired setter further down writes the same ConfigKey.
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_ENABLE_PUSH.getKey());

    }

    @Override
    public Observable<Boolean> isEnableBrighten() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_ENABLE_BRIGHTEN.getKey());

    }

    @Override
    public Observable<Boolean> isHowlAutoMute() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_HOWL_AUTO_MUTE.getKey());

    }

    @Override
    public Observable<Boolean> isSMSNotify() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_SMS_NOTIFY.getKey());

    }

    @Override
    public Observable<Integer> getIsTurnOnMic() {
        // Read as an int rather than a boolean, because the matching setter stores whatever int it
        // is given without mapping it.
        return PrivateConfigCache.getInstance(application).observeInt(ConfigKey.IS_TURN_ON_MIC.getKey());
    }

    @Override
    @Deprecated
    public Observable<Boolean> setIsTurnOnMic(int isMicStatus) {
        // Writes the raw status value under the same key getIsTurnOnMic reads.
        return PrivateConfigCache.getInstance(application).saveInt(ConfigKey.IS_TURN_ON_MIC.getKey(), isMicStatus);


    }

    @Override
    public Observable<Integer> getIsTurnOnCamera() {
        return PrivateConfigCache.getInstance(application).observeInt(ConfigKey.IS_TURN_ON_CAMERA.getKey());
    }

    @Override
    @Deprecated
    public Observable<Boolean> setIsTurnOnCamera(int isCameraStatus) {
        // Writes the raw status value under the key getIsTurnOnCamera reads.
        return PrivateConfigCache.getInstance(application).saveInt(ConfigKey.IS_TURN_ON_CAMERA.getKey(), isCameraStatus);


    }

    @Override
    public Observable<Boolean> setMailNotify(boolean isMailNotify) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_MAIL_NOTIFY.getKey(), isMailNotify);


    }

    @Override
    public Observable<Boolean> isMailNotify() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_MAIL_NOTIFY.getKey());

    }

    @Override
    public Observable<Integer> isHighResolution() {
        // Observable.create defers the preference read to subscription time, so each subscriber
        // sees the value stored at that moment rather than when this method was called.
        return Observable.create(this::emitHighResolution);
    }

    private void emitHighResolution(ObservableEmitter<Integer> emitter) throws Throwable {
        // Reads from the "mjet_preferences" store, not the PrivateConfigCache; setHighResolution
        // writes 0 or 1, so -1 marks a value that was never saved.
        int highResolution = PreferenceUtils.getInt("mjet_preferences", "high_resolution_first", -1, application);
        emitter.onNext(highResolution);

    }

    @Override
    public Observable<Boolean> setHighResolution(boolean isHighResolution) {
        return Observable.create(emitter -> {
            // Maps true to 1 and false to 0; the write runs only when the returned Observable is
            // subscribed, and true is emitted after it returns.
            PreferenceUtils.saveIntValue("mjet_preferences", "high_resolution_first", isHighResolution ? 1 : 0, application);
            emitter.onNext(true);
        });

    }

    @Override
    public Observable<Integer> isOpenNoiseReduction() {
        // Stored as an int: setOpenNoiseReduction writes 1 for on and 0 for off.
        return PrivateConfigCache.getInstance(application).observeInt(ConfigKey.IS_OPEN_NOISE_REDUNCTION.getKey());

    }

    @Override
    public Observable<Boolean> setOpenNoiseReduction(boolean isOpen) {
        return PrivateConfigCache.getInstance(application).saveInt(ConfigKey.IS_OPEN_NOISE_REDUNCTION.getKey(), isOpen ? 1 : 0);


    }

    @Override
    public Observable<Boolean> isAutoAccept() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_AUTO_ACCEPT.getKey());

    }

    @Override
    public Observable<Boolean> setAutoAccept(boolean isAutoAccept) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_AUTO_ACCEPT.getKey(), isAutoAccept);


    }

    @Override
    public Observable<Boolean> isCallCommingRing() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_CALL_COMMING_RING.getKey());

    }

    @Override
    public Observable<Boolean> setCallCommingRing(boolean isCallCommingRing) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_CALL_COMMING_RING.getKey(), isCallCommingRing);


    }

    @Override
    public Observable<Boolean> isOpenShock() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_OPEN_SHOCK.getKey());

    }

    @Override
    public Observable<Boolean> setOpenShock(boolean isOpenShock) {
        // Shares its key with the vibrate flag written by setCallComingVibrateAndRing.
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_OPEN_SHOCK.getKey(), isOpenShock);


    }

    @Override
    public Observable<Boolean> setCallComingVibrateAndRing(boolean isVibrate, boolean isRing) {
        // Writes both flags in one cache call under the same keys setOpenShock and
        // setCallCommingRing use, so isOpenShock and isCallCommingRing read these values back.
        return PrivateConfigCache.getInstance(application).saveTwoBooleans(ConfigKey.IS_OPEN_SHOCK.getKey(), isVibrate, ConfigKey.IS_CALL_COMMING_RING.getKey(), isRing);


    }

    @Override
    public Observable<List<String>> getCallbackNumberList() {

        // Decoding happens in emitCallbackNumberList, once per subscription.
        return Observable.create(this::emitCallbackNumberList);
    }

    private void emitCallbackNumberList(ObservableEmitter<List<String>> emitter) throws Throwable {
        // Subscribes to the stored string and decodes every value it emits into the outer emitter.
        // A cache error, or a Gson parse failure thrown inside parseCallbackNumbers (RxJava routes
        // an exception from the onNext consumer to the error consumer), is only logged as a
        // warning, so the caller gets neither a list nor an error.
        PrivateConfigCache.getInstance(application).observeString(ConfigKey.CALLBACK_NUMBER_LIST.getKey()).subscribe(s -> this.parseCallbackNumbers(emitter, s), throwable -> CrashReporter.reportWarning(TAG, "[getCallbackNumberList]: " + throwable.toString()));
    }

    private void parseCallbackNumbers(ObservableEmitter<List<String>> emitter, String json) throws Throwable {
        // TextUtils.isEmpty treats both null and "" as empty, so either yields an empty immutable
        // list instead of going to Gson.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // The TypeToken subclass carries the full generic type List<String>, which a plain
            // List.class cannot, so Gson builds a list of strings; for example ["123","456"]
            // becomes a list of those two strings.
            Type type = new CallbackNumberListType(this).getType();
            List<String> aryList = gson.fromJson(json, type);
            emitter.onNext(aryList);
        } else {
            emitter.onNext(Collections.emptyList());
        }

    }

    @Override
    public Observable<Boolean> setCallbackNumberList(List<String> aryList) {
        Gson gson = new Gson();
        // Encodes the list as a JSON array string, e.g. a list holding 123 and 456 is saved as
        // ["123","456"], which parseCallbackNumbers decodes back into the same two elements.
        String strArray = gson.toJson(aryList);
        return PrivateConfigCache.getInstance(application).saveString(ConfigKey.CALLBACK_NUMBER_LIST.getKey(), strArray);
    }

    @Override
    public Observable<Boolean> isAutoConnectAudio() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_AUTO_CONNECT_AUDIO.getKey());

    }

    @Override
    public Observable<Boolean> setAutoConnectAudio(boolean isAutoConnectAudio) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_AUTO_CONNECT_AUDIO.getKey(), isAutoConnectAudio);


    }

    @Override
    public Observable<Boolean> isEmailCalendar() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_EMAIL_CALENDAR.getKey());

    }

    @Override
    public Observable<Boolean> setEmailCalendar(boolean isEmailCalendar) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_EMAIL_CALENDAR.getKey(), isEmailCalendar);


    }

    @Override
    public Observable<Integer> getPictureRatio() {
        // Like isHighResolution, the read is deferred to subscription and bypasses the cache.
        return Observable.create(this::emitPictureRatio);
    }

    private void emitPictureRatio(ObservableEmitter<Integer> emitter) throws Throwable {
        // Gives -1 when no ratio has been saved; otherwise the Integer last stored by
        // setPictureRatio.
        int pictureRatio = PreferenceUtils.getInt("mjet_preferences", "picture_ratio_type", -1, application);
        emitter.onNext(pictureRatio);

    }

    @Override
    public Observable<Boolean> setPictureRatio(Integer ratioType) {
        // The write is deferred to subscription through savePictureRatio.
        return Observable.create(emitter -> savePictureRatio(ratioType, emitter));

    }

    @Override
    public Observable<Boolean> hasRecordPermission() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.HAS_OPEN_RECORD_CONF_PERMISSION.getKey());
    }

    @Override
    public Observable<Boolean> setRecordPermission(Boolean hasOpenedRecordConfPermission) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.HAS_OPEN_RECORD_CONF_PERMISSION.getKey(), hasOpenedRecordConfPermission);
    }

    @Override
    public Observable<Boolean> hasSmsPermission() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_SMS_PERMISSION.getKey());
    }

    @Override
    public Boolean hasSmsPermissionSync() {
        // Synchronous counterpart of hasSmsPermission: reads the same key directly from the cache
        // and returns the value instead of an Observable.
        return PrivateConfigCache.getInstance(application).getBoolean(ConfigKey.IS_SMS_PERMISSION.getKey());
    }

    @Override
    public Observable<Boolean> setSmsPermission(Boolean hasOpenedSmsPermission) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_SMS_PERMISSION.getKey(), hasOpenedSmsPermission);
    }

    @Override
    public Observable<Boolean> ifHasSetAutoStart() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.HAS_AUTO_START_SET.getKey());
    }

    @Override
    public Observable<Boolean> setAutoStart(boolean hasSetAutoStart) {
        // ifShowAutoStartTip checks this flag first; once it is true, the tip is not shown
        // whatever the skip count.
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.HAS_AUTO_START_SET.getKey(), hasSetAutoStart);
    }

    private void savePictureRatio(Integer pictureRatio, ObservableEmitter<Boolean> emitter) throws Throwable {
        // Runs inside setPictureRatio's create lambda, so it executes per subscription; true is
        // emitted only after the write call returns.
        PreferenceUtils.saveIntValue("mjet_preferences", "picture_ratio_type", pictureRatio, application);
        emitter.onNext(true);
    }

    @Override
    public Observable<Boolean> setReceiveNewMessageRemind(boolean newMessageRemind) {
        // The sticky event is posted when this method is called, before the save and whatever its
        // outcome; EventBus keeps the last sticky event, so subscribers that register later still
        // receive it.
        EventBus.getDefault().postSticky(new FlagHolderW(newMessageRemind));
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_RECEIVE_MOBILE_MESSAGE.getKey(), newMessageRemind);
    }

    @Override
    public Observable<Boolean> isReceiveNewMessageRemind() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_RECEIVE_MOBILE_MESSAGE.getKey());
    }

    @Override
    public Observable<Boolean> isEnableConfNSS() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_ENABLE_CONF_NSS.getKey());
    }

    @Override
    public Observable<Boolean> setEnableConfNSS(boolean enableConfNSS) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_ENABLE_CONF_NSS.getKey(), enableConfNSS);
    }

    @Override
    public Observable<Boolean> setEnablePush(boolean enablePush) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_ENABLE_PUSH.getKey(), enablePush);
    }

    @Override
    public Observable<Boolean> setEnableBrighten(boolean isEnableBrighten) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_ENABLE_BRIGHTEN.getKey(), isEnableBrighten);
    }

    @Override
    public Observable<Boolean> setHowlAutoMute(boolean isHowlAutoMute) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_HOWL_AUTO_MUTE.getKey(), isHowlAutoMute);
    }

    @Override
    public Observable<Boolean> setSMSNotify(boolean smsMessageReminder) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_SMS_NOTIFY.getKey(), smsMessageReminder);
    }

    @Override
    public Observable<Boolean> setOpenBeauty(boolean isOpenBeauty) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_OPEN_BEAUTY.getKey(), isOpenBeauty);
    }

    @Override
    public Observable<Boolean> isOpenBeauty() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_OPEN_BEAUTY.getKey());
    }

    @Override
    public Observable<Boolean> setLastTimeShowDeprecatedHint() {
        Date date = new Date();
        long times = date.getTime();
        // Stores the current time as epoch milliseconds in decimal text, e.g. 1000 ms after the
        // epoch is saved as "1000"; getLastTimeShowDeprecatedHint returns that string without
        // parsing it.
        return PrivateConfigCache.getInstance(application).saveString(ConfigKey.SHOW_DEPRECATED_SDK_HINT_TIME.getKey(), String.valueOf(times));
    }

    @Override
    public Observable<String> getLastTimeShowDeprecatedHint() {
        return PrivateConfigCache.getInstance(application).observeString(ConfigKey.SHOW_DEPRECATED_SDK_HINT_TIME.getKey());
    }

    @Override
    public Observable<Boolean> setConfigArray(JSONArray configArray) {
        // Passes the JSON array to the cache unchanged; no ConfigKey is chosen here.
        return PrivateConfigCache.getInstance(application).setConfigArray(configArray);
    }

    @Override
    public Observable<Boolean> isUseFixedIdFenneRix() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_FIXED_ID_BOOK_CONF.getKey());
    }

    @Override
    public Observable<Boolean> setUseFixedIdFenneRix(boolean isUseFixedID) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_FIXED_ID_BOOK_CONF.getKey(), isUseFixedID);
    }

    @Override
    public Observable<String> getSelectedVmrIdFenneRix() {
        // VMR ids are kept as plain strings; the create-conference id below uses a separate key.
        return PrivateConfigCache.getInstance(application).observeString(ConfigKey.VMR_ID_BOOK_CONF.getKey());
    }

    @Override
    public Observable<Boolean> setSelectedVmrIdFenneRix(String vmrId) {
        return PrivateConfigCache.getInstance(application).saveString(ConfigKey.VMR_ID_BOOK_CONF.getKey(), vmrId);
    }

    @Override
    public Observable<Boolean> isUseFixedIdCreateConf() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_FIXED_ID_CREATE_CONF.getKey());
    }

    @Override
    public Observable<Boolean> setUseFixedIdCreateConf(boolean isUseFixedIDCreate) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_FIXED_ID_CREATE_CONF.getKey(), isUseFixedIDCreate);
    }

    @Override
    public Observable<String> getSelectedVmrIdCreateConf() {
        return PrivateConfigCache.getInstance(application).observeString(ConfigKey.VMR_ID_CREATE_CONF.getKey());
    }

    @Override
    public Observable<Boolean> setSelectedVmrIdCreateConf(String vmrIdCreateConf) {
        return PrivateConfigCache.getInstance(application).saveString(ConfigKey.VMR_ID_CREATE_CONF.getKey(), vmrIdCreateConf);
    }

    @Override
    public Observable<Integer> getConfResourceTypeCreateConf() {
        // Uses the CREATE_CONF key; the FenneRix pair below uses the BOOK_CONF key, so the two
        // resource types are stored apart.
        return PrivateConfigCache.getInstance(application).observeInt(ConfigKey.CONF_RESOURCE_TYPE_CREATE_CONF.getKey());
    }

    @Override
    public Observable<Boolean> setConfResourceTypeCreateConf(int confResourceTypeFenneRix) {
        return PrivateConfigCache.getInstance(application).saveInt(ConfigKey.CONF_RESOURCE_TYPE_CREATE_CONF.getKey(), confResourceTypeFenneRix);
    }

    @Override
    public Observable<Integer> getConfResourceTypeFenneRix() {
        return PrivateConfigCache.getInstance(application).observeInt(ConfigKey.CONF_RESOURCE_TYPE_BOOK_CONF.getKey());
    }

    @Override
    public Observable<Boolean> setConfResourceTypeFenneRix(int confResourceTypeFenneRix) {
        return PrivateConfigCache.getInstance(application).saveInt(ConfigKey.CONF_RESOURCE_TYPE_BOOK_CONF.getKey(), confResourceTypeFenneRix);
    }

    @Override
    public Observable<Boolean> isShowShareAlarmDialog() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_SHOW_SHARE_ALARM_DIALOG.getKey());
    }

    @Override
    public Observable<Boolean> setShowShareAlarmDialog(boolean show) {
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.IS_SHOW_SHARE_ALARM_DIALOG.getKey(), show);
    }

    @Override
    public Observable<String> getVmrConfigBarCloseTime() {
        // Kept as a string, so the caller decides its format when writing and reading.
        return PrivateConfigCache.getInstance(application).observeString(ConfigKey.VMR_CONFIG_BAR_CLOSE_TIME.getKey());
    }

    @Override
    public Observable<Boolean> setVmrConfigBarCloseTime(String time) {
        return PrivateConfigCache.getInstance(application).saveString(ConfigKey.VMR_CONFIG_BAR_CLOSE_TIME.getKey(), time);
    }

    @Override
    public Observable<Boolean> setAutoStartSkipTimes(int count) {
        // Read back by ifShowAutoStartTip, which shows the tip only while this count is below 2.
        return PrivateConfigCache.getInstance(application).saveInt(ConfigKey.AUTO_START_SKIP_TIMES.getKey(), count);
    }

    @Override
    public Observable<Integer> getAutoStartSkipTimes() {
        return PrivateConfigCache.getInstance(application).observeInt(ConfigKey.AUTO_START_SKIP_TIMES.getKey());
    }

    @Override
    public Observable<Boolean> isUsePersonalIdFenneRixPreVersion() {
        // The PreVersion getters from here on only read their keys; this class has no setters for
        // them.
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_USE_PERSONAL_ID_BOOK_CONF.getKey());
    }

    @Override
    public Observable<Boolean> isUsePersonalIdCreateConfPreVersion() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_USE_PERSONAL_ID_CREATE_CONF.getKey());
    }

    @Override
    public Observable<Boolean> isUseVmrFixedIdCreateConfPreVersion() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_USE_VMR_ID_CREATE_CONF.getKey());
    }

    @Override
    public Observable<Boolean> isUseVmrResourceCreateConfPreVersion() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_USE_VMR_RESOURCE_CREATE_CONF.getKey());
    }

    @Override
    public Observable<Boolean> isUseVmrFixedIdFenneRixPreVersion() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_USE_VMR_ID_BOOK_CONF.getKey());
    }

    @Override
    public Observable<Boolean> isUseVmrResourceFenneRixPreVersion() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_USE_VMR_RESOURCE_BOOK_CONF.getKey());
    }

    @Override
    public Observable<Boolean> isAutoCollectLog() {
        // canAutoCollectLog builds on this flag, adding the public config check.
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.IS_AUTO_COLLECTION_LOG.getKey());
    }

    @Override
    public Observable<Boolean> canAutoCollectLog() {
        // Deferred to subscription; emitAutoCollectLog chains the stored flag into the public
        // config check.
        return Observable.create(this::emitAutoCollectLog);
    }

    private void emitAutoCollectLog(ObservableEmitter<Boolean> emitter) throws Throwable {
        // When the flag is true, the value from PublicConfigImpl's isAutoCollectLogUser is passed
        // on through emitter::onNext; an error in either step is only logged.
        isAutoCollectLog().flatMap(s -> this.resolveAutoCollectLog(emitter, s)).subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, "[canAutoCollectLog]: " + throwable.toString()));
    }

    // Only asks whether the user is an auto-collect-log user when auto collection is switched on.
    private ObservableSource<Boolean> resolveAutoCollectLog(ObservableEmitter<Boolean> emitter, Boolean bool) throws Throwable {
        if (bool) return PublicConfigImpl.getInstance(application).isAutoCollectLogUser();
        else {
            // With the flag false, false is emitted and the emitter completes at once; the
            // just(false) returned next still reaches emitter::onNext, but RxJava's create emitter
            // drops values after completion, so the caller sees a single false.
            emitter.onNext(false);
            emitter.onComplete();
            return Observable.just(false);
        }

    }

    @Override
    public Observable<Boolean> setHasServerCollectedLog(boolean hasCollected) {
        // Separate from IS_AUTO_COLLECTION_LOG; neither canAutoCollectLog nor isAutoCollectLog
        // reads this key.
        return PrivateConfigCache.getInstance(application).saveBoolean(ConfigKey.HAS_SERVER_COLLECTED_LOG.getKey(), hasCollected);
    }

    @Override
    public Observable<Boolean> hasServerCollectedLog() {
        return PrivateConfigCache.getInstance(application).observeBoolean(ConfigKey.HAS_SERVER_COLLECTED_LOG.getKey());
    }

    @Override
    public Observable<Boolean> ifShowAutoStartTip() {
        // Deferred to subscription; emitAutoStartTip chains the auto-start flag into the skip
        // count.
        return Observable.create(this::emitAutoStartTip);
    }

    // The tip is shown while it has been skipped fewer than two times.
    private void emitAutoStartTip(ObservableEmitter<Boolean> emitter) throws Throwable {
        ifHasSetAutoStart().flatMap(s -> this.resolveAutoStartSkipTimes(emitter, s)).subscribe(integer -> {
            // Example: a skip count of 1 gives true, while 2 is not below 2 and gives false.
            if (integer < 2) emitter.onNext(true);
            else emitter.onNext(false);
        }, throwable -> CrashReporter.reportWarning(TAG, "[ifShowAutoStartTip]: " + throwable.toString()));
    }

    // When auto start is already set, no tip is needed.
    private ObservableSource<Integer> resolveAutoStartSkipTimes(ObservableEmitter<Boolean> emitter, Boolean hasSetAutoStart) throws Throwable {
        if (hasSetAutoStart) {
            // Completes the caller with false, yet getAutoStartSkipTimes is still returned and
            // subscribed; its count then reaches an emitter that has already completed and is
            // dropped.
            emitter.onNext(false);
            emitter.onComplete();
        }
        return getAutoStartSkipTimes();
    }

    @Override
    public Observable<Boolean> deletePrivateConfig() {
        return null;
    }
}
