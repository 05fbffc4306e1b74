/*
 * Stores and reads per-user login information in the public database through reactive wrappers.
 * Each public method wraps a private worker in Observable.create. The worker subscribes to
 * PublicDb calls and forwards the outcome with onNext or onError; none of these streams calls
 * onComplete. Save writes the user uuid under a config key and each array entry under a key
 * prefixed with that uuid. Query reads the uuid back and then a second config group to build a
 * LoginInfoModel. Delete clears that group.
 */
package login2;

import android.app.Application;

import com.huawei.hwmbiz.login.LoginInfoApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import app.database.PublicDb;

import app.login3.LoginInfoModel;

import app.log3.CrashReporter;

import app.callback2.SharedLoginState;

import apihook.ApiFactory;

/**
 * loginInfo api implement
 */
public class LoginInfoImpl implements LoginInfoApi {
    public static final String TAG = "LoginInfoImpl";

    public Application application;

    public LoginInfoImpl(Application application) {
        this.application = application;
    }

    /**
     * 删除全部登录信息
     *
     * @return boolean
     */
    @Override
    public Observable<Boolean> deleteAllLoginInfo() {
        return Observable.create(emitter -> doDeleteAllLoginInfo(emitter));
    }

    /**
     * 查询全部登录信息
     *
     * @return LoginInfoModel
     */
    @Override
    public Observable<LoginInfoModel> queryAllLoginInfo() {
        return Observable.create(emitter -> doQueryAllLoginInfo(emitter));
    }

    /**
     * 保存全部登录信息
     *
     * @param status    user uuid
     * @param allLogins JSONArray
     * @return boolean
     */
    @Override
    public Observable<Boolean> saveLoginInfo(String status, JSONArray allLogins) {
        return Observable.create(emitter -> doSaveLoginInfo(allLogins, status, emitter));
    }

    private void doSaveLoginInfo(final JSONArray allLogins, final String status, final ObservableEmitter observableEmitter)
        throws Throwable {
        // When login saving is disabled, the save reports success without touching the database.
        if (!SharedLoginState.isLoginEnabled()) {
            CrashReporter.reportInfo(TAG, "not save login info.");
            observableEmitter.onNext(true);
            return;
        }
        // A null or empty array also reports success and skips even the uuid write.
        if (allLogins == null || allLogins.length() == 0) {
            observableEmitter.onNext(true);
            return;
        }
        // The uuid is written first; the entries are streamed and written only after that call
        // emits.
        PublicDb.createInstance(application).addSysConfig("userUuid", status)
            .flatMap(tupResult -> Observable.create(observableEmitter1 -> {
                // Example: an array of three entries gives three onNext calls.
                // buffer(allLogins.length()) then emits once, after the third write result
                // arrives, without needing this inner stream to complete.
                for (int i = 0; i < allLogins.length(); i++) {
                    JSONObject singleInfo = allLogins.getJSONObject(i);
                    observableEmitter1.onNext(singleInfo);
                }
            })).flatMap(jsonObject -> addLoginInfoEntry(status, (JSONObject) jsonObject)).buffer(allLogins.length())
            .subscribe(list -> {
            // A single true is sent after the buffer fills; the individual write results are not
            // inspected.
            observableEmitter.onNext(true);
        }, e -> {
            CrashReporter.reportWarning(TAG, e.toString());
            observableEmitter.onError((Throwable) e);
        });
    }

    private void doQueryAllLoginInfo(ObservableEmitter observableEmitter) throws Throwable {
        CrashReporter.reportInfo(TAG, "[queryAllLoginInfo] start");
        if (!SharedLoginState.isLoginEnabled()) {
            CrashReporter.reportInfo(TAG, "not save login info.");
            observableEmitter.onNext(new LoginInfoModel());
            return;
        }
        // Starts as empty text and is overwritten by the first query; the array lets the lambda
        // write to it.
        final String[] userUuid = new String[]{""};
        PublicDb.createInstance(application).querySysConfig(1, "userUuid")
            .flatMap(tupResult -> {
                CrashReporter.reportInfo(TAG, "[queryAllLoginInfo] querySysConfig ");
                userUuid[0] = LoginInfoModel.getUserUuidFromResponse(tupResult);
                // Type 3 with an empty key reads the same group that doDeleteAllLoginInfo clears;
                // its result is combined with the uuid found above.
                return PublicDb.createInstance(application).querySysConfig(3, "");
            }).subscribe(tupResult -> {
            CrashReporter.reportInfo(TAG, "[queryAllLoginInfo] success ");
            observableEmitter.onNext(LoginInfoModel.parseFromResponse(userUuid[0], tupResult));
        }, e -> {
            CrashReporter.reportWarning(TAG, "[queryAllLoginInfo] error:" + e.toString());
            observableEmitter.onError(e);
        });
    }

    private void doDeleteAllLoginInfo(ObservableEmitter observableEmitter) throws Throwable {
        CrashReporter.reportInfo(TAG, "[queryAllLoginInfo] start");
        PublicDb.createInstance(application).deleteSysConfig(3, "")
            .subscribe(tupResult -> {
                CrashReporter.reportInfo(TAG, "[deleteAllLoginInfo] deleteSysConfig success. ");
                observableEmitter.onNext(true);
            }, e -> {
                CrashReporter.reportInfo(TAG, "[deleteAllLoginInfo] deleteSysConfig failed:" + e.toString());
                // A failed delete emits false instead of an error, unlike save and query.
                observableEmitter.onNext(false);
            });
    }

    private ObservableSource addLoginInfoEntry(String status, JSONObject jsonObject) throws Throwable {
        // Entry keys take the form uuid_key; for example, status u1 and key k give u1_k.
        return PublicDb.createInstance(application)
            .addSysConfig(status + "_" + jsonObject.getString("key"), jsonObject.getString("value"));
    }

    public static synchronized LoginInfoImpl getInstance(final Application application) {
        // Synchronized, so concurrent callers reach ApiFactory one at a time.
        return ApiFactory.getInstance().getUnClearableApi(LoginInfoImpl.class, application, false);
    }
}
