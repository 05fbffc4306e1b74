/*
 * Deletes, queries and saves the logged-in user's private configuration as RxJava Observables.
 * Each public method wraps a private step in Observable.create, so nothing runs until a subscriber
 * arrives. Each step then gets the user UUID from LoginInfoCache, opens that user's PrivateDb and
 * makes the database call inside flatMap. Results and failures are passed from that inner chain to
 * the outer emitter. The shared application field supplies the context for every lookup.
 */
package app.context.holder;

import android.app.Application;

import app.config.PrivateConfigModel;
import app.database.PrivateDb;
import app.error.MessageException;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;

import apihook.ApiFactory;

import com.huawei.hwmbiz.setting.DBPrivateConfigApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import tuple.TupResult;

public class PrivateConfigImpl implements DBPrivateConfigApi {

    /**
     * @Description:单例
     * @param context： 应用
     * @return： 结果
     */
    public static synchronized DBPrivateConfigApi getInstance(Application context) {
        // The instance comes from ApiFactory, keyed by this class and the application;
        // synchronized makes concurrent callers of this lookup run one at a time.
        return ApiFactory.getInstance().getUnClearableApi(PrivateConfigImpl.class, context, false);
    }

    /**
     * @Description:构造函数
     * @param application 应用
     */
    public PrivateConfigImpl(Application application) {
        this.application = application;
    }

    /**
     * @Description: 删除私有配置
     * @see com.huawei.hwmbiz.setting.DBPrivateConfigApi#deleteAllPrivateConfig()
     */
    @Override
    public Observable<Boolean> deleteAllPrivateConfig() {
        // Because of Observable.create, every subscriber triggers its own UUID lookup and delete.
        return Observable.create(this::deleteAllConfigs);
    }

    /**
     * Emits true once per successful delete. Failures are reported as warnings and passed to
     * the emitter as an error; this emitter never receives onComplete.
     */
    private void deleteAllConfigs(ObservableEmitter<Boolean> emitter) throws Throwable {
        LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .flatMap(this::deleteUserConfig)
                .subscribe(tupResult -> emitter.onNext(true), e -> {
                    CrashReporter.reportWarning(TAG, e.toString());
                    emitter.tryOnError((Throwable) e);
                });
    }

    /**
     * @Description: 查询私有配置
     * @see com.huawei.hwmbiz.setting.DBPrivateConfigApi#queryPrivateConfig()
     */
    @Override
    public Observable<PrivateConfigModel> queryPrivateConfig() {
        // Each subscription runs a fresh query, and the stream emits one PrivateConfigModel per
        // query result.
        return Observable.create(this::queryConfigs);
    }

    /**
     * Same pattern as delete: a query failure is logged and passed to the emitter as an error.
     */
    private void queryConfigs(ObservableEmitter<PrivateConfigModel> emitter) throws Throwable {
        LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .<TupResult>flatMap(this::queryUserConfig2)
                .subscribe(tupResult -> this.emitQueriedConfig(emitter, tupResult), throwable -> {
                    CrashReporter.reportWarning(TAG, throwable.toString());
                    emitter.tryOnError(throwable);
                });
    }

    /*
     * 接口说明：保存私有配置
     * (non-Javadoc)
     * @see com.huawei.hwmbiz.setting.DBPrivateConfigApi#savePrivateConfig(app.config.PrivateConfigModel)
     */
    @Override
    public Observable<Boolean> savePrivateConfig(PrivateConfigModel model) {
        return Observable.create(emitter -> this.saveConfigs(model, emitter));
    }

    /**
     * Unlike delete and query, a failure here is not reported as a warning; it reaches the caller
     * through onError as a MessageException that holds only the throwable's text.
     */
    private void saveConfigs(PrivateConfigModel model, ObservableEmitter<Boolean> emitter) throws Throwable {
        LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .flatMap(it -> addUserConfigList2(model, it))
                .subscribe(tupResult -> emitter.onNext(true),
                        throwable -> emitter.onError(new MessageException(throwable.toString())));
    }

    private ObservableSource deleteUserConfig(String userId) throws Throwable {
        // Uses the same arguments as queryUserConfig2, on a PrivateDb opened for the given user.
        return PrivateDb.createInstance(application, userId).delUserConfig(3, "");
    }

    private ObservableSource<TupResult> queryUserConfig2(String userId) throws Throwable {
        return PrivateDb.createInstance(application, userId).queryUserConfig(3, "");
    }

    private void emitQueriedConfig(ObservableEmitter<PrivateConfigModel> emitter, TupResult tupResult) throws Throwable {
        // Converts the raw query result into a model, using the application context.
        emitter.onNext(PrivateConfigModel.newInstance(tupResult, application));
    }

    private ObservableSource addUserConfigList2(PrivateConfigModel model, String uuid) throws Throwable {
        // The model is serialized with toJSONArray and added to the database of the user
        // identified by uuid.
        return PrivateDb.createInstance(application, uuid).addUserConfigList(model.toJSONArray());
    }

    /**
     * 指定上下文
     */
    public Application application;

    /**
     * Tag passed to CrashReporter with the delete and query warnings.
     */
    public static final String TAG = "DBPrivateConfigImpl";
}
