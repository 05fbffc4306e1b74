/*
 * Supplies the click-to-dial configuration through a cached source: each load reads the stored
 * model, fetches the server copy, saves it and emits the server copy, falling back to the stored
 * model if the download or save fails. Downloads and uploads both load the server endpoint first,
 * then call the same ctds URL with its host, port and token: a GET request to read and a
 * string-body request to write. Call mode is mapped between the server's string and the model's
 * integer type in both directions. Instances come from ApiFactory, scoped per application.
 */
package app.login2;

import android.annotation.SuppressLint;
import android.app.Application;

import app.config.CtdConfigModel;
import app.contact3.ServerEndpoint;
import app.error.ApiException;
import app.error.ErrorCode;
import app.error.ServerException;
import app.http.BaseRequest;
import app.http.error.ResponseErrorException;
import app.log3.CrashReporter;
import app.login.CtdConfigImpl;
import app.rx.CachedDataSource;

import apihook.ApiFactory;

import com.huawei.hwmbiz.aspect.CheckToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Locale;

import org.json.JSONObject;

/**
 * CTD配置模型缓存
 *
 */
public class CtdConfigCache extends CachedDataSource<CtdConfigModel> {
    public static final String TAG = CtdConfigCache.class.getSimpleName();
    public Application application;

    public CtdConfigCache(Application application) {
        super("loadCtdConfigM");
        this.application = application;
    }

    /**
     * Instances come from ApiFactory's scoped lookup for this class and application, not from
     * direct construction. synchronized serializes concurrent callers of this method.
     */
    public static synchronized CtdConfigCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(CtdConfigCache.class, application);
    }

    /**
     * Observable.create defers the work, so each subscription runs the query, download and save
     * chain again.
     */
    @Override
    @SuppressLint("RxjavaEmitterDetector")
    public Observable<CtdConfigModel> createSource() {
        // 先查询数据库, 再从服务器下载并保存
        return Observable.create(e -> queryAndDownloadCtdConfig(e));
    }

    /**
     * Results reach e only through onNext, so a download or save failure shows up as the stored
     * model rather than as an error.
     */
    private void queryAndDownloadCtdConfig(ObservableEmitter<CtdConfigModel> e) throws Throwable {
        // Captured locals must be effectively final, so this two-slot array lets the lambdas below
        // keep results: slot 0 holds the stored model and slot 1 the downloaded one. Slot 0 stays
        // null unless the database query emits.
        final CtdConfigModel[] configs = new CtdConfigModel[2];
        CtdConfigImpl.getInstance(application).queryCtdConfig()
                .map(ctdConfigModel -> {
                    configs[0] = ctdConfigModel;    //从数据库查询的model
                    return true;
                })
                .flatMap(new Function<Boolean, Observable<CtdConfigModel>>() {
                    @Override
                    public Observable<CtdConfigModel> apply(Boolean aBoolean) throws Throwable {
                        // The stored model is dropped at this point; the query's emission only
                        // starts the download.
                        return downloadConfig();
                    }
                })
                .flatMap(new Function<CtdConfigModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(CtdConfigModel ctdConfigModel) throws Throwable {
                        configs[1] = ctdConfigModel;
                        // Slot 1 is filled before saving so that the success handler emits the
                        // downloaded model, not the save result.
                        return CtdConfigImpl.getInstance(application).saveCTDConfig(ctdConfigModel);
                    }
                })
                .subscribe(o -> e.onNext(configs[1]),
                        // 下载或保存失败时, 返回从数据库查询的model
                        throwable -> e.onNext(configs[0]));
    }

    @CheckToken
    public Observable<CtdConfigModel> downloadConfig() {
        // Each subscription loads the endpoint and sends a new GET; the emitted model is built
        // from the server's JSON reply.
        return Observable.create(e -> downloadCtdConfig(e));
    }

    private void downloadCtdConfig(ObservableEmitter<CtdConfigModel> e) {
        CrashReporter.reportInfo(TAG, "[downloadCTDConfig] ");
        // Host, port and token come from the loaded endpoint. If loading the endpoint fails, that
        // is logged and passed on to this emitter as an error.
        ServerEndpoint.loadEndpoint(application)
                .subscribe(endpoint -> BaseRequest.newGetRequest(String.format(Locale.ENGLISH,
                        "https://%s:%d/v1/usg/abs/ctds", endpoint.getHost(), endpoint.getPort()))
                        .addHeader("X-Auth-Token", endpoint.getToken())
                        .fetchAsString()
                        .subscribe(s -> {
                                    CrashReporter.reportInfo(TAG, "[downloadCTDConfig] succeed.");
                                    JSONObject obj = new JSONObject(s);
                                    // Only the exact string CallBack gives type 1, and any other
                                    // callMode, such as DirectVoIP, gives 0. A missing key makes
                                    // getString throw a JSONException, which RxJava routes to the
                                    // error handler below.
                                    int type = obj.getString("callMode").equals("CallBack") ? 1 : 0;
                                    String number = obj.getString("callBackNumber");
                                    String country = obj.getString("country");
                                    e.onNext(new CtdConfigModel(type, number, country));
                                },
                                throwable -> {
                                    CrashReporter.reportWarning(TAG, "[downloadCTDConfig] failed: " + throwable.toString());
                                    // An HTTP error reply becomes a ServerException carrying the
                                    // status code and the x-request-id response header. Any other
                                    // failure, including JSON parsing, becomes the generic
                                    // unknown-error ApiException.
                                    if (throwable instanceof ResponseErrorException) {
                                        ResponseErrorException exception = (ResponseErrorException) throwable;

                                        e.onError(new ServerException(
                                                exception.getStatusCode(),
                                                exception.getResponseHeaders().get("x-request-id")));
                                    } else {
                                        e.onError(new ApiException(ErrorCode.Setting_BASIC_UnknownError));
                                    }
                                }
                        ), throwable -> {
                            CrashReporter.reportWarning(TAG, throwable.toString());
                            e.onError(throwable);
                        });
    }

    public Observable<Boolean> saveCTDConfig(final CtdConfigModel ctdConfigModel) {
        // Writes to the database helper directly and leaves the cached value untouched.
        return CtdConfigImpl.getInstance(application).saveCTDConfig(ctdConfigModel);
    }

    @CheckToken
    public Observable<Boolean> uploadCtdConfig(CtdConfigModel ctdModel) {
        // Each subscription builds and sends a new upload request from ctdModel.
        return Observable.create(e -> doUploadCtdConfig(ctdModel, e));
    }

    private void doUploadCtdConfig(CtdConfigModel ctdModel, ObservableEmitter<Boolean> e) {
        CrashReporter.reportInfo(TAG, "[uploadCTDConfig] ");
        // An endpoint or request-building failure is logged and emits false, like a failed
        // upload.
        ServerEndpoint.loadEndpoint(application)
                .subscribe(endpoint -> BaseRequest.newStringBodyRequest(String.format(Locale.ENGLISH,
                        "https://%s:%d/v1/usg/abs/ctds", endpoint.getHost(), endpoint.getPort()))
                        .addHeader("X-Auth-Token", endpoint.getToken())
                        // 构造能被发送的JSONObject对象
                        .setJsonParams(new JSONObject()
                                .put("country", ctdModel.getCallbackCountry())
                                .put("callMode", ctdModel.getCallType() == 0 ?
                                        "DirectVoIP" : "CallBack")
                                .put("callBackNumber", ctdModel.getCallbackNumber())
                                .toString()
                        )
                        .fetchAsString()
                        .subscribe(s -> {
                                    CrashReporter.reportInfo(TAG, "[uploadCTDConfig] succeed.");
                                    e.onNext(true);
                                },
                                throwable -> {
                                    // 上传失败时返回false
                                    CrashReporter.reportWarning(TAG, "[uploadCTDConfig] failed: " + throwable.toString());
                                    // Failure is reported as false on the same channel as success,
                                    // so the emitter here never receives onError.
                                    e.onNext(false);
                                }
                        ), throwable -> {
                            CrashReporter.reportWarning(TAG, throwable.toString());
                            e.onNext(false);
                        });
    }

    /**
     * An empty override, so a change of value triggers no side effects for this configuration.
     */
    @Override
    public void beforeValueChange(CtdConfigModel ctdConfigModel) {

    }
}
