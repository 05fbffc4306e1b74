/*
 * Exposes public-database operations on login info, system config, the database salt key and
 * uninitialisation as RxJava Observables that first wait on the init observable from the
 * PublicDbInitializer base. Each public method defers to a private run method through
 * Observable.create, which subscribes to the init observable on the sub-thread scheduler and
 * flatMaps every init emission into the matching PublicDbImpl singleton call. Every run method
 * forwards failures to the caller with onError, and all of them except the two salt-key methods
 * also log a warning under TAG. uninitSQliteDB calls releaseLock before passing on its result,
 * while setDBLogPath, initPublicDB and initDBPath only log a warning and return null.
 */
package app.database;

import android.app.Application;

import androidx.annotation.Nullable;

import com.huawei.cloudlink.tup.TupPublicDBApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import org.json.JSONObject;

import app.dao.holder.Injection;
import app.log3.CrashReporter;
import apihook.ApiFactory;
import crypto.PublicDbImpl;
import tuple.TupResult;

public class PublicDb extends PublicDbInitializer implements TupPublicDBApi {

    /**
     * The tag for every warning this class reports.
     */
    public static final String TAG = "PublicDB";

    public PublicDb(Application application) {
        // The application is the only argument passed to the initializer base; there is no alias
        // here.
        super(application);
    }

    public static TupPublicDBApi createInstance(Application application) {
        // Callers get the object that getUnClearableApi yields for PublicDb.class, the application
        // and false, typed only as TupPublicDBApi.
        return ApiFactory.getInstance().getUnClearableApi(PublicDb.class, application, false);
    }

    @Override
    public Observable<TupResult> querylogininfo(int sqlId, String where) {
        // The lambda defers the run method until subscription, and each subscriber starts its own
        // chain; the same holds for every Observable-returning method down to uninitSQliteDB.
        return Observable.create(emitter -> runQueryLogininfo(sqlId, where, emitter));
    }

    @Override
    public Observable<Boolean> waitInit() {
        // Subscribing is how a caller waits for initialisation, since runWaitInit emits each
        // Boolean the init observable produces.
        return Observable.create(emitter -> runWaitInit(emitter));
    }

    @Override
    public Observable<TupResult> querySysConfig(int sqlId, String key) {
        return Observable.create(emitter -> runQuerySysConfig(sqlId, key, emitter));
    }

    @Override
    public Observable<TupResult> deleteLogininfo(int sqlId, String whereId) {
        return Observable.create(emitter -> runDeleteLogininfo(sqlId, whereId, emitter));
    }

    @Override
    public Observable<TupResult> addLoginInfo(JSONObject object) {
        return Observable.create(emitter -> runAddLoginInfo(object, emitter));
    }

    @Override
    public Observable<TupResult> addSysConfig(String key, String content) {
        return Observable.create(emitter -> runAddSysConfig(key, content, emitter));
    }

    @Override
    public Observable<TupResult> deleteSysConfig(int sqlId, String key) {
        return Observable.create(emitter -> runDeleteSysConfig(sqlId, key, emitter));
    }

    @Override
    public Observable<TupResult> getDbSaltKey() {
        return Observable.create(emitter -> runGetDbSaltKey(emitter));
    }

    @Override
    public Observable<TupResult> setDbSaltKey(String pwd, String salt, String encryptKey) {
        // pwd, salt and encryptKey reach PublicDbImpl in that order, and only once init has
        // emitted.
        return Observable.create(emitter -> runSetDbSaltKey(pwd, salt, encryptKey, emitter));
    }

    @Override
    public Observable<TupResult> uninitSQliteDB() {
        // Runs only after init emits, then releases the init state in runUninitCallback before
        // emitting.
        return Observable.create(emitter -> runUninitSQliteDB(emitter));
    }

    @Nullable
    @Override
    public Observable<TupResult> setDBLogPath(String rootPath) {
        CrashReporter.reportWarning(TAG, "setDBLogPath error, forbidden call initDBPath ");
        // Null is returned, matching the Nullable annotation, so callers must check the result
        // before subscribing.
        return null;
    }

    // Initialisation is handled elsewhere; a direct call is only logged.
    @Override
    public Observable<TupResult> initPublicDB(String rootPath) {
        try {
            // The exception is built and caught at once so that its text goes into the warning;
            // the caller sees only the null return.
            throw new IllegalAccessException("forbidden call initPublicDB");
        } catch (IllegalAccessException e) {
            CrashReporter.reportWarning(TAG, "init public db error: " + e.toString());
        }
        return null;
    }

    @Override
    public Observable<TupResult> initDBPath(String rootPath, String tag) {
        try {
            // Same pattern as initPublicDB: the warning is logged and nothing is thrown to the
            // caller.
            throw new IllegalAccessException("forbidden call initDBPath");
        } catch (IllegalAccessException e) {
            CrashReporter.reportWarning(TAG, "initDBPath error: " + e.toString());
        }
        return null;
    }

    private void runDeleteSysConfig(int sqlId, String key, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().deleteSysConfig(sqlId, key))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, "deleteSysConfig error:" + throwable.toString());
                // onError rather than tryOnError is used, so an error that arrives after the
                // subscriber has disposed goes to the global RxJavaPlugins error handler.
                emitter.onError(throwable);
            });
    }

    private void runAddSysConfig(String key, String content, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().addSysConfig(key, content))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, "addSysConfig error:" + throwable.toString());
                emitter.onError(throwable);
            });
    }

    private void runAddLoginInfo(JSONObject object, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().addLoginInfo(object))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, "addLoginInfo error:" + throwable.toString());
                emitter.onError(throwable);
            });
    }

    private void runDeleteLogininfo(int sqlId, String whereId, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().deleteLogininfo(sqlId, whereId))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, "deleteLogininfo error:" + throwable.toString());
                emitter.onError(throwable);
            });
    }

    private void runWaitInit(ObservableEmitter<Boolean> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, "waitInit error:" + throwable.toString());
                emitter.onError(throwable);
            });
    }

    private void runQueryLogininfo(int sqlId, String where, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().querylogininfo(sqlId, where))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, "querylogininfo error:" + throwable.toString());
                emitter.onError(throwable);
            });
    }

    private void runQuerySysConfig(int flag, String key, ObservableEmitter<TupResult> emitter) throws Throwable {
        // The flag parameter fills the same position that sqlId takes in querySysConfig and is
        // passed through unchanged.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().querySysConfig(flag, key))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, "querySysConfig error:" + throwable.toString());
                emitter.onError(throwable);
            });
    }

    private void runGetDbSaltKey(ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().getDbSaltKey())
            .subscribe(emitter::onNext, throwable -> {
                // This method and runSetDbSaltKey are the only run methods that log no warning;
                // the error reaches the subscriber unlogged.
                emitter.onError(throwable);
            });
    }

    private void runSetDbSaltKey(String pwd, String salt, String encryptKey, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().setDbSaltKey(pwd, salt, encryptKey))
            .subscribe(emitter::onNext, throwable -> {
                // As in runGetDbSaltKey, the error is forwarded without a warning.
                emitter.onError(throwable);
            });
    }

    private void runUninitSQliteDB(ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PublicDbImpl.getInstance().uninitSQliteDB())
            .subscribe(result -> runUninitCallback(emitter, result),
                throwable -> {
                    CrashReporter.reportWarning(TAG, "uninitSQliteDB error:" + throwable.toString());
                    emitter.onError(throwable);
                });
    }

    // Releases the init state before passing on the uninit result.
    private void runUninitCallback(ObservableEmitter<TupResult> emitter, TupResult tr) throws Throwable {
        // If releaseLock throws, the result is not emitted, and because this runs inside the
        // onNext consumer the exception goes to the error lambda in runUninitSQliteDB, which logs
        // it and calls onError.
        releaseLock();
        emitter.onNext(tr);
    }

}
