/*
 * Exposes reading and changing the user's CTD call settings as RxJava observables, each deferred
 * until subscribed. Reads go either through the per-user private database, keyed by the uuid from
 * LoginInfoCache, or through CtdConfigCache on a background scheduler. The two setters share one
 * path: they take the cached model, change one field on it, register an AspectJ join point with
 * TokenAspect, upload through the cache, and save locally only when the upload reports true. The
 * static join-point parts must be built before any setter runs, which the static initializer
 * ensures.
 */
package app.login;

import android.annotation.SuppressLint;
import android.app.Application;

import com.huawei.hwmbiz.login.api.CtdConfigApi;

import app.config.CtdConfigModel;
import app.error.MessageException;
import app.login2.CtdConfigCache;
import app.login2.LoginInfoCache;
import app.database.PrivateDb;
import app.log3.CrashReporter;
import app.dao.holder.Injection;
import apihook.ApiFactory;
import aspect.TokenAspect;
import org.aspectj.runtime.reflect.Factory;
import tuple.TupResult;
import org.aspectj.lang.JoinPoint;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * CTD电话设置接口类
 */
public class CtdConfigImpl implements CtdConfigApi {

  /**
   * Used as the tag of every warning sent to CrashReporter here.
   */
  public static final String TAG = CtdConfigImpl.class.getSimpleName();

  static {
    // Runs at class load, so callTypePoint and callbackNumberPoint are set before applyCallType or
    // applyCallbackNumber read them.
    initJoinPoints();
  }

  /**
   * Passed to every cache, database and factory lookup in this class.
   */
  public Application application;

  public CtdConfigImpl(Application application) {
    this.application = application;
  }

  public static JoinPoint.StaticPart callbackNumberPoint;
  public static JoinPoint.StaticPart callTypePoint;

  /**
   * Builds two static join-point parts with the AspectJ Factory, each describing a "method-call"
   * to uploadCTDConfig that takes one CtdConfigModel and returns an Observable; they differ only
   * in the final number argument.
   */
  public static void initJoinPoints() {
    Factory factory = new Factory("CtdConfigImpl.java", CtdConfigImpl.class);
    callbackNumberPoint = factory.makeSJP("method-call",
            factory.makeMethodSig("1",
            "uploadCTDConfig", "com.huawei.hwmbiz.login.cache.CtdConfigCache",
            "com.huawei.hwmbiz.setting.cache.model.CtdConfigModel",
            "ctdModel", "", "io.reactivex.rxjava3.core.Observable"), 96);
    callTypePoint = factory.makeSJP("method-call",
            factory.makeMethodSig("1",
            "uploadCTDConfig", "com.huawei.hwmbiz.login.cache.CtdConfigCache",
            "com.huawei.hwmbiz.setting.cache.model.CtdConfigModel",
            "ctdModel", "", "io.reactivex.rxjava3.core.Observable"), 60);
  }

  /**
   * 获取CtdConfigApi实例
   *
   * @param application  application
   * @return CtdConfigApi实例
   */
  public static synchronized CtdConfigApi getInstance(Application application) {
    // Instances come through ApiFactory rather than the constructor, and synchronized serializes
    // concurrent first calls.
    return ApiFactory.getInstance().getUnClearableApi(CtdConfigImpl.class, application, true);
  }

  /**
   * 查询Ctd配置信息{@link CtdConfigModel}
   *
   * @return Observable
   */
  @Override
  public Observable<CtdConfigModel> queryCtdConfig() {
    // Nothing runs until subscription, and each new subscriber triggers its own fetchCtdConfig.
    return Observable.create(this::fetchCtdConfig);
  }

  @SuppressLint("CheckResult")
  private void fetchCtdConfig(ObservableEmitter<CtdConfigModel> observableEmitter)
          throws Throwable {
    // Failures are reported as warnings and then passed to the subscriber through onError.
    LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
            .flatMap(this::fetchUserConfig)
            .subscribe(result -> emitConfigModel(observableEmitter, result),
            throwable -> {
              CrashReporter.reportWarning(TAG, throwable.toString());
              // tryOnError is used so an error arriving after the subscriber has disposed does not
              // go to the global RxJava error handler.
              observableEmitter.tryOnError(throwable);
            });
  }

  private ObservableSource<TupResult> fetchUserConfig(String uuid) throws Throwable {
    // Opens the private database for this uuid, so the config read belongs to the logged-in user.
    return PrivateDb.createInstance(application, uuid).queryUserConfig(3, "");
  }

  private void emitConfigModel(ObservableEmitter<CtdConfigModel> observableEmitter,
      TupResult result) throws Throwable {
    // Each TupResult from the query becomes one emitted model, built with the application context.
    observableEmitter.onNext(CtdConfigModel.newInstance(result, application));
  }

  /**
   * 保存CTD用户配置{@link CtdConfigModel}
   *
   * @param ctdModel CTD用户配置{@link CtdConfigModel}
   * @return Observable
   */
  @Override
  public Observable<Boolean> saveCTDConfig(CtdConfigModel ctdModel) {
    return Observable.create(observableEmitter -> saveConfig(ctdModel, observableEmitter));
  }

  @SuppressLint("CheckResult")
  private void saveConfig(CtdConfigModel ctdModel, ObservableEmitter<Boolean> observableEmitter)
          throws Throwable {
    // Any emitted value from the database add is reported as true, whatever it holds; errors reach
    // the subscriber as a MessageException with only the original throwable's text.
    LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
            .flatMap(uuid -> addUserConfigs(ctdModel, uuid)).
            subscribe(result -> observableEmitter.onNext(true),
                    throwable -> observableEmitter.onError(new MessageException(throwable.toString())));
  }

  private ObservableSource addUserConfigs(CtdConfigModel ctdModel, String uuid)throws Throwable {
    // The model goes to the database as the JSON array it builds itself.
    return PrivateDb.createInstance(application, uuid).addUserConfigList(ctdModel.toJSONArray());
  }

  /**
   * 获取电话呼叫方式{@link CtdConfigApi#setCallType}
   *
   * @return Observable
   */
  @Override
  public Observable<Integer> getCallType() {
    return Observable.create(this::fetchCallType);
  }

  @SuppressLint("CheckResult")
  private void fetchCallType(ObservableEmitter<Integer> observableEmitter) throws Throwable {
    // subscribeOn moves the subscription to the cache's observable onto the sub-thread scheduler
    // supplied by Injection.
    CtdConfigCache.getInstance(application).observe()
    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(ctdModel -> observableEmitter.onNext(ctdModel.getCallType()),
            throwable -> {
              CrashReporter.reportWarning(TAG, "[getCallType]: " + throwable.toString());
              // Passes the error on without throwing, even if the subscriber is already gone.
              observableEmitter.tryOnError(throwable);
            });
  }

  /**
   * 设置电话呼叫方式{@link CtdConfigApi#getCallType}
   *
   * @param callType 呼叫方式
   * @return Observable
   */
  @Override
  public Observable<Boolean> setCallType(int callType) {
    return Observable.create(emitter -> updateCallType(callType, emitter));
  }

  @SuppressLint("CheckResult")
  private void updateCallType(int callType, ObservableEmitter<Boolean> emitter) throws Throwable {
    // A one-slot array holds the model, so the upload step and the later save step, both lambdas,
    // share the same changed instance.
    final CtdConfigModel[] configs = new CtdConfigModel[1];
    // Example: setCallType(2) sets callType 2 on the cached model. An upload result of true runs
    // the local save, and a save result of true emits TRUE; an upload result of false emits FALSE.
    // Errors also become FALSE, so subscribers never receive onError from this chain.
    CtdConfigCache.getInstance(application).observe()
    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(ctdModel -> applyCallType(configs, callType, ctdModel))
            .flatMap(result -> saveIfConfirmed(configs, result))
            .subscribe(success -> {
              if (success == null || !success) {
                emitter.onNext(Boolean.FALSE);
                return;
              }
              emitter.onNext(Boolean.TRUE);
            }, (throwable) -> emitter.onNext(Boolean.FALSE));
  }

  private ObservableSource<Boolean> applyCallType(CtdConfigModel[] configs, int callType,
            CtdConfigModel ctdModel) throws Throwable {
    // Stored first so saveIfConfirmed can later save this same instance.
    configs[0] = ctdModel;
    // This changes the model received from the cache in place, before the upload.
    configs[0].setCallType(callType);
    CtdConfigCache ctdConfigCache = CtdConfigCache.getInstance(application);
    CtdConfigModel ctdConfigModel = configs[0];
    // The join point mirrors the upload call below: this class as caller, the cache as target and
    // the changed model as argument.
    JoinPoint joinPoint = Factory.makeJP(callTypePoint, this, ctdConfigCache, ctdConfigModel);
    // Registered before uploadCtdConfig is called, so the interceptor is in place for that call.
    TokenAspect.getInstance().registerInterceptor(joinPoint);
    // Its Boolean result feeds saveIfConfirmed.
    return ctdConfigCache.uploadCtdConfig(ctdConfigModel);
  }

  private ObservableSource<Boolean> saveIfConfirmed(CtdConfigModel[] configs, Boolean result)
          throws Throwable {
    // The local save runs only after the upload reports true. Otherwise the stream emits false
    // and the outer emitter gets FALSE. A null result throws on unboxing, and the error handler
    // turns that into false.
    if (result) {
      // Saves the instance changed in applyCallType, read back from the shared array.
      return CtdConfigCache.getInstance(application).saveCTDConfig(configs[0]);
    }
    return Observable.just(Boolean.FALSE);
  }

  /**
   * 获取回叫号码{@link #setCallbackNumber}
   *
   * @return Observable
   */
  @Override
  public Observable<String> getCallbackNumber() {
    // Deferred like the other getters: each subscriber starts its own cache read.
    return Observable.create(this::fetchCallbackNumber);
  }

  @SuppressLint("CheckResult")
  private void fetchCallbackNumber(ObservableEmitter<String> observableEmitter) throws Throwable {
    // Emits the callback number of every model the cache emits, reading it on the sub-thread
    // scheduler.
    CtdConfigCache.getInstance(application).observe()
    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(ctdModel -> observableEmitter.onNext(ctdModel.getCallbackNumber()),
            throwable -> {
              CrashReporter.reportWarning(TAG, "[getCallbackNumber]: " + throwable.toString());
              observableEmitter.tryOnError(throwable);
            });
  }

  /**
   * 设置回叫号码{@link #getCallbackNumber}
   *
   * @param callbackNumber 回叫号码
   * @return Observable
   */
  @Override
  public Observable<Boolean> setCallbackNumber(String callbackNumber) {
    return Observable.create(observableEmitter -> updateCallbackNumber(callbackNumber,
            observableEmitter));
  }

  @SuppressLint("CheckResult")
  private void updateCallbackNumber(String callbackNumber, ObservableEmitter<Boolean> observableEmitter)
          throws Throwable {
    // Shares the model between the two flatMap steps in the same way as updateCallType.
    final CtdConfigModel[] configs = new CtdConfigModel[1];
    // The same upload-then-save chain as updateCallType. FALSE is emitted for a false or null
    // result and for any error.
    CtdConfigCache.getInstance(application).observe()
    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .flatMap(ctdModel -> applyCallbackNumber(configs, callbackNumber, ctdModel))
            .flatMap(result -> saveIfConfirmed(configs, result))
            .subscribe(success -> {
              if (success == null || !success) {
                observableEmitter.onNext(Boolean.FALSE);
                return;
              }
              observableEmitter.onNext(Boolean.TRUE);
            }, (throwable) -> observableEmitter.onNext(Boolean.FALSE));
  }

  private ObservableSource<Boolean> applyCallbackNumber(CtdConfigModel[] configs, String callbackNumber,
                                               CtdConfigModel ctdModel) throws Throwable {
    configs[0] = ctdModel;
    // Changes the model taken from the cache in place, so the cache's own instance already carries
    // the new number before the upload finishes.
    configs[0].setCallbackNumber(callbackNumber);
    CtdConfigCache ctdConfigCache = CtdConfigCache.getInstance(application);
    CtdConfigModel ctdConfigModel = configs[0];
    // Built from callbackNumberPoint instead of callTypePoint, with the same caller, target and
    // argument layout.
    JoinPoint joinPoint = Factory.makeJP(callbackNumberPoint, this, ctdConfigCache, ctdConfigModel);
    TokenAspect.getInstance().registerInterceptor(joinPoint);
    // The upload result decides in saveIfConfirmed whether the local save runs.
    return ctdConfigCache.uploadCtdConfig(ctdConfigModel);
  }
}
