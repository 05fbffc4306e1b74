/*
 * Initializes the private database once per lock cycle and reports the outcome as an
 * Observable<Boolean>. The constructor builds a cold Observable, and each subscription runs
 * initPrivateDbInternal. When the AtomicSyncLock's tryLock succeeds, that method calls
 * PrivateDbImpl.initPrivateDB with the stored identifier; if KmcManager says KMC needs stopping,
 * it starts KMC first and stops it after a successful init. Otherwise it emits true at once.
 * Results go back through initLock.onNext and initLock.onError, and success also posts a sticky
 * DbInitConfig(true) on EventBus, so subscribers that register later still receive it.
 */
package app.database;

import android.annotation.SuppressLint;
import android.app.Application;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import sync.AtomicSyncLock;

import org.greenrobot.eventbus.EventBus;

import app.kmc.KmcManager;
import app.dbconfig.DbInitConfig;
import app.log3.CrashReporter;
import app.util3.StringUtil;
import crypto.PrivateDbImpl;
import crypto.TupKmcCryptoImpl;
import tuple.TupResult;

public class PrivateDbInitializer {

    public AtomicSyncLock initLock;
    public Observable<Boolean> initObservable;
    public Application application;
    /**
     * Device id or its hash, passed unchanged to initPrivateDB and logged only in masked form.
     */
    public String uuid;
    public static final String TAG = "AbsPrivateDB";

    public PrivateDbInitializer(Application application,
                                String deviceIdOrHash) {
        this.initLock = new AtomicSyncLock("initPrivateDb");
        this.application = application;
        this.uuid = deviceIdOrHash;
        // Built once here, but because Observable.create is cold, the init logic runs on each
        // subscription, not at construction.
        this.initObservable = createInitObservable();
    }

    public void resetInit() {
        CrashReporter.reportInfo(TAG, "doResetPrivateDBInit");
        initLock.reset();
        CrashReporter.reportInfo(TAG, "doResetPrivateDBInit success");
    }

    /**
     * Resets the lock and emits true immediately without running init itself.
     */
    public Observable<Boolean> resetAndGet() {
        resetInit();
        return Observable.just(true);
    }

    public Observable<Boolean> getInitObservable() {
        return this.initObservable;
    }

    @SuppressLint("RxjavaEmitterDetector")
    public final Observable<Boolean> createInitObservable() {
        return Observable.create(emitter -> initPrivateDbInternal(emitter));
    }


    private void onPrivateInitSuccess(ObservableEmitter emitter, TupResult res) throws Throwable {
        CrashReporter.reportInfo(TAG, "isInitPirvateDB success");
        initLock.onNext(emitter, true);
        EventBus.getDefault().postSticky(new DbInitConfig(true));
        // Stops KMC only on this path, which is reached after startKmcThenInit started it; the
        // no-KMC success path leaves KMC alone.
        TupKmcCryptoImpl.getInstance().stopKmc().subscribe(stopResult -> CrashReporter.reportInfo(TAG, "kmc stop result"));
    }

    private void onPrivateInitNoKmc(ObservableEmitter emitter, TupResult res) throws Throwable {
        CrashReporter.reportInfo(TAG, "isInitPirvateDB success");
        initLock.onNext(emitter, true);
        EventBus.getDefault().postSticky(new DbInitConfig(true));
    }

    private void onPrivateInitError(ObservableEmitter emitter, Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "<initPrivateDb>10 error : " + throwable.toString());
        initLock.onError(emitter, throwable);
    }

    private void onInitError(ObservableEmitter emitter, Throwable throwable) throws Throwable {
        CrashReporter.reportWarning(TAG, "<initPrivateDb>10 error : " + throwable.toString());
        initLock.onError(emitter, throwable);
    }

    private void initPrivateDbWithKey(ObservableEmitter emitter, TupResult objects) throws Throwable {
        PrivateDbImpl.getInstance().initPrivateDB(uuid).subscribe(
                res -> onPrivateInitSuccess(emitter, res),
                throwable -> onPrivateInitError(emitter, throwable)
        );
    }

    private void initPrivateDbInternal(ObservableEmitter<Boolean> emitter) throws Throwable {
        CrashReporter.reportInfo(TAG, "<initPrivateDb>0: start , uuid " + StringUtil.maskGeneric(uuid));
        if (initLock.tryLock()) {
            // substring(length - 3) throws StringIndexOutOfBoundsException for an identifier
            // shorter than three characters, before anything is emitted.
            String lastThree = uuid.substring(uuid.length() - 3);
            CrashReporter.reportInfo(TAG, "<initPrivateDb>1 initPrivateDB start " + StringUtil.maskGeneric(lastThree));
            if (KmcManager.getInstance(application).isNeedStop()) {
                startKmcThenInit(emitter);
            } else {
                PrivateDbImpl.getInstance().initPrivateDB(uuid).subscribe(
                        res -> onPrivateInitNoKmc(emitter, res),
                        throwable -> onInitError(emitter, throwable)
                );
            }
        } else {
            CrashReporter.reportInfo(TAG, "<initPrivateDb>3: already inited");
            // tryLock refused, so the database is treated as already initialized and true is
            // emitted without calling initPrivateDB.
            initLock.onNext(emitter, true);
        }
    }

    public final void startKmcThenInit(ObservableEmitter<Boolean> emitter) {
        KmcManager.getInstance(application).startKmc().subscribe(objects -> initPrivateDbWithKey(emitter, objects),
                throwable -> onInitError(emitter, throwable));
    }
}
