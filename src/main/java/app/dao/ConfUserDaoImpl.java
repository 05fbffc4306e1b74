/*
 * Stores and reads per-user meeting data in a private database opened for the logged-in user: call
 * records, plus a conference list kept under the config key "confInfoList". Each public method
 * returns an Observable built with Observable.create, so no work starts until someone subscribes.
 * On subscription, the matching emit helper waits for the user UUID from the login cache. It then
 * flatMaps that UUID into a database call built by a *Source helper and turns the TupResult into
 * an emitted value. Save failures are emitted as false, while query and delete failures reach the
 * subscriber through onError.
 */
package app.dao;

import android.app.Application;

import com.huawei.velsaren.sdk.dao.ConfUserDaoApi;
import com.huawei.velsaren.sdk.dao.model.CallRecordDaoModel;
import com.huawei.velsaren.sdk.dao.model.ConfListDaoModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import app.util3.GsonUtil;

import org.json.JSONObject;

import app.login2.LoginInfoCache;

import app.database.PrivateDb;

import app.log3.CrashReporter;

import tuple.TupResult;

import apihook.ApiFactory;

public class ConfUserDaoImpl implements ConfUserDaoApi {

    public static final String TAG = "ConfUserDaoImpl";

    public Application application;

    /**
     * Every helper uses this application to reach the login cache and to open the user's database.
     */
    public ConfUserDaoImpl(Application application) {
        this.application = application;
    }

    /**
     * Synchronized so concurrent callers enter the factory lookup one at a time.
     */
    public static synchronized ConfUserDaoImpl getInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(ConfUserDaoImpl.class, application, false);
    }

    @Override
    public Observable<Boolean> saveCallRecord(CallRecordDaoModel callRecord) {
        // Each subscription runs a fresh UUID lookup and write.
        return Observable.create(
                emitter -> emitSaveCallRecord(callRecord, emitter)
        );
    }

    private void emitSaveCallRecord(CallRecordDaoModel callRecord, ObservableEmitter<Boolean> emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                .flatMap(userUuid -> saveCallRecordSource(callRecord, userUuid))
                .subscribe(tupResult -> {
                    // Any TupResult counts as success here; its result code is not checked.
                    CrashReporter.reportInfo(TAG, "saveCallRecord succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    // Errors from both the UUID lookup and the write become a false value, so
                    // subscribers never receive onError from this path.
                    CrashReporter.reportWarning(TAG, "saveCallRecord failed.");
                    emitter.onNext(false);
                });
    }

    @Override
    public Observable<Boolean> saveConfList(ConfListDaoModel confListDaoModel) {
        // Logged when the method is called, before any subscription, so it appears even if the
        // Observable is never subscribed.
        CrashReporter.reportInfo(TAG, " enter saveConfList.");
        return Observable.create(
                emitter -> emitSaveConfList(confListDaoModel, emitter)
        );
    }

    private void emitSaveConfList(ConfListDaoModel confListDaoModel, ObservableEmitter<Boolean> emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                .flatMap(userUuid -> saveConfListSource(confListDaoModel, userUuid))
                .subscribe(tupResult -> {
                    CrashReporter.reportInfo(TAG, "saveConfList succeed.");
                    emitter.onNext(true);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "saveConfList failed.");
                    emitter.onNext(false);
                });
    }

    @Override
    public Observable<ConfListDaoModel> queryConfList() {
        CrashReporter.reportInfo(TAG, " enter queryConfList ");
        return Observable.create(
                emitter -> emitQueryConfList(emitter)
        );
    }

    private void emitQueryConfList(ObservableEmitter<ConfListDaoModel> emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                .flatMap(userUuid -> queryConfListSource(userUuid))
                .subscribe(tupResult -> {
                    CrashReporter.reportInfo(TAG, " queryConfList recv result ");
                    // The raw TupResult is converted into the model here, so parsing rules live in
                    // ConfListDaoModel.newInstance.
                    emitter.onNext(ConfListDaoModel.newInstance(tupResult));
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, throwable.toString());
                    // Unlike the save paths, the error is passed on.
                    emitter.onError(throwable);
                });
    }

    @Override
    public Observable<Boolean> deleteConfList() {
        return Observable.create(
                emitter -> emitDeleteConfList(emitter)
        );
    }

    private void emitDeleteConfList(ObservableEmitter<Boolean> emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                .flatMap(userUuid -> deleteConfListSource(userUuid))
                .subscribe(tupResult -> {
                    CrashReporter.reportInfo(TAG, "deleteConfList succeed.");
                    // True only when the result code equals 1; a code of 0, for example, emits
                    // false even though the success line was logged.
                    emitter.onNext(tupResult.getResult() == 1);
                }, throwable -> {
                    CrashReporter.reportWarning(TAG, "deleteConfList failed: " + throwable.toString());
                    emitter.onError(throwable);
                });
    }

    /**
     * Gson serializes the model to a string that is reparsed into a JSONObject; a parse exception
     * thrown here flows through flatMap and ends up as false.
     */
    private ObservableSource<TupResult> saveCallRecordSource(CallRecordDaoModel callRecord, String userUuid) throws Throwable {
        return PrivateDb.createInstance(application, userUuid)
                .addCallRecord(new JSONObject(GsonUtil.toJson(callRecord)));
    }

    private ObservableSource<TupResult> queryConfListSource(String userUuid) throws Throwable {
        // The arguments 1 and "confInfoList" match those used by deleteConfListSource, so both
        // target the same stored entry.
        return PrivateDb.createInstance(application, userUuid)
                .queryUserConfig(1, "confInfoList");
    }

    private ObservableSource<TupResult> saveConfListSource(ConfListDaoModel confListDaoModel, String userUuid) throws Throwable {
        // The list is stored as a JSON array string under the same key that queryConfListSource
        // reads.
        return PrivateDb.createInstance(application, userUuid)
                .addUserConfig("confInfoList", confListDaoModel.toJSONArray().toString());
    }

    private ObservableSource<TupResult> deleteConfListSource(String userUuid) throws Throwable {
        return PrivateDb.createInstance(application, userUuid)
                .delUserConfig(1, "confInfoList");
    }
}
