/*
 * Reads and writes login settings and saved login records in the public database, returning
 * reactive streams. Most public methods wrap a private worker in Observable.create; the worker
 * subscribes to PublicDb or KmcManager calls and forwards results or errors to the emitter.
 * Settings are queried key by key from one of two key lists and gathered into a single
 * LoginSettings once every key has answered. Records are parsed from database results, and
 * KmcManager decrypts their refresh tokens before they are emitted. The wake flag in
 * SharedLoginState gates saving and querying of records.
 */
package login2;

import android.app.Application;

import com.huawei.hwmbiz.login.LoginSettingApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.kmc.KmcManager;

import app.database.PublicDb;

import app.login3.LoginSettings;

import app.login3.LoginRecord;

import app.log3.CrashReporter;

import app.callback2.SharedLoginState;

import apihook.ApiFactory;

import tuple.TupResult;

/**
 * bi传统登录模块设置
 */
public class LoginSettingImpl implements LoginSettingApi {
    public static final String TAG = "LoginSettingImpl";

    /**
     * The list used outside debug mode; its length is also the number of answers collectSetting
     * waits for.
     */
    public static final String[] ALL_SETTING_KEYS =
        new String[]{"serverAddress", "serverPort", "isSupportCACertCheck",
            "isSupportProxy", "proxyAddress", "proxyPort", "proxyAccount",
            "proxyPassword", "prxoyRandom", "proxyType"};

    /**
     * The shorter list used when SharedLoginState reports debug mode.
     */
    public static final String[] SIMPLE_SETTING_KEYS =
        new String[]{"serverAddress", "serverPort", "isSupportCACertCheck", "proxyType"};

    public Application application;

    public LoginSettingImpl(Application application) {
        this.application = application;
        CrashReporter.reportInfo(TAG, " new LoginSettingImpl " + this);
    }

    /**
     * Called both when streaming the keys and when checking completion in collectSetting; each
     * call reads the debug flag again.
     */
    public static String[] getSettingKeys() {
        if (SharedLoginState.isDebugMode()) {
            return SIMPLE_SETTING_KEYS;
        }
        return ALL_SETTING_KEYS;
    }

    @Override
    public Observable saveEncryptValue() {
        return null;
    }

    @Override
    public Observable bulkPutLoginSetting() {
        return null;
    }

    @Override
    public Observable<Boolean> cancelAutoLogin(final List<LoginRecord> loginRecords) {
        CrashReporter.reportInfo(TAG, " cancelAutoLogin start ");
        // A null or empty list yields false at once. Otherwise every record's flag is cleared in
        // memory before the save runs, so callers holding these records see the change even if
        // persisting fails.
        if (loginRecords == null || loginRecords.size() == 0) {
            CrashReporter.reportWarning(TAG, " cancelAutoLogin fail ");
            return Observable.just(false);
        }
        for (LoginRecord loginRecord : loginRecords) {
            loginRecord.setAutoLogin(false);
        }
        return Observable.create(observableEmitter -> cancelAutoLoginRecords(loginRecords, observableEmitter));
    }

    private void cancelAutoLoginRecords(final List<LoginRecord> loginRecords, final ObservableEmitter emitter)
        throws Throwable {
        if (loginRecords.size() > 0) {
            // fromArray on the list emits the list itself as one item, and flatMap with
            // fromIterable expands it into separate records, each saved through saveLoginRecord.
            Observable.fromArray(loginRecords)
                    .flatMap(Observable::fromIterable)
                .flatMap(loginRecord -> saveLoginRecord(loginRecord))
                .buffer(loginRecords.size()).subscribe(objects -> {
                    CrashReporter.reportInfo(TAG, " cancelAutoLogin success ");
                    // Combines the buffered save results with AND; for example, results true,
                    // false, true give false.
                    boolean result = true;
                    for (Boolean o : objects) {
                        if (!result || !o) {
                            result = false;
                        }
                    }
                    emitter.onNext(result);
                }, e -> {
                    CrashReporter.reportWarning(TAG, " cancelAutoLogin fail " + e.toString());
                    emitter.onError(e);
                });
        } else {
            CrashReporter.reportInfo(TAG, " cancelAutoLogin loginRecords is empty ");
            emitter.onNext(true);
        }
    }

    @Override
    public Observable<List<LoginRecord>> queryAllLoginRecord() {
        CrashReporter.reportInfo(TAG, " queryAllLoginRecord start ");
        // With wake disabled, an empty list is returned without reading the database.
        if (!SharedLoginState.isWakeEnabled()) {
            CrashReporter.reportInfo(TAG, "do not save login record, return null");
            return Observable.just(new LinkedList<LoginRecord>());
        }
        return Observable.create(observableEmitter -> queryAllLoginRecordsInternal(observableEmitter));
    }

    /**
     * The decryption subscriptions start inside the flatMap and are not chained into the outer
     * stream. The emitter receives the list from the last decryption callback instead.
     */
    private void queryAllLoginRecordsInternal(final ObservableEmitter emitter) throws Throwable {
        PublicDb.createInstance(application)
            .querylogininfo(8, "")
            .flatMap(tupResult -> {
                // Type 8 with an empty key reads the records; an empty parse result emits an empty
                // list immediately.
                List<LoginRecord> loginRecords = LoginRecord.parseList(tupResult);
                if (loginRecords.size() == 0) {
                    emitter.onNext(Collections.emptyList());
                    return Observable.just(true);
                }
                // Maps each account to its position so a decrypted record, which may arrive in any
                // order, can be put back in place. A repeated account keeps only the last index in
                // this map.
                final Map<String, Integer> accountToIndex = new HashMap<>();
                final Object syncMonitor = new Object();
                // Counts the decryptions still outstanding. Example: with three records, the third
                // callback brings it to 0 and triggers the emit.
                final AtomicInteger size = new AtomicInteger(loginRecords.size());
                CrashReporter.reportInfo(TAG, "decryptRefreshToken size " + size);
                for (int i = 0; i < loginRecords.size(); i++) {
                    accountToIndex.put(loginRecords.get(i).getAccount(), i);
                }
                for (int i = 0; i < loginRecords.size(); i++) {
                    KmcManager.getInstance(application).decryptRefreshToken(loginRecords.get(i))
                        .subscribe(record -> {
                            // records are decrypted concurrently; put each back at its original position
                            synchronized (syncMonitor) {
                                CrashReporter.reportInfo(TAG, "decryptRefreshToken on next");
                                size.decrementAndGet();
                                loginRecords.set(accountToIndex.get(record.getAccount()), record);
                                accountToIndex.remove(record.getAccount());
                                if (size.get() == 0) {
                                    CrashReporter.reportInfo(TAG, "decryptRefreshToken success");
                                    emitter.onNext(loginRecords);
                                }
                            }
                        }, emitter::onError);
                }
                // Returned at once, before decryption finishes, so the outer success log does not
                // mean the list has been emitted.
                return Observable.just(true);
            })
            .subscribe(o -> CrashReporter.reportInfo(TAG, "queryAllLoginRecord success"), e -> {
                CrashReporter.reportWarning(TAG, " queryAllLoginRecord fail " + e.toString());
                emitter.onError(e);
            });
    }

    @Override
    public Observable<LoginSettings> queryAllLoginSetting() {
        CrashReporter.reportInfo(TAG, " queryAllLoginSetting start ");
        return Observable.create(observableEmitter -> {
            // These are shared by all key queries of one subscription and collect one result per key.
            final JSONArray loginSettingsArray = new JSONArray();
            // Counts the keys that have answered, not the settings found.
            final int[] index = new int[1];
            queryAllSettings(index, loginSettingsArray, observableEmitter);
        });
    }

    private void queryAllSettings(final int[] index, final JSONArray loginSettingsArray, final ObservableEmitter
        emitter) throws Throwable {
        // Waits for the database to be ready before any key is queried.
        PublicDb.createInstance(application).waitInit()
            .flatMap(aBoolean -> {
                CrashReporter.reportInfo(TAG, "public db inited " + aBoolean);
                return Observable.fromArray(getSettingKeys());
            })
            .flatMap(this::querySysConfigByKey)
            .subscribe(tupResult -> collectSetting(index, loginSettingsArray, emitter, tupResult), e -> {
                CrashReporter.reportWarning(TAG, " queryAllLoginSetting fail " + e.toString());
                emitter.onError(e);
            });
    }

    /**
     * Type 1 config query for one key. flatMap runs these per key, so answers can arrive in any
     * order, and collectSetting counts them instead of relying on position.
     */
    private ObservableSource<TupResult> querySysConfigByKey(String key) throws Throwable {
        return PublicDb.createInstance(application)
            .querySysConfig(1, key);
    }

    private void collectSetting(int[] index, JSONArray loginSettingsArray, ObservableEmitter emitter,
        TupResult tupResult) throws Throwable {
        // Incremented for every answer, including keys with no stored value, so completion does
        // not depend on how many settings exist.
        index[0]++;
        // Only the first row of _sysconfiglist is kept; a missing or empty list adds nothing for
        // that key.
        if (tupResult.getParam() != null && !tupResult.getParam().isNull("_sysconfiglist")
            && tupResult.getParam().getJSONArray("_sysconfiglist").length() > 0) {
            loginSettingsArray.put(tupResult.getParam().getJSONArray("_sysconfiglist").getJSONObject(0));
        }
        // Example: with the four simple keys, the fourth answer emits a LoginSettings built from
        // at most four rows.
        if (index[0] == getSettingKeys().length) {
            CrashReporter.reportInfo(TAG, " queryAllLoginSetting success ");
            emitter.onNext(LoginSettings.parse(loginSettingsArray, application));
        }
    }

    @Override
    public Observable queryLoginRecordList() {
        return null;
    }

    @Override
    public Observable<Boolean> saveLoginRecord(JSONObject loginRecord) {
        CrashReporter.reportInfo(TAG, " saveLoginRecord start ");
        return Observable.create(observableEmitter -> saveLoginRecordJson(loginRecord, observableEmitter));
    }

    private void saveLoginRecordJson(final JSONObject loginRecord, final ObservableEmitter emitter) throws Throwable {
        // With wake disabled, this reports false and then completes the stream, unlike the
        // database paths, which only emit.
        if (!SharedLoginState.isWakeEnabled()) {
            CrashReporter.reportInfo(TAG, "do not save login record.");
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        // A null record is an error here, while the LoginRecord overload reports null as success.
        if (loginRecord == null) {
            CrashReporter.reportWarning(TAG, " saveLoginRecord fail loginRecord is null ");
            emitter.onError(new IllegalArgumentException("param loginRecord is null"));
            return;
        }
        PublicDb.createInstance(application).addLoginInfo(loginRecord).subscribe(tupResult -> {
            CrashReporter.reportInfo(TAG, " saveLoginRecord success ");
            // True only when the database result code equals 1.
            emitter.onNext(tupResult.getResult() == 1);
        }, e -> {
            CrashReporter.reportWarning(TAG, " saveLoginRecord fail " + e.toString());
            emitter.onError(e);
        });
    }

    @Override
    public Observable<Boolean> saveLoginRecord(LoginRecord loginRecord) {
        CrashReporter.reportInfo(TAG, " saveLoginRecord start ");
        return Observable.create(observableEmitter -> saveLoginRecordInternal(loginRecord, observableEmitter));
    }

    @Override
    public Observable<Boolean> saveLoginSettings(JSONArray loginSettings) {
        CrashReporter.reportInfo(TAG, " saveLoginSettings start ");
        return Observable.create(observableEmitter -> saveSettings(loginSettings, observableEmitter));
    }

    private void saveSettings(final JSONArray loginSettings, final ObservableEmitter emitter) throws Throwable {
        // A null or empty array fails with IllegalArgumentException.
        if (loginSettings == null || loginSettings.length() == 0) {
            CrashReporter.reportWarning(TAG, " saveLoginSettings fail  loginSettings is empty ");
            emitter.onError(new IllegalArgumentException("param loginSettings is null or length is 0 "));
        } else {
            // Each entry is written under its own key and value, with no uuid prefix. buffer with
            // the array length emits once, after every write has returned.
            Observable.create(observableEmitter -> {
                for (int i = 0; i < loginSettings.length(); i++) {
                    JSONObject singleSetting = loginSettings.getJSONObject(i);
                    observableEmitter.onNext(singleSetting);
                }
            }).flatMap(jsonObject -> saveSettingEntry((JSONObject) jsonObject)).buffer(loginSettings.length())
                .subscribe(settings -> {
                CrashReporter.reportInfo(TAG, " saveLoginSettings success ");
                emitter.onNext(true);
            }, e -> {
                CrashReporter.reportWarning(TAG, " saveLoginSettings fail " + e.toString());
                emitter.onError(e);
            });
        }
    }

    private ObservableSource<TupResult> saveSettingEntry(JSONObject jsonObject) throws Throwable {
        return PublicDb.createInstance(application)
            .addSysConfig(jsonObject.getString("key"), jsonObject.getString("value"));
    }

    @Override
    public Observable<Boolean> deleteLoginRecord(final String context) {
        return Observable.create(observableEmitter -> deleteLoginRecordInternal(context, observableEmitter));
    }

    private void deleteLoginRecordInternal(final String context, final ObservableEmitter emitter) throws Throwable {
        // Type 1 delete keyed by the given context; any result counts as true.
        PublicDb.createInstance(application).deleteLogininfo(1, context)
            .subscribe(v -> emitter.onNext(true), e -> {
                CrashReporter.reportWarning(TAG, e.toString());
                emitter.onError(e);
            });
    }

    @Override
    public Observable<LoginRecord> queryLoginRecord(final String context) {
        return Observable.create(observableEmitter -> queryLoginRecordInternal(context, observableEmitter));
    }

    private void queryLoginRecordInternal(final String context, final ObservableEmitter emitter) throws Throwable {
        // Type 2 query by context. parseLast takes one record from the result, and that record is
        // decrypted before emission.
        PublicDb.createInstance(application).querylogininfo(2, context)
            .subscribe(tupResult -> decryptLoginRecord(emitter, tupResult), e -> {
                CrashReporter.reportWarning(TAG, e.toString());
                emitter.onError(e);
            });
    }

    private void decryptLoginRecord(final ObservableEmitter emitter, TupResult tupResult) throws Throwable {
        final LoginRecord loginRecord = LoginRecord.parseLast(tupResult);
        KmcManager.getInstance(application).decryptRefreshToken(loginRecord).subscribe(record -> {
            CrashReporter.reportInfo(TAG, "queryLoginRecord success");
            emitter.onNext(record);
        }, e -> {
            CrashReporter.reportWarning(TAG, " queryLoginRecord fail " + e.toString());
            emitter.onError(e);
        });
    }

    @Override
    public Observable<TupResult> queryLoginSetting(String context) {
        return Observable.create(observableEmitter -> querySettingInternal(context, observableEmitter));
    }

    private void querySettingInternal(final String context, final ObservableEmitter emitter) throws Throwable {
        PublicDb.createInstance(application).querySysConfig(1, context)
            .subscribe(tupResult -> emitter.onNext(tupResult), e -> {
                CrashReporter.reportWarning(TAG, e.toString());
                emitter.onError(e);
            });
    }

    private void saveLoginRecordInternal(final LoginRecord loginRecord, final ObservableEmitter emitter)
        throws Throwable {
        if (!SharedLoginState.isWakeEnabled()) {
            CrashReporter.reportInfo(TAG, "do not save login record.");
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        // A null record is reported as a successful save, and the stream then completes.
        if (loginRecord == null) {
            emitter.onNext(true);
            emitter.onComplete();
            CrashReporter.reportWarning(TAG, " saveLoginRecord fail loginRecord is null ");
            return;
        }
        // Serialised with toJsonObject and stored through the same addLoginInfo call as the JSON
        // overload, with the same result-code rule.
        PublicDb.createInstance(application).addLoginInfo(loginRecord.toJsonObject())
            .subscribe(tupResult -> {
                CrashReporter.reportInfo(TAG, " saveLoginRecord success ");
                emitter.onNext(tupResult.getResult() == 1);
            }, e -> {
                CrashReporter.reportWarning(TAG, " saveLoginRecord fail " + e.toString());
                emitter.onError(e);
            });
    }

    public static synchronized LoginSettingApi getInstance(final Application application) {
        // Synchronized accessor that obtains the instance from ApiFactory and returns it as the
        // interface type.
        return ApiFactory.getInstance().getUnClearableApi(LoginSettingImpl.class, application, true);
    }
}
