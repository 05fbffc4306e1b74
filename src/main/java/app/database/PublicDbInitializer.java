/*
 * Initializes the public database through one RxJava chain and reports the outcome as an
 * Observable<Boolean> guarded by an AtomicSyncLock. If tryLock succeeds, each subscription to the
 * cold init observable runs these steps in order: set the DB path, start KMC, read the stored salt
 * key, restore or re-protect it in checkSecValue, then either keep it or generate a new one in
 * checkDbReady, and finally call initPublicDB. The steps share static fields in
 * AppConfig.SharedState. cachedFlag records whether the stored value was handled, and cachedValue
 * and cachedConfig carry a fresh random and its KMC encryption to applySalt. The order matters,
 * because checkSecValue resets cachedFlag before checkDbReady reads it.
 */
package app.database;

import android.app.Application;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import sync.AtomicSyncLock;

import app.kmc.KmcManager;
import app.config2.AppConfig;
import app.log3.CrashReporter;
import app.dao.holder.Injection;
import crypto.PublicDbImpl;
import crypto.TupKmcCryptoImpl;
import tuple.TupResult;

public class PublicDbInitializer {

    public AtomicSyncLock initLock;
    public Observable<Boolean> initObservable;
    public Application application;
    public static final String TAG = "AbsPublicDB";

    public PublicDbInitializer(Application application) {
        this.initLock = new AtomicSyncLock("initPublicDb");
        this.application = application;
        this.initObservable = createInitObservable();
    }


    /**
     * Last step of the new-key path; it reads cachedValue and cachedConfig, which
     * fetchRealRandomAndSalt sets, so it must run after that method's earlier steps.
     */
    private ObservableSource<TupResult> applySalt(TupResult saltResult) throws Throwable {
        CrashReporter.reportInfo(TAG, "initial dbrandwom ");
        // Stops KMC when KmcManager asks, without waiting for the stop to finish; nothing later on
        // this path calls TupKmcCryptoImpl.
        if (KmcManager.getInstance(application).isNeedStop()) {
            TupKmcCryptoImpl.getInstance().stopKmc().subscribe(result -> CrashReporter.reportInfo(TAG, "kmc stop succeed"),
                    error -> CrashReporter.reportWarning(TAG, "kmc stop failed: " + error.toString()));
            CrashReporter.reportInfo(TAG, "kmc service need stopped");
        }

        TupResult encryptResult = AppConfig.SharedState.cachedConfig;
        // Stores the key only when the salt call returned result 0 with a realrandom and
        // cachedConfig holds CiperText. The third argument joins them as CiperText|realrandom, the
        // form decryptLocalRandom later splits on '|'. Any miss emits TupResult.parse("") instead,
        // so the chain still reaches initPublicDB.
        if ((saltResult != null) && (saltResult.getResult() == 0) && ((saltResult.getParam().has("realrandom")))
                && ((encryptResult != null) && (encryptResult.getParam() != null) && ((encryptResult.getParam().has("CiperText"))))) {
            return PublicDbImpl.getInstance().setDbSaltKey(AppConfig.SharedState.cachedValue,
                    saltResult.getParam().getString("realrandom"),
                    encryptResult.getParam().getString("CiperText")
                            + "|" + saltResult.getParam().getString("realrandom"));
        } else {
            return Observable.create(emitter -> emitter.onNext(TupResult.parse("")));
        }
    }

    private void checkAndInitPublicDb(ObservableEmitter emitter) throws Throwable {
        CrashReporter.reportInfo(TAG, "<initPublicDb>0: check start ======" + toString());
        if (initLock.tryLock()) {
            CrashReporter.reportInfo(TAG, "<initPublicDb>4 initPublicDB start");
            // Each flatMap waits for the previous step's item; an error at any step skips the
            // remaining steps and goes to onInitError.
            PublicDbImpl.getInstance().initDBPath(AppConfig.getAppDomain(application), AppConfig.createLogPath(application))
                    .flatMap(result -> startKmcService(result))
                    .flatMap(objects -> PublicDbImpl.getInstance().getDbSaltKey())
                    .flatMap(key -> checkSecValue(key))
                    .flatMap(sec -> awaitDbReady(sec))
                    .flatMap(checkReady -> initPublicDbAsync(checkReady))
                    .subscribe(result -> onInitSuccess(emitter, result), e -> onInitError(emitter, e));
        } else {
            CrashReporter.reportInfo(TAG, "<initPublicDb>3: already inited");
            // tryLock refused, so the database is treated as already initialized: true is emitted
            // and no step of the chain runs.
            initLock.onNext(emitter, true);
        }
    }

    private ObservableSource<TupResult> startKmcService(TupResult initResult) throws Throwable {
        return KmcManager.getInstance(application).startKmc();
    }

    private ObservableSource<TupResult> awaitDbReady(TupResult kmcStopResult) throws Throwable {
        return checkDbReady();
    }

    private ObservableSource<TupResult> initPublicDbAsync(TupResult dbReadyResult) throws Throwable {
        return PublicDbImpl.getInstance().initPublicDB(AppConfig.getAppDomain(application));
    }

    private void onInitSuccess(ObservableEmitter emitter, TupResult dbInit) throws Throwable {
        initLock.onNext(emitter, true);
    }

    private void onInitError(ObservableEmitter emitter, Throwable e) throws Throwable {
        initLock.onError(emitter, e);
        CrashReporter.reportWarning(TAG, "<initPublicDb>10 error : " + e.toString());
    }

    public Observable<Boolean> getInitObservable() {
        return this.initObservable;
    }

    public final Observable<Boolean> createInitObservable() {
        return Observable.create(emitter -> checkAndInitPublicDb(emitter));
    }

    // A stored value longer than 60 chars holds "cipher|random"; a shorter one is a plain local random.
    private ObservableSource<TupResult> checkSecValue(TupResult secValueResult) throws Throwable {
        // Reset before any branch so that a true value from an earlier run cannot make
        // checkDbReady skip key generation; only encryptLocalRandom and decryptLocalRandom set it
        // back to true.
        AppConfig.SharedState.cachedFlag = false;
        if ((secValueResult != null) && (secValueResult.getParam() != null)
                && (secValueResult.getParam().has("secvalue")) && (!TextUtils.isEmpty(secValueResult.getParam().getString("secvalue")))) {
            String secValue = secValueResult.getParam().getString("secvalue");
            // A value of exactly 60 characters matches neither branch and falls to the empty
            // result, like a missing or empty secvalue, which sends checkDbReady on to generate a
            // new key.
            if (secValue.length() > 60) {
                return decryptLocalRandom(secValue);
            } else if ((secValue.length() < 60) && (secValue.length() > 0)) {
                return encryptLocalRandom(secValue);
            } else {
                return Observable.create(emitter -> emitter.onNext(TupResult.parse("")));
            }
        }
        return Observable.create(emitter -> emitter.onNext(TupResult.parse("")));
    }

    public void releaseLock() {
        if (initLock != null) {
            CrashReporter.reportInfo(TAG, "<initPublicDb> ---- : releaseLock ======");
            initLock.markDone();
        }
    }

    public final Observable<TupResult> checkDbReady() {
        // True only when encryptLocalRandom ran or decryptLocalRandom got a PlainText back. In
        // that case the stored key is kept, KMC is stopped if needed, and one TupResult.parse("")
        // item lets the chain move on.
        if (AppConfig.SharedState.cachedFlag) {
            if (KmcManager.getInstance(application).isNeedStop()) {
                TupKmcCryptoImpl.getInstance().stopKmc().subscribe(result -> CrashReporter.reportInfo(TAG, "kmc stop succeed"),
                        error -> CrashReporter.reportWarning(TAG, "kmc stop failed: " + error.toString()));
                CrashReporter.reportInfo(TAG, "kmc service need stopped");
            }
            return Observable.create(emitter -> emitter.onNext(TupResult.parse("")));
        } else {
            return Observable.create(emitter -> fetchRealRandomAndSalt(emitter));
        }
    }

    private void fetchRealRandomAndSalt(ObservableEmitter emitter) throws Throwable {
        // Makes two separate getRealRandom(16) calls. The first value is saved in cachedValue and
        // KMC-encrypted into cachedConfig, and the second becomes the salt passed to applySalt.
        // Each observeOn moves the next step onto the scheduler from getSubThreadSchedule.
        TupKmcCryptoImpl.getInstance().getRealRandom(16).observeOn(Injection.getUiProvider().getSubThreadSchedule())
                .flatMap(realRandomResult -> {
                    if ((realRandomResult != null) && (realRandomResult.getResult() == 0) && (realRandomResult.getParam().has("realrandom"))) {
                        AppConfig.SharedState.cachedValue = realRandomResult.getParam().getString("realrandom");
                        return TupKmcCryptoImpl.getInstance().encryptKmc(realRandomResult.getParam().getString("realrandom")).observeOn(Injection.getUiProvider().getSubThreadSchedule());
                    } else {
                        // When the first random call fails or lacks realrandom, cachedValue
                        // becomes empty and the empty string is still encrypted, so the chain
                        // keeps going.
                        AppConfig.SharedState.cachedValue = "";
                        return TupKmcCryptoImpl.getInstance().encryptKmc("").observeOn(Injection.getUiProvider().getSubThreadSchedule());
                    }
                })
                .flatMap(realObserve -> {
                    AppConfig.SharedState.cachedConfig = realObserve;
                    return TupKmcCryptoImpl.getInstance().getRealRandom(16).observeOn(Injection.getUiProvider().getSubThreadSchedule());
                })
                .flatMap(randomResult -> applySalt(randomResult))
                .subscribe(result -> emitter.onNext(result),error -> emitter.onError(error));
    }

    public final Observable<TupResult> encryptLocalRandom(String secValue) {
        return Observable.create(emitter -> {
            CrashReporter.reportInfo(TAG, "local random length less than 60");
            TupKmcCryptoImpl.getInstance().encryptKmc(secValue).observeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .flatMap(encryptResult -> {
                        // Set before the encrypt result is checked, so checkDbReady keeps the
                        // stored value even when no salt key is written.
                        AppConfig.SharedState.cachedFlag = true;
                        if ((encryptResult != null) && (encryptResult.getParam() != null) && (encryptResult.has("CiperText"))) {
                            // Passes an empty second argument, where applySalt and
                            // decryptLocalRandom pass a realrandom.
                            return PublicDbImpl.getInstance().setDbSaltKey(secValue, "", encryptResult.getParam().getString("tupResult"));
                        } else {
                            return Observable.create(emitterInner -> emitterInner.onNext(TupResult.parse("")));
                        }
                    })
                    .subscribe(encryptResult -> emitter.onNext(encryptResult),
                            error -> emitter.onError(error));
        });
    }

    public final Observable<TupResult> decryptLocalRandom(String secValue) {
        return Observable.create(emitter -> {
            // The pipe is escaped because split takes a regex. split also drops trailing empty
            // strings, so "abc|" gives one element and "a|b|c" gives three, and both fail the
            // length check below.
            String[] encryptValues = secValue.split("\\|");
            final String cipherText = encryptValues[0];
            if (encryptValues.length != 2) {
                CrashReporter.reportInfo(TAG, "local random length is not 2");
                emitter.onNext(TupResult.parse(""));
            } else {
                final String realRandom = encryptValues[1];
                TupKmcCryptoImpl.getInstance().decryptKMC(cipherText).observeOn(Injection.getUiProvider().getSubThreadSchedule())
                        .flatMap(decryptResult -> {
                            // Only a non-empty PlainText counts as success: it sets cachedFlag and
                            // stores the decrypted value together with realRandom and the whole
                            // stored string unchanged.
                            if ((decryptResult != null) && (decryptResult.getParam() != null) && (decryptResult.getParam().has("PlainText")) && (!TextUtils.isEmpty(decryptResult.getParam().getString("PlainText")))) {
                                CrashReporter.reportInfo(TAG, "[decrypt] localrandom success ");
                                AppConfig.SharedState.cachedFlag = true;
                                return PublicDbImpl.getInstance().setDbSaltKey(decryptResult.getParam().getString("PlainText"),
                                        realRandom, secValue);
                            } else {
                                // On failure cachedFlag stays false, so checkDbReady generates and
                                // stores a new key.
                                CrashReporter.reportInfo(TAG, "[decrypt] localrandom fail");
                                return Observable.create(emitterInner -> emitterInner.onNext(TupResult.parse("")));
                            }
                        })
                        .subscribe(decryptResult -> emitter.onNext(decryptResult),
                                error -> emitter.onError(error));
            }
        });
    }

}
