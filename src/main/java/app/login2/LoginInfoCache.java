/*
 * Holds the signed-in user's login data as a cached LoginInfoModel and spreads each SDK
 * login-state update to the rest of the app. updateLoginInfoV1 is the entry point. It stores the
 * SDK snapshot that createSource wraps and refreshes server settings and white lists. It then
 * applies the fields to the cached model and to sticky EventBus holders on the calling thread, and
 * queues persistence on its own HandlerThread: login info, private database check, encrypted login
 * record, push registration, device settings and debug info. The Observable getters emit a value
 * from the loaded model, or, while it is not yet known, wait for the matching sticky event posted
 * during such an update. release, run from onClear, drops queued work and stops the thread, after
 * which postUpdateTask does nothing.
 */
package app.login2;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.hwmfoundation.hook.api.ClearableApi;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.AccessAddrType;
import com.huawei.hwmsdk.enums.LoginConfServerType;
import com.huawei.hwmsdk.enums.LoginCorpType;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.NetWorkModeInfo;
import com.huawei.hwmsdk.model.result.NonceAuthInfo;

import app.conf.util.WebViewWhiteUrlUtils;

import app.dao.ConfSysDaoImpl;

import feedback2.CallEnableStateHolder;
import feedback2.CallEnabledHolder;
import feedback2.CorpTypeHolder;
import feedback2.CtdServerUrlHolder;
import feedback2.FlagGetterHolder;
import feedback2.NamedCount;
import feedback2.PushUrlHolder;
import feedback2.ServerPortHolder;
import feedback2.ServerUriHolder;
import feedback2.TextFlagHolder;
import feedback2.TokenStateHolder;
import feedback2.TripleHolder;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sync.AtomicSyncLock;

import app.util3.FileUtil;
import app.util3.PreferenceUtils;
import app.util3.SdkRouter;
import app.util3.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.SdkFacade;
import app.callback2.SharedLoginState;

import app.proxy.ProxyPassword;

import app.kmc.KmcManager;

import login2.LoginInfoImpl;
import login2.LoginSettingImpl;

import app.database.PrivateDb;

import app.login3.LoginInfoModel;
import app.login3.LoginRecord;
import app.login3.LoginSettings;

import app.contact.cache.MyInfoCache;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.dao.holder.Injection;

import proxy.ProxyExtensions;

import app.branotia.PublicConfigImpl;

import app.rx.CachedDataSource;

import apihook.ApiFactory;

public class LoginInfoCache extends CachedDataSource<LoginInfoModel> implements ClearableApi {
    public static final String TAG = "LoginInfoCache";

    public final android.app.Application application;
    /**
     * Runs queued updateInfoData tasks off the caller's thread; release sets it to null under the
     * same lock that postUpdateTask checks it with.
     */
    public android.os.Handler handler;
    public android.os.HandlerThread handlerThread;
    /**
     * Set once by setCrashUserId, so the crash user id is passed on only for the first login
     * update of this instance.
     */
    public boolean crashUserIdSet;
    /**
     * Set by updateDbMicAndCamera before its requests start, so later login updates skip them.
     */
    public boolean dbConfigUpdated;
    /**
     * Written by updateLoginInfoV1 and read by createSource, possibly on different threads, hence
     * volatile.
     */
    public volatile com.huawei.hwmsdk.model.result.LoginPrivateStateInfo loginPrivateStateInfo;
    /**
     * tryLock decides whether debugInfoPrint starts a print; each path of that print ends in
     * markDone.
     */
    public AtomicSyncLock debugInfoPrintLock = new AtomicSyncLock("debugInfoPrintLock");

    public LoginInfoCache(android.app.Application application) {
        super("loadLoginInfo");
        CrashReporter.reportInfo(TAG, " new LoginInfoCache: " + this);
        this.application = application;
        handlerThread = new android.os.HandlerThread("LoginInfoCache");
        handlerThread.start();
        // The thread is started first because HandlerThread.getLooper returns null for a thread
        // that is not alive.
        handler = new android.os.Handler(handlerThread.getLooper());
    }

    @Override
    public Observable<LoginInfoModel> createSource() {
        CrashReporter.reportInfo(TAG, "forceLoad");
        // Observable.just evaluates its argument when createSource is called, so the model
        // reflects the snapshot held at that moment, not at subscription time; before any update
        // fromLoginStateInfo receives null.
        return Observable.just(LoginInfoModel.fromLoginStateInfo(loginPrivateStateInfo));
    }

    private void getConfServerType(ObservableEmitter<Integer> emitter) throws Throwable {
        // Emits the numeric conf server type of the loaded model, or 0 when load yields null; only
        // onNext is called, and a load error is logged without reaching the emitter, so that
        // subscriber then gets nothing.
        load().subscribe(loginInfo -> {
            if (loginInfo != null) {
                emitter.onNext(loginInfo.getConfServerType().getValue());
            } else {
                emitter.onNext(0);
            }
        }, throwable -> CrashReporter.reportWarning(TAG, "getConfServerType onError"));
    }

    private void emitServerPort(final ObservableEmitter<Integer> emitter, LoginInfoModel loginInfo) throws Throwable {
        // A port of zero or less means not yet known; the emitter then waits for a sticky
        // ServerPortHolder.
        if (loginInfo.getAuthServerPort() > 0) {
            emitter.onNext(loginInfo.getAuthServerPort());
        } else {
            waitForServerPort(emitter);
        }
    }

    private void getServerPortBlock(ObservableEmitter<Integer> emitter) throws Throwable {
        // load is subscribed once per subscriber; the port comes either at once or later from the
        // sticky-event wait.
        load().subscribe((LoginInfoModel loginInfo) -> emitServerPort(emitter, loginInfo),
            throwable -> CrashReporter.reportWarning(TAG, "getServerPortBlock failed:" + throwable.toString()));
    }

    private void emitToken(ObservableEmitter<String> emitter, LoginInfoModel loginInfo) throws Throwable {
        if (!TextUtils.isEmpty(loginInfo.getAccessToken())) {
            emitter.onNext(loginInfo.getAccessToken());
        } else {
            // The one-slot array lets the subscriber unregister itself: it is filled with the
            // subscriber's own reference right after construction.
            final Object[] holder = new Object[1];
            holder[0] = new TokenStateSubscriber(LoginInfoCache.this, emitter, holder);
            // A sticky subscriber gets an already posted TokenStateHolder on the main thread as
            // soon as it registers, so a token posted earlier by postLoginToken is not missed.
            EventBus.getDefault().register(holder[0]);
        }
    }

    private void getTokenBlock(ObservableEmitter<String> emitter) throws Throwable {
        load().subscribe((LoginInfoModel loginInfo) -> emitToken(emitter, loginInfo),
            throwable -> CrashReporter.reportWarning(TAG, "getTokenBlock failed:" + throwable.toString()));
    }

    private void getUserUuidOrEmpty(ObservableEmitter<String> emitter) throws Throwable {
        load().subscribe((LoginInfoModel loginInfo) -> {
            // Non-waiting variant: emits an empty string instead of waiting when the uuid is not
            // known yet.
            if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUuid())) {
                emitter.onNext(loginInfo.getUuid());
            } else {
                emitter.onNext("");
            }
        }, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void emitUserUuid(ObservableEmitter<String> emitter, LoginInfoModel loginInfo) throws Throwable {
        if (!TextUtils.isEmpty(loginInfo.getUuid())) {
            emitter.onNext(loginInfo.getUuid());
        } else {
            // Waits for a sticky TextFlagHolder, posted by postLoginEvents or
            // updateLoginCompletedResult.
            waitForUserUuid(emitter);
        }
    }

    private void getUserUuidBlock(ObservableEmitter<String> emitter) throws Throwable {
        load().subscribe((LoginInfoModel loginInfo) -> emitUserUuid(emitter, loginInfo),
            throwable -> CrashReporter.reportWarning(TAG, "getUserUuidBlock failed:" + throwable.toString()));
    }

    private void emitIsUserLogin(ObservableEmitter<Boolean> emitter) throws Throwable {
        load().subscribe(loginInfo -> {
            if (loginInfo == null) {
                emitter.onNext(false);
            } else {
                // A loaded model alone is not enough: the answer comes from LoginStatusCache,
                // which updateLoginInfo and updateLoginInfoV1 set.
                emitter.onNext(LoginStatusCache.isLoggedIn());
            }
        }, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void saveLoginRecordWith(LoginData loginData, final ObservableEmitter<Boolean> emitter, ProxyPassword proxyPassword) throws Throwable {
        // Save errors become false instead of an error, so the updateInfoData chain keeps going
        // after a failed record save.
        LoginSettingImpl.getInstance(application).saveLoginRecord(createRecordInfo(loginData, proxyPassword)).subscribe((Boolean result) -> emitter.onNext(result), throwable -> emitter.onNext(false));
    }

    private void saveLoginRecord2(LoginData loginData, final ObservableEmitter<Boolean> emitter) throws Throwable {
        CrashReporter.reportInfo(TAG, "[saveLoginRecord] uuid:" + StringUtil.maskGeneric(loginData.uuid)
            + " refreshToken:" + StringUtil.maskLongText(loginData.refreshToken));
        // Checks run in this order; only the wake-disabled case also completes the emitter, the
        // others emit false and leave it open.
        if (LoginStatusCache.getUserInfo() instanceof NonceAuthInfo) {
            CrashReporter.reportInfo(TAG, "[saveLoginRecord] not save record");
            emitter.onNext(false);
            return;
        }
        if (!SharedLoginState.isWakeEnabled()) {
            CrashReporter.reportInfo(TAG, "do not save login record.");
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }

        // Anonymous or nonce conference logins, and logins without a uuid or refresh token,
        // produce no login record.
        if (loginData.isAnonymousConfLogin || loginData.isNonceConfLogin
                || TextUtils.isEmpty(loginData.uuid) || TextUtils.isEmpty(loginData.refreshToken)) {
            CrashReporter.reportInfo(TAG, "[saveLoginRecord] not save record");
            emitter.onNext(false);
            return;
        }

        // The refresh token is encrypted first; createRecordInfo stores only the cipher text with
        // its random value and IV. An encryption error emits false.
        KmcManager.getInstance(AppUtils.getApplication()).encryptPassword(loginData.refreshToken)
            .subscribe((ProxyPassword proxyPassword) -> saveLoginRecordWith(loginData, emitter, proxyPassword),
                throwable -> emitter.onNext(false));
    }

    private void applyLoginDataSync(LoginData loginData, CountDownLatch countDownLatch, LoginInfoModel notify) throws Throwable {
        // If updateLoginInfo throws, countDown is skipped and updateInfoDataSync waits out its
        // full one-second timeout.
        updateLoginInfo(loginData);
        countDownLatch.countDown();
        CrashReporter.reportInfo(TAG, " updateInfoDataSync checkLoadData end");
    }

    private ObservableSource<? extends Boolean> afterLoginInfoSaved(LoginData loginData, Boolean valueInfo) throws Throwable {
        // Runs after the private database check; that check's result is not used, only its
        // emission moves the chain on.
        CrashReporter.reportInfo(TAG, " updateInfoData saveLoginInfo finished");
        return saveLoginRecordObservable(loginData);
    }

    private String afterPushEnabled(LoginData loginData, Boolean isEnablePush) throws Throwable {
        CrashReporter.reportInfo(TAG, " updateInfoData isEnablePush finished. isEnablePush: " + isEnablePush);
        // The flag makes the microphone and camera database update run once per instance, however
        // many login updates arrive.
        if (!dbConfigUpdated) {
            updateDbMicAndCamera();
        } else {
            CrashReporter.reportEvent(TAG, "dbConfigUpdated no needUpdate");
        }

        // Push registration follows the server push setting emitted by the step just before.
        initPush(loginData, isEnablePush);
        CrashReporter.reportInfo(TAG, " updateInfoData initPush finished");
        setCrashUserId(loginData.uuid);
        CrashReporter.reportInfo(TAG, " updateInfoData setCrashUserId finished");
        debugInfoPrint(loginData.uuid);
        CrashReporter.reportInfo(TAG, " updateInfoData debugInfoPrint finished");
        // Only a true value is posted; a false isCallEnable leaves any earlier sticky
        // CallEnabledHolder in place.
        if (loginData.isCallEnable) {
            EventBus.getDefault().postSticky(new CallEnabledHolder(true));
        }
        return "";
    }

    public final Observable<Boolean> updateInfoDataObservable(final LoginData loginData) {
        // Cold: nothing is saved until subscribed, which postUpdateTask does on the handler
        // thread.
        return Observable.create(emitter -> updateInfoData(loginData, emitter));
    }

    private void updateInfoData(final LoginData loginData, final ObservableEmitter<Boolean> emitter) throws Throwable {
        CrashReporter.reportInfo(TAG, " updateInfoData enter. isAnonymousConfLogin:" + loginData.isAnonymousConfLogin
            + " isNonceConfLogin:" + loginData.isNonceConfLogin);
        // Each step starts only after the previous one emits and ignores its value: save login
        // info as key/value JSON, check the private database, save the encrypted login record,
        // read the push setting, then apply push and device settings. Any error reaches the
        // emitter as onError; a step that completes without emitting ends the chain with neither a
        // value nor an error on the emitter.
        LoginInfoImpl.getInstance(application).saveLoginInfo(loginData.uuid, buildLoginJsonData(loginData))
            .flatMap((Boolean valueInfo) -> checkPrivateDb(loginData, valueInfo)).flatMap(valueInfo -> afterLoginInfoSaved(loginData, valueInfo)).flatMap(valueInfo -> {
             CrashReporter.reportInfo(TAG, " updateInfoData saveLoginRecord finished");
             return SdkFacade.getPrivateConfigApi().isEnablePush();
         }).map((Boolean isEnablePush) -> afterPushEnabled(loginData, isEnablePush)).subscribe((String valueInfo) -> {
             CrashReporter.reportInfo(TAG, " updateInfoData total finished");
             emitter.onNext(true);
             emitter.onComplete();
        }, throwable -> {
            CrashReporter.reportWarning(TAG, " updateInfoData total failed " + throwable.toString());
            emitter.onError(throwable);
        }, () -> CrashReporter.reportWarning(TAG, " updateInfoData total comlete "));
    }

    private ObservableSource<Boolean> checkPrivateDb(LoginData loginData, Boolean aBoolean) throws Throwable {
        CrashReporter.reportInfo(TAG, " updateInfoData checkinitPrivateDb finished");
        // Emits PrivateDb's initialisation result for this user's uuid; the caller does not
        // inspect the value.
        return PrivateDb.createInstance(application, loginData.uuid).isPrivateDBInit();
    }

    private JSONArray updateLoginCompletedResult(String uuid, boolean isFreeUser, LoginInfoModel valueInfo) throws Throwable {
        JSONArray jsonArray = new JSONArray();
        CrashReporter.reportInfo(TAG, "[updateLoginCompletedResult]  uuid : " + StringUtil.maskGeneric(uuid));
        if (!TextUtils.isEmpty(uuid)) {
            // The sticky TextFlagHolder wakes any UserUuidWaiter registered through
            // getUserUuidBlockObservable.
            EventBus.getDefault().postSticky(new TextFlagHolder(uuid));
            getValue2().setUuid(uuid);
        }
        getValue2().setIsFreeUser(isFreeUser);
        // The returned array is empty, so saveLoginInfoOnly stores an empty key/value list for
        // this uuid.
        return jsonArray;
    }

    private void onDebugInfoError(Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "print debugInfo failed: " + throwable.toString());
        debugInfoPrintLock.markDone();
    }

    private void onDebugInfoComplete() throws Throwable {
        CrashReporter.reportInfo(TAG, "print debugInfo completed");
        debugInfoPrintLock.markDone();
    }

    private void saveDebugInfo(String uuid, String account) throws Throwable {
        // Writes the debug info for this account and uuid, then releases the print lock.
        FileUtil.printDebugInfo(application, account, uuid);
        debugInfoPrintLock.markDone();
    }

    private void saveLoginInfoAndPost(String uuid, boolean isFreeUser, final ObservableEmitter<Boolean> emitter) throws Throwable {
        // Loads the model, applies the uuid and free-user flag to the cached value, then saves
        // login info for the uuid; the emitter gets the save result or the error, never
        // onComplete.
        load().map((LoginInfoModel loginInfo) -> updateLoginCompletedResult(uuid, isFreeUser, loginInfo))
            .flatMap((JSONArray data) -> saveLoginInfoOnly(uuid, data)).subscribe((Boolean aBoolean) -> {
            CrashReporter.reportInfo(TAG, "saveLoginInfo success" + String.valueOf(aBoolean));
            emitter.onNext(aBoolean);
        }, throwable -> {
            CrashReporter.reportInfo(TAG, "updateLoginCompletedResult failed: " + throwable.toString());
            emitter.onError(throwable);
        });
    }

    private ObservableSource<Boolean> saveLoginInfoOnly(String uuid, JSONArray data) throws Throwable {
        return LoginInfoImpl.getInstance(application).saveLoginInfo(uuid, data);
    }

    public static String getTag() {
        return TAG;
    }

    public static synchronized LoginInfoCache getInstance(Application application) {
        // Instances come from ApiFactory's scoped lookup rather than a static field here.
        return ApiFactory.getInstance().getScopedApi(LoginInfoCache.class, application);
    }

    @Override
    public void beforeValueChange(LoginInfoModel loginInfo) {

    }

    public Observable<Integer> getConfServerTypeObservable() {
        // Each of these getters wraps its emitting method in Observable.create, so load is called
        // again for every subscriber.
        return Observable.create(this::getConfServerType);
    }

    public Observable<Integer> getServerPortBlockObservable() {
        return Observable.create(this::getServerPortBlock);
    }

    public Observable<String> getTokenObservable() {
        return Observable.create(this::getTokenBlock);
    }

    public Observable<String> getUserUuidOrEmptyObservable() {
        return Observable.create(this::getUserUuidOrEmpty);
    }

    public Observable<String> getUserUuidBlockObservable() {
        return Observable.create(this::getUserUuidBlock);
    }

    public Observable<Boolean> getUserLoginObservable() {
        return Observable.create(this::emitIsUserLogin);
    }

    public static void initPush(LoginData loginData, final Boolean isEnablePush) {
        // Three outcomes: without a push API or support nothing happens; without a push platform
        // only registration for an id starts; otherwise, for a successful login only, the server
        // flag picks registerPush or unRegisterPush.
        if (SharedLoginState.getPushApi() == null || !SharedLoginState.getPushApi().isSupport()) {
            CrashReporter.reportInfo(TAG, "not support push");
            return;
        }
        if (!SharedLoginState.getPushApi().hasPushPlatform()) {
            CrashReporter.reportInfo(TAG, "push platform is null, get regId first!");
            SharedLoginState.getPushApi().register();
            return;
        }
        // loginStatus holds a LoginState ordinal and is compared with a MeetingLoginState ordinal,
        // so both enums must place the success state at the same position.
        final boolean isLoginSuccess = loginData.loginStatus == app.login3.MeetingLoginState.LOGIN_SUCCESS.ordinal();
        CrashReporter.reportInfo(TAG, "isLoginSuccess: " + isLoginSuccess + " isEnablePush: " + isEnablePush);
        if (isLoginSuccess) {
            if (isEnablePush) {
                SharedLoginState.getPushApi().registerPush().subscribe(result -> CrashReporter.reportInfo(TAG, " registerPush result: " + result),
                    throwable -> CrashReporter.reportInfo(TAG, " registerPush error: " + throwable));
            } else {
                SharedLoginState.getPushApi().unRegisterPush().subscribe(result -> CrashReporter.reportInfo(TAG, " unRegisterPush result: " + result),
                    throwable -> CrashReporter.reportInfo(TAG, " unRegisterPush error: " + throwable));
            }
        }
    }

    public final ObservableSource<? extends Boolean> saveLoginRecordObservable(final LoginData loginData) {
        // Cold wrapper, so the record is saved only when the updateInfoData chain reaches this
        // step.
        return Observable.create(emitter -> saveLoginRecord2(loginData, emitter));
    }

    private ObservableSource<List<LoginRecord>> debugInfoPrintRecords(Boolean aBoolean) throws Throwable {
        CrashReporter.reportInfo(TAG, " debugInfoPrint isUserLogin: " + aBoolean);
        // When logged out the print lock is released here, and the empty result lets the zip in
        // debugInfoPrint complete without printing.
        if (aBoolean) {
            return LoginSettingImpl.getInstance(application).queryAllLoginRecord();
        }
        CrashReporter.reportWarning(TAG, "print debugInfo isUserLogin: " + aBoolean);
        debugInfoPrintLock.markDone();
        return Observable.empty();
    }

    public final void waitForServerPort(final ObservableEmitter<Integer> emitter) {
        final Object[] holder = new Object[1];
        // An anonymous subscriber cannot name itself for unregister, hence the one-slot array
        // filled before register.
        holder[0] = new Object() {
            @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
            public void subscriberServerPortState(ServerPortHolder serverPortStateHolder) {
                CrashReporter.reportInfo(TAG, "subscriberServerPortState");
                // Sticky delivery on the main thread hands over an already posted port at once;
                // the subscriber unregisters after its first non-null holder.
                if (serverPortStateHolder != null) {
                    try {
                        // A failure while emitting is only logged, and the subscriber still
                        // unregisters.
                        emitter.onNext(serverPortStateHolder.getValue());
                    } catch (Exception e) {
                        CrashReporter.reportWarning(TAG, "getServerPort, not valide port");
                    }
                    EventBus.getDefault().unregister(holder[0]);
                }
            }
        };
        EventBus.getDefault().register(holder[0]);
    }

    public final void waitForUserUuid(final ObservableEmitter<String> emitter) {
        // A new waiter per call; each unregisters itself after delivering one non-empty uuid.
        EventBus.getDefault().register(new UserUuidWaiter(emitter));
    }

    /**
     * The subscriber waitForUserUuid registers. A public class: EventBus calls it by reflection, which
     * a JVM refuses for a method of an anonymous class (the form it had), where ART allows it.
     */
    public static final class UserUuidWaiter {
        private final ObservableEmitter<String> emitter;

        UserUuidWaiter(ObservableEmitter<String> emitter) {
            this.emitter = emitter;
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void subscriberUserUuid(TextFlagHolder textFlagHolder) {
            // Empty texts are ignored and keep the waiter registered for a later post.
            if (textFlagHolder == null || TextUtils.isEmpty(textFlagHolder.getText())) {
                return;
            }
            CrashReporter.reportInfo(TAG, " subscriberUserUuid isTempUuid : " + textFlagHolder.isEnabled());
            try {
                // An emit failure is logged and does not stop the unregister that follows.
                emitter.onNext(textFlagHolder.getText());
            } catch (Exception e) {
                CrashReporter.reportWarning(TAG, "getUserUuidBlock, not valid userUuid");
            }
            EventBus.getDefault().unregister(this);
        }
    }

    public final synchronized void setCrashUserId(String uuid) {
        // synchronized with the flag, so only the first caller reaches the meeting listener; later
        // uuids are ignored even when they differ, and the flag is set even if no listener is
        // present.
        if (!crashUserIdSet) {
            if (Injection.getMeetingListener() != null) {
                Injection.getMeetingListener().setUserId(uuid);
            }
            CrashReporter.reportInfo(TAG, "after login set CrashReporter user id: " + StringUtil.maskGeneric(uuid));
            crashUserIdSet = true;
        } else {
            CrashReporter.reportInfo(TAG, "crash user id has been set.");
        }
    }

    public void setUserId(String useId) {
        // The value is stored as the model's tenant name, which createRecordInfo later writes as
        // the display account; with no cached model yet it is applied once load emits.
        if (getValue2() == null) {
            load().subscribe(it -> it.setTenantName(useId), throwable -> CrashReporter.reportWarning(TAG, "checkLoadData exception"));
        } else {
            getValue2().setTenantName(useId);
        }
    }

    public final void updateCacheFromLoginData(LoginData loginData) throws JSONException {
        CrashReporter.reportInfo(TAG, "update cache getLoginToken: " + StringUtil.maskLongText(loginData.accessToken));
        // Only non-empty values overwrite the cached model, so a partial update keeps the token,
        // uuid and SIP number already held.
        if (!TextUtils.isEmpty(loginData.accessToken)) {
            String oldToken = getValue2().getAccessToken();
            if (!TextUtils.isEmpty(oldToken) && !oldToken.equals(loginData.accessToken)) {
                CrashReporter.reportInfo(TAG, "token Refreshed. old token:" + StringUtil.maskLongText(oldToken));
            }
            getValue2().setAccessToken(loginData.accessToken);
        }

        if (!TextUtils.isEmpty(loginData.uuid)) {
            getValue2().setUuid(loginData.uuid);
        }

        if (!TextUtils.isEmpty(loginData.sipNumber)) {
            getValue2().setSipNumber(loginData.sipNumber);
        }

        // The CTD server URL is published only as a sticky event, not stored in the model.
        if (!TextUtils.isEmpty(loginData.ctdServerUrl)) {
            EventBus.getDefault().postSticky(new CtdServerUrlHolder(loginData.ctdServerUrl));
        }
    }

    public final void updateInfoDataSync(final LoginData loginData) {
        CrashReporter.reportInfo(TAG, " updateInfoDataSync checkLoadData start");
        // Blocks the calling thread for at most one second while load and updateLoginInfo run; if
        // load emits on this thread the latch is already zero and await returns at once.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        load().subscribe(notify -> applyLoginDataSync(loginData, countDownLatch, notify), throwable -> CrashReporter.reportWarning(TAG, throwable.getMessage()));
        try {
            // The await result is ignored, so after the timeout the method returns with the update
            // possibly still pending.
            countDownLatch.await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            CrashReporter.reportWarning(TAG, "update login cache data failed");
        }
        CrashReporter.reportInfo(TAG, " updateInfoDataSync end");
    }

    public final void updateDbMicAndCamera() {
        CrashReporter.reportInfo(TAG, "enter updateDbMicAndCamera");
        // Set before the requests so a second login update does not start them again while they
        // run.
        dbConfigUpdated = true;
        PublicConfigImpl.getInstance(application).updateDbCamera()
            .subscribe((Boolean updated) -> CrashReporter.reportInfo(TAG, "[updateDbCamera] success." +
                "updated : " + updated), throwable -> CrashReporter.reportWarning(TAG, "[updateDbCamera] failed: " + throwable.toString()));
        PublicConfigImpl.getInstance(application).updateDbMic()
            .subscribe((Boolean updated) -> CrashReporter.reportInfo(TAG, "[updateDbMic] success. updated : " + updated),
                throwable -> CrashReporter.reportWarning(TAG, "[updateDbMic] failed: " + throwable.toString()));
    }

    public Observable<Boolean> saveLoginInfo2(final String uuid, final boolean isFreeUser) {
        // An empty uuid yields an Observable that completes without a value and saves nothing.
        if (TextUtils.isEmpty(uuid)) {
            return Observable.empty();
        }
        return Observable.create(emitter -> saveLoginInfoAndPost(uuid, isFreeUser, emitter));
    }

    public void updateLoginInfoV1(LoginPrivateStateInfo loginStateInfo) {
        if (loginStateInfo == null) {
            return;
        }

        // Stored before any check, so createSource builds later models from this snapshot even
        // when the uuid is empty.
        loginPrivateStateInfo = loginStateInfo;
        CrashReporter.reportInfo(TAG, " updateLoginInfoV1 " + loginStateInfo.getLoginState());
        // This ordinal is the form in which NamedCount, LoginData.loginStatus and updateLoginInfo
        // carry the state.
        int loginState = loginStateInfo.getLoginState().ordinal();
        if (loginStateInfo.getLoginState() == LoginState.LOGIN_STATUS_LOGINED) {
            LoginStatusCache.setLoginStatus(app.login3.MeetingLoginState.LOGIN_SUCCESS);
        }

        // Server settings and white lists are refreshed on every update, including ones without a
        // uuid.
        updateLoginSetting(loginStateInfo.getAuthServerAddr(), loginStateInfo.getAuthServerPort());
        updateProxySetting(loginStateInfo.getAuthServerAddr());

        String uuidResult = loginStateInfo.getUuid();
        // Posted on every update, even with an empty uuid.
        EventBus.getDefault().postSticky(new NamedCount(uuidResult, loginState));

        // Without a uuid there is no user to cache: only the status is mapped and nothing is
        // persisted.
        if (TextUtils.isEmpty(uuidResult)) {
            CrashReporter.reportWarning(TAG, "uuid is empty");
            if (loginStateInfo.getLoginState() != null) {
                // Maps by ordinal, so SharedLoginState must declare its constants in the
                // same order as LoginState; a larger ordinal throws
                // ArrayIndexOutOfBoundsException.
                LoginStatusCache.setLoginStatus(app.login3.MeetingLoginState.values()[loginStateInfo.getLoginState().ordinal()]);
            }
            return;
        }

        CrashReporter.reportInfo(TAG, "<loginstatus>: " + loginState + ", isCallEnable: " + loginStateInfo.getIsCallEnable());
        // Copies the snapshot into one LoginData so the synchronous and the queued steps work on
        // the same values.
        LoginData loginData = new LoginData();
        loginData.uuid = uuidResult;
        loginData.loginStatus = loginState;
        loginData.isFreeUser = loginStateInfo.getIsFreeUser();
        loginData.accessToken = loginStateInfo.getAccessToken();
        loginData.pushServerUrl = loginStateInfo.getPushServerUrl();
        loginData.isCallEnable = loginStateInfo.getIsCallEnable();
        loginData.authServerAddr = loginStateInfo.getAuthServerAddr();
        loginData.authServerPort = loginStateInfo.getAuthServerPort();
        loginData.sipNumber = loginStateInfo.getSipNumber();
        loginData.isBindPhone = loginStateInfo.getIsBindPhone();
        loginData.maaUri = loginStateInfo.getMaaUri();
        loginData.confServerType = loginStateInfo.getConfServerType();
        loginData.isGrayUser = loginStateInfo.getIsGrayUser();
        loginData.corpType = loginStateInfo.getCorpType();
        loginData.refreshToken = loginStateInfo.getRefreshToken();
        loginData.isAnonymousConfLogin = loginStateInfo.getIsAnonymousConfLogin();
        loginData.isNonceConfLogin = loginStateInfo.getIsNonceConfLogin();
        loginData.account = loginStateInfo.getAccount();
        loginData.thirdAccount = loginStateInfo.getThirdAccount();
        loginData.ctdServerUrl = loginStateInfo.getCtdServerUrl();
        loginData.imDisable = loginStateInfo.getImDisable();
        // The cache and sticky events are updated first, waiting up to one second, and only then
        // is persistence queued, so the queued steps read an already updated model.
        updateInfoDataSync(loginData);
        postUpdateTask(loginData);

        // MyInfoCache is loaded only for the logged-in state, and only when it has no cached info.
        if (loginStateInfo.getLoginState() == LoginState.LOGIN_STATUS_LOGINED) {
            initMyInfoCache();
        }
    }

    /**
     * Inner, not static, so each instance belongs to a LoginInfoCache; loginStatus holds a
     * LoginState ordinal, and an authServerPort of zero or less means no port.
     */
    public class LoginData {
        public String uuid;
        public int loginStatus;
        public boolean isFreeUser;
        public String accessToken;
        public String pushServerUrl;
        public boolean isCallEnable;
        public String authServerAddr;
        public int authServerPort;
        public String sipNumber;
        public boolean isBindPhone;
        public String maaUri;
        public LoginConfServerType confServerType;
        public boolean isGrayUser;
        public LoginCorpType corpType;
        public String refreshToken;
        public boolean isAnonymousConfLogin;
        public boolean isNonceConfLogin;
        public String account;
        public String thirdAccount;
        public String ctdServerUrl;
        public boolean imDisable;
    }

    public final void postLoginEvents(LoginData loginData) {
        CrashReporter.reportInfo(TAG, "post uuid: " + StringUtil.maskGeneric(loginData.uuid));
        // These sticky posts wake the uuid and server port waiters; empty values are not posted,
        // so those waiters keep waiting.
        if (!TextUtils.isEmpty(loginData.uuid)) {
            EventBus.getDefault().postSticky(new TextFlagHolder(loginData.uuid));
        }

        if (!TextUtils.isEmpty(loginData.authServerAddr)) {
            EventBus.getDefault().postSticky(new ServerUriHolder(loginData.authServerAddr));
        } else {
            CrashReporter.reportInfo(TAG, "serverUri empty" + loginData.authServerAddr);
        }

        if (loginData.authServerPort > 0) {
            EventBus.getDefault().postSticky(new ServerPortHolder(loginData.authServerPort));
        } else {
            CrashReporter.reportInfo(TAG, "serverPort empty" + loginData.authServerPort);
        }
    }

    public final void initMyInfoCache() {
        if (MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo() == null) {
            // The load runs on the UI provider's sub-thread scheduler, so the caller is not
            // blocked.
            MyInfoCache.getInstance(AppUtils.getApplication()).load()
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(it -> CrashReporter.reportInfo(TAG, "initMyInfoCache end"),
                    throwable -> CrashReporter.reportWarning(TAG, "initMyInfoCache failed " + throwable.getMessage()));
        }
    }

    public final void postPushUrl(LoginData loginData) {
        if (!TextUtils.isEmpty(loginData.pushServerUrl)) {
            CrashReporter.reportInfo(TAG, "event post sticky pushUrl: " + StringUtil.maskGeneric(loginData.pushServerUrl));
            // Stored in the model too, where getAccountName reads it.
            getValue2().setPushServerUrl(loginData.pushServerUrl);
            EventBus.getDefault().postSticky(new PushUrlHolder(loginData.pushServerUrl));
        }
    }

    public final synchronized void postUpdateTask(LoginData loginData) {
        // synchronized with release, so a task is not posted while the handler is being torn down;
        // after release the update is dropped.
        if (handler == null) {
            CrashReporter.reportWarning(TAG, "postTask, handler is null");
            return;
        }
        final Observable observable = updateInfoDataObservable(loginData);
        // Removing every pending callback first means that, of several updates queued before the
        // thread reaches them, only the latest is persisted.
        handler.removeCallbacksAndMessages(null);
        CrashReporter.reportInfo(TAG, "post updateInfoData task " + observable);
        handler.post(() -> {
            CrashReporter.reportInfo(TAG, "execute updateInfoData task " + observable);
            // If the chain emits nothing within 10 seconds, the fallback completes the subscriber
            // instead of raising a TimeoutException, so a stalled step ends the task through
            // onComplete.
            observable.timeout(10 * 1000, TimeUnit.MILLISECONDS, Observer::onComplete).subscribe(result -> {
                    CrashReporter.reportInfo(TAG, "execute updateInfoData task finished :");
                }, throwable -> {
                    CrashReporter.reportInfo(TAG, "execute updateInfoData task , exception: " + throwable.toString());
                },
                () -> CrashReporter.reportInfo(TAG, "execute updateInfoData task onComplete"));
        });
    }

    public final void postLoginToken(LoginData loginData) {
        CrashReporter.reportInfo(TAG, "post change getLoginToken: " + StringUtil.maskLongText(loginData.accessToken));
        // The sticky TokenStateHolder hands the token to any TokenStateSubscriber waiting in
        // getTokenObservable.
        if (!TextUtils.isEmpty(loginData.accessToken)) {
            EventBus.getDefault().postSticky(new TokenStateHolder(loginData.accessToken));
        }
    }

    public final JSONArray buildLoginJsonData(LoginData loginData) {
        // Builds the key/value list that updateInfoData saves. Example: an empty address and port
        // 0 give two entries, conf_server_type and isBindPhone; a JSON error is logged and the
        // entries added so far are returned.
        JSONArray jsonArray = new JSONArray();
        try {
            if (!TextUtils.isEmpty(loginData.authServerAddr)) {
                jsonArray.put(new JSONObject().put("key", "serverUri").put("value", loginData.authServerAddr));
            }

            if (loginData.authServerPort > 0) {
                jsonArray.put(new JSONObject().put("key", "serverPort").put("value", loginData.authServerPort));
            }

            jsonArray.put(new JSONObject().put("key", "conf_server_type").put("value", loginData.confServerType));
            jsonArray.put(new JSONObject().put("key", "isBindPhone").put("value", loginData.isBindPhone));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "buildJsonDataFromLoginData json exception " + e.getMessage());
        }
        return jsonArray;
    }

    public final void updateLoginInfo(LoginData loginData) throws JSONException {
        // loginStatus indexes MeetingLoginState directly, so it must be a valid ordinal there.
        LoginStatusCache.setLoginStatus(app.login3.MeetingLoginState.values()[loginData.loginStatus]);
        postLoginToken(loginData);
        postPushUrl(loginData);
        postLoginEvents(loginData);
        CrashReporter.reportInfo(TAG, "corpType:" + loginData.corpType);
        EventBus.getDefault().postSticky(new CorpTypeHolder(loginData.corpType));
        // Stored as true only for the public-register corp type; every other corp type, including
        // null, stores false.
        PreferenceUtils.saveBoolean("mjet_preferences", "is_personal_user", loginData.corpType == LoginCorpType.LOGIN_CORP_TYPE_PUBLIC_REGISTER, AppUtils.getApplication());
        updateCacheFromLoginData(loginData);
        CrashReporter.reportInfo(TAG, "check in getLoginToken: " + StringUtil.maskLongText(loginData.accessToken));
        if (!TextUtils.isEmpty(loginData.accessToken)) {
            String oldToken = getValue2().getAccessToken();
            if (!TextUtils.isEmpty(oldToken) && !oldToken.equals(loginData.accessToken)) {
                CrashReporter.reportInfo(TAG, "token Refreshed. old token:" + StringUtil.maskLongText(oldToken));
            }
            getValue2().setAccessToken(loginData.accessToken);
        }
        if (!TextUtils.isEmpty(loginData.uuid)) {
            getValue2().setUuid(loginData.uuid);
        }
        if (!TextUtils.isEmpty(loginData.sipNumber)) {
            getValue2().setSipNumber(loginData.sipNumber);
        }

        // status 2 is the logged-in state
        boolean isCallEnable = false;
        // Example: loginStatus 2 with confServerType MCU enables calls only if isCallEnable is
        // true; any other server type enables them regardless; any other status disables them.
        if (loginData.loginStatus == 2
            && (loginData.isCallEnable || loginData.confServerType != LoginConfServerType.LOGIN_CONF_SERVER_TYPE_MCU)) {
            isCallEnable = true;
        }
        getValue2().setIsCallEnable(isCallEnable);
        EventBus.getDefault().postSticky(new CallEnableStateHolder(isCallEnable));

        boolean imDisable = false;
        // The posted flag is forced to false unless logged in, while the model below keeps the raw
        // flag.
        if (loginData.loginStatus == 2) {
            imDisable = loginData.imDisable;
        }
        EventBus.getDefault().postSticky(new FlagGetterHolder(imDisable));
        CrashReporter.reportInfo(TAG, " updateLoginInfo isCallEnable： " + loginData.isCallEnable + "; confServerType:" + loginData.confServerType + "; loginStatus:" + loginData.loginStatus);
        // Address and port replace cached values only when present; the remaining fields are
        // always overwritten, so null account values clear the cached ones.
        if (!TextUtils.isEmpty(loginData.authServerAddr)) {
            getValue2().setAuthServerAddr(loginData.authServerAddr);
        }
        if (loginData.authServerPort > 0) {
            getValue2().setAuthServerPort(loginData.authServerPort);
        }
        getValue2().setConfServerType(loginData.confServerType);
        getValue2().setIsBindPhone(loginData.isBindPhone);
        getValue2().setAccount(loginData.account);
        getValue2().setThirdAccount(loginData.thirdAccount);
        getValue2().setImDisable(loginData.imDisable);
    }

    public final void updateLoginSetting(String authServerAddr, int authServerPort) {
        LoginSettings loginSetting = LoginSettingCache.getInstance(application).getLoginSetting();
        // Without cached login settings the update is dropped.
        if (loginSetting == null) {
            CrashReporter.reportNotice(TAG, "updateLoginSetting, loginSetting is null.");
            return;
        }
        CrashReporter.reportInfo(TAG, " updateLoginInfoV1 address:" + authServerAddr + "  port:" + authServerPort);

        loginSetting.setServerAddress(authServerAddr);
        // Example: port 0 stores an empty string, port 443 stores "443".
        if (authServerPort <= 0) {
            loginSetting.setServerPort("");
        } else {
            loginSetting.setServerPort(String.valueOf(authServerPort));
        }
    }

    public final void updateProxySetting(String authServerAddr) {
        // Every access address type the SDK reports is added to both white lists; types without
        // info or without an address are skipped.
        for (AccessAddrType type : AccessAddrType.values()) {
            NetWorkModeInfo info = NativeSDK.getNetworkApi().getNetworkModeInfo(type);
            if (info == null || TextUtils.isEmpty(info.getAccessAddr())) {
                continue;
            }
            final String accessAddress = info.getAccessAddr();
            CrashReporter.reportInfo(TAG, " updateProxySetting address : " + SdkRouter.normalizeNumber(accessAddress) + " , type : " + type + " , accessType : " + info.getAccessType());
            Injection.addToWhiteList(accessAddress);
            WebViewWhiteUrlUtils.addWhiteUrl(accessAddress);
        }

        // The auth server address is added after the loop in every case, even when empty.
        Injection.addToWhiteList(authServerAddr);
        WebViewWhiteUrlUtils.addWhiteUrl(authServerAddr);
        ProxyExtensions.injectCustomServerAddress(authServerAddr);
    }

    public final synchronized void release() {
        // Pending tasks are removed and the handler cleared under the same lock as postUpdateTask,
        // so later updates are dropped rather than posted to a stopped thread.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (handlerThread != null) {
            // quit discards messages still queued on the looper.
            handlerThread.quit();
            handlerThread = null;
        }
        // Clears the saved server address and port.
        updateLoginSetting("",0);
    }

    public final JSONObject createRecordInfo(LoginData loginData, ProxyPassword password) throws JSONException {
        CrashReporter.reportInfo(TAG, "[createRecordInfo] display name:" + StringUtil.maskGeneric(getValue2().getTenantName()));
        // Only the encrypted refresh token, with its random value and IV, goes into the record;
        // the display account falls back to an empty string when no tenant name is set, and the
        // timestamp is the current time in milliseconds.
        return new JSONObject().put("displayaccount", getValue2().getTenantName() == null ? "" : getValue2().getTenantName()).put("account", loginData.uuid).put("tenantcn", "").put("tenanten", "").put("thirdaccount", "").put("tenantid", "").put("thirdcertype", false).put("userpwd", "").put("isrememberpwd", true).put("isautologin", true)
            .put("userrandom", password.getRandom()).put("isMaxhubWorkplace", false).put("timestamp", String.valueOf(System.currentTimeMillis())).put("maxhubMiddleEndAddress", "").put("setPasswordToken", "")
            .put("useriv", password.getIv()).put("refreshToken", password.getCipherPassword());
    }

    public final void debugInfoPrint(String uuid) {
        // When tryLock fails the print is skipped and markDone is still called.
        if (debugInfoPrintLock.tryLock()) {
            // The login check and the stored nickname are zipped: the first saved record's display
            // account is used when there is one, else the formatted nickname.
            getUserLoginObservable().flatMap((Boolean aBoolean) -> debugInfoPrintRecords(aBoolean)).zipWith(ConfSysDaoImpl.getInstance(AppUtils.getApplication()).getNickName(), new BiFunction<List<LoginRecord>, String, String>() {
                @Override
                @NonNull
                public String apply(@NonNull List<LoginRecord> loginRecords, @NonNull String nickName) throws Exception {
                    if (loginRecords.isEmpty()) {
                        CrashReporter.reportWarning(TAG, "loginRecords isEmpty");
                        return SdkRouter.formatNumberAlt(nickName);
                    }
                    return loginRecords.get(0).getDisplayAccount();
                }
            }).subscribe(account -> saveDebugInfo(uuid, account),
                throwable -> onDebugInfoError(throwable), () -> onDebugInfoComplete());
            return;
        }
        CrashReporter.reportInfo(TAG, "debugInfoPrint has done");
        debugInfoPrintLock.markDone();
    }

    @Override
    public void onClear() {
        CrashReporter.reportInfo(TAG, " enter onClear ");
        // Clearing the scoped instance stops its thread and resets the login setting.
        release();
    }

    /**
     * 获取登录状态。
     *
     * @return true : 已登录 ;   false: 未登录
     */
    public boolean hasLoginFlag() {
        // Uses the cached value without loading; no cached model counts as logged out.
        LoginInfoModel loginInfo = getValue2();
        return loginInfo != null && loginInfo.isLoggedIn();
    }

    /**
     * 登出成功获取账号登录结果
     */
    public TripleHolder getLogoutResult() {
        LoginInfoModel loginInfo = getValue2();
        // Fields are uuid, account and third account; with no cached model none of them is set.
        TripleHolder outHolder = new TripleHolder();
        if (loginInfo != null) {
            outHolder.setFirst(loginInfo.getUuid());
            outHolder.setSecond(loginInfo.getAccount());
            outHolder.setThird(loginInfo.getThirdAccount());
        } else {
            CrashReporter.reportWarning(TAG, "loginInfoModel is null when getLogoutResultSyn");
        }
        return outHolder;
    }

    public String getAccountName() {
        LoginInfoModel loginInfo = getValue2();
        // Returns the cached push server URL, or an empty string when no model is cached.
        return loginInfo != null ? loginInfo.getPushServerUrl() : "";
    }

    /**
     * 获取登录凭证。
     *
     * @return 登录认证标识
     */
    public String getToken() {
        LoginInfoModel loginInfo = getValue2();
        return loginInfo != null ? loginInfo.getAccessToken() : "";
    }

    /**
     * 获取登录用户ID
     *
     * @return user id
     */
    public String getUserUuid() {
        LoginInfoModel loginInfo = getValue2();
        return loginInfo != null ? loginInfo.getUuid() : "";
    }

}
