/*
 * Exposes private-database operations on user config, contacts, call records, groups, group
 * members and avatar tags as RxJava Observables that wait for initialisation before handing work
 * to the PrivateDbImpl singleton. Each public method wraps a private run method in
 * Observable.create, so nothing happens until a subscriber arrives, and each subscriber starts its
 * own chain. The run method subscribes to the init observable from the PrivateDbInitializer base
 * on the sub-thread scheduler and flatMaps every init emission into the matching PrivateDbImpl
 * call. Results reach the caller's emitter through onNext, and no run method here calls
 * onComplete. isPrivateDBInit forwards the init observable's Booleans directly, while
 * resetPrivateDBInit forwards those of resetAndGet instead.
 */
package app.database;

import android.app.Application;

import com.huawei.cloudlink.tup.TupPrivateDBApi;
import com.huawei.hwmfoundation.hook.api.WithUuidApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.Injection;
import app.log3.CrashReporter;
import apihook.ApiFactory;
import crypto.PrivateDbImpl;
import tuple.TupResult;

/**
 * Serves both the database API and WithUuidApi; getUuid returns the uuid field as it stands.
 */
public class PrivateDb extends PrivateDbInitializer implements TupPrivateDBApi, WithUuidApi {

    public PrivateDb(Application application, String alias) {
        // Both arguments go straight to the initializer base; createInstance passes the same pair
        // through ApiFactory.
        super(application, alias);
    }

    public static TupPrivateDBApi createInstance(Application application, String alias) {
        // Callers get the object that getUnClearableApi yields for PrivateDb.class, the
        // application, the alias and false, typed only as TupPrivateDBApi.
        return ApiFactory.getInstance().getUnClearableApi(PrivateDb.class, application, alias, false);
    }

    // Initialisation is handled elsewhere; a direct call is only logged.
    @Override
    public Observable<TupResult> initPrivateDB(String account) {
        try {
            // The exception is built and caught at once so that its text goes into the warning;
            // nothing propagates to the caller.
            throw new IllegalAccessException("forbidden call initPrivateDB");
        } catch (IllegalAccessException e) {
            CrashReporter.reportWarning(TAG, "initPrivateDB error: " + e.toString());
        }
        // Callers receive null rather than an Observable and must not subscribe to the result.
        return null;
    }

    @Override
    public String getUuid() {
        // Read directly, with no wait on initialisation, unlike every Observable-returning method
        // in this class.
        return uuid;
    }

    @Override
    public Observable<Boolean> isPrivateDBInit() {
        // Each subscriber triggers its own subscription to the init observable through
        // runIsPrivateDBInit.
        return Observable.create(emitter -> runIsPrivateDBInit(emitter));
    }

    @Override
    public Observable<Boolean> resetPrivateDBInit() {
        // Goes through resetAndGet instead of getInitObservable, so subscribing is what performs
        // the reset.
        return Observable.create(emitter -> runResetPrivateDBInit(emitter));
    }

    @Override
    public Observable<TupResult> addUserConfigList(JSONArray array) {
        // Every method from here to delAvatarTag has one shape: the lambda captures the arguments
        // and hands them, with the emitter, to the run method of the same name. The arguments are
        // read only when a subscriber arrives, so a JSONObject or JSONArray changed after this
        // call but before subscription is used in its changed form.
        return Observable.create(emitter -> runAddUserConfigList(array, emitter));
    }

    @Override
    public Observable<TupResult> addUserConfig(JSONObject object) {
        // Single-object form of the list add above, routed to runAddUserConfigObject.
        return Observable.create(emitter -> runAddUserConfigObject(object, emitter));
    }

    @Override
    public Observable<TupResult> addUserConfig(String key, String value) {
        // Key and value form, routed to runAddUserConfig.
        return Observable.create(emitter -> runAddUserConfig(key, value, emitter));
    }

    @Override
    public Observable<TupResult> queryUserConfig(int keyType, String value) {
        return Observable.create(emitter -> runQueryUserConfig(keyType, value, emitter));
    }

    @Override
    public Observable<TupResult> delUserConfig(int keyType, String value) {
        return Observable.create(emitter -> runDelUserConfig(keyType, value, emitter));
    }

    @Override
    public Observable<TupResult> addContact(JSONObject object) {
        return Observable.create(emitter -> runAddContact(object, emitter));
    }

    @Override
    public Observable<TupResult> addContactList(JSONObject object) {
        return Observable.create(emitter -> runAddContactList(object, emitter));
    }

    @Override
    public Observable<TupResult> queryContact(int keyType, String value) {
        return Observable.create(emitter -> runQueryContact(keyType, value, emitter));
    }

    @Override
    public Observable<TupResult> delContact(int keyType, String value) {
        return Observable.create(emitter -> runDelContact(keyType, value, emitter));
    }

    @Override
    public Observable<TupResult> addCallRecord(JSONObject object) {
        return Observable.create(emitter -> runAddCallRecord(object, emitter));
    }

    @Override
    public Observable<TupResult> addGroup(JSONObject object) {
        return Observable.create(emitter -> runAddGroup(object, emitter));
    }

    @Override
    public Observable<TupResult> queryGroup(int keyType, String value) throws JSONException {
        // Declares JSONException, but building the Observable throws nothing here; any failure
        // from PrivateDbImpl shows up later, and runQueryGroup only logs it.
        return Observable.create(emitter -> runQueryGroup(keyType, value, emitter));
    }

    @Override
    public Observable<TupResult> delGroup(int keyType, String value) throws JSONException {
        return Observable.create(emitter -> runDelGroup(keyType, value, emitter));
    }

    @Override
    public Observable<TupResult> addGroupMemberList(JSONArray array) throws JSONException {
        return Observable.create(emitter -> runAddGroupMemberList(array, emitter));
    }

    @Override
    public Observable<TupResult> queryGroupMember(int operationType, JSONArray array) throws JSONException {
        // operationType and the array go to PrivateDbImpl unchanged; this class gives
        // operationType no meaning of its own.
        return Observable.create(emitter -> runQueryGroupMember(operationType, array, emitter));
    }

    @Override
    public Observable<TupResult> deleteGroupMember(int operationType, JSONArray array) throws JSONException {
        return Observable.create(emitter -> runDeleteGroupMember(operationType, array, emitter));
    }

    @Override
    public Observable<TupResult> addAvatarTag(String account, String smallTag, String middlewareTag, String bigTag) {
        // The three tags are passed on in the order small, middleware, big.
        return Observable.create(emitter -> runAddAvatarTag(account, smallTag, middlewareTag, bigTag, emitter));
    }

    @Override
    public Observable<TupResult> queryAvatarTag(int keyType, String value) {
        return Observable.create(emitter -> runQueryAvatarTag(keyType, value, emitter));
    }

    @Override
    public Observable<TupResult> delAvatarTag(int keyType, String value) {
        return Observable.create(emitter -> runDelAvatarTag(keyType, value, emitter));
    }

    /**
     * This is the pattern every run method below shares. subscribeOn moves the subscription to the
     * init observable onto the sub-thread scheduler, and the PrivateDbImpl call inside flatMap
     * runs on whichever thread init emits on. Each init emission triggers one more call, so an
     * init observable that emits twice writes twice. Results are forwarded with onNext only, and
     * the emitter receives no onComplete from this chain. Failures after subscription are reported
     * as warnings under TAG; here and in the user-config query and delete they also reach the
     * emitter as onError. An exception thrown synchronously from this method still reaches the
     * subscriber as onError, because Observable.create catches it.
     */
    private void runAddUserConfigList(JSONArray array, ObservableEmitter<TupResult> emitter) throws Throwable {
        // The Disposable returned by subscribe is discarded and never tied to the emitter with
        // setDisposable, so disposing the caller's subscription does not cancel this chain; later
        // onNext calls on the disposed emitter are simply dropped.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addUserConfigList(array))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, throwable.toString());
                // tryOnError sends nothing when the downstream is already disposed or terminated,
                // so a late failure does not go on to the global RxJavaPlugins handler.
                emitter.tryOnError(throwable);
            });
    }

    private void runAddUserConfigObject(JSONObject object, ObservableEmitter<TupResult> emitter) throws Throwable {
        // A failure is only logged, so the subscriber receives neither onError nor onComplete and
        // just stops seeing items.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addUserConfig(object))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runAddUserConfig(String key, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        // The key and value are captured by the flatMap lambda and reused unchanged for every init
        // emission.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addUserConfig(key, value))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runQueryUserConfig(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        // keyType and value reach PrivateDbImpl as given; no range check on keyType is made here.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().queryUserConfig(keyType, value))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, throwable.toString());
                // A failed query reaches the subscriber as an error, so a caller waiting on the
                // result learns of the failure.
                emitter.tryOnError(throwable);
            });
    }

    private void runDelUserConfig(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().delUserConfig(keyType, value))
            .subscribe(emitter::onNext, throwable -> {
                CrashReporter.reportWarning(TAG, throwable.toString());
                // Deletes forward failures the same way as queries.
                emitter.tryOnError(throwable);
            });
    }

    private void runAddContact(JSONObject object, ObservableEmitter<TupResult> emitter) throws Throwable {
        // The contact run methods from here through runDelContact only log failures, so after an
        // error a subscriber waiting on a contact result gets no terminal signal.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addContact(object))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runAddContactList(JSONObject object, ObservableEmitter<TupResult> emitter) throws Throwable {
        // Takes a JSONObject, passed to PrivateDbImpl.addContactList unchanged.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addContactList(object))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runQueryContact(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().queryContact(keyType, value))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runDelContact(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().delContact(keyType, value))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runAddCallRecord(JSONObject object, ObservableEmitter<TupResult> emitter) throws Throwable {
        // Call records have only this add operation in this class.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addCallRecord(object))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runAddGroup(JSONObject object, ObservableEmitter<TupResult> emitter) throws Throwable {
        // The group, group-member and avatar-tag run methods below also only log failures; none of
        // them forwards an error to the emitter.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addGroup(object))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runQueryGroup(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().queryGroup(keyType, value))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runDelGroup(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().delGroup(keyType, value))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runAddGroupMemberList(JSONArray array, ObservableEmitter<TupResult> emitter) throws Throwable {
        // The array is passed unchanged and read only when init emits, not when addGroupMemberList
        // was called.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addGroupMemberList(array))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runQueryGroupMember(int operationType, JSONArray array, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().queryGroupMember(operationType, array))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runDeleteGroupMember(int operationType, JSONArray array, ObservableEmitter<TupResult> emitter) throws Throwable {
        // operationType and the array are handled exactly as in runQueryGroupMember.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().deleteGroupMember(operationType, array))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runAddAvatarTag(String account, String smallTag, String middlewareTag, String bigTag, ObservableEmitter<TupResult> emitter) throws Throwable {
        // The four strings are captured and passed on in the same order they arrived.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().addAvatarTag(account, smallTag, middlewareTag, bigTag))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runQueryAvatarTag(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().queryAvatarTag(keyType, value))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runDelAvatarTag(int keyType, String value, ObservableEmitter<TupResult> emitter) throws Throwable {
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(result -> PrivateDbImpl.getInstance().delAvatarTag(keyType, value))
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }

    private void runIsPrivateDBInit(ObservableEmitter<Boolean> emitter) throws Throwable {
        // With no flatMap, each Boolean from the init observable goes straight to the subscriber,
        // so the answer is whatever getInitObservable emits; failures are only logged.
        getInitObservable().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }
    private void runResetPrivateDBInit(ObservableEmitter<Boolean> emitter) throws Throwable {
        // resetAndGet replaces getInitObservable as the source; its Booleans are forwarded as they
        // arrive and failures are only logged.
        resetAndGet().subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(emitter::onNext, throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
    }
}
