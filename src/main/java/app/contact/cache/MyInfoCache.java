/*
 * Caches the signed-in user's profile, read from the corporate contact database by uuid or
 * downloaded from USG. createSource creates one needLoadUsg flag per source. A database row with a
 * non-blank account answers the caller; otherwise the remote result does, and the remote load runs
 * in both cases. Every remote result is stored through setValue, and contacts with a bind number
 * are saved back to the database. beforeValueChange posts sticky MyInfoChangedEvent and
 * MyInfoUpdatedEvent before each change.
 */
package app.contact.cache;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;

import app.contact3.CorporateContactInfoImpl;
import app.contact4.CorporateContactInfoDbImpl;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.login3.LoginInfoModel;
import app.rx.CachedDataSource;
import app.util3.StringUtil;

import apihook.ApiFactory;

import feedback2.MyInfoChangedEvent;
import feedback2.MyInfoUpdatedEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class MyInfoCache extends CachedDataSource<MyInfoModel> {
    /**
     * 日志Tag
     */
    public static final String TAG = MyInfoCache.class.getSimpleName();
    public Application application;

    public MyInfoCache(Application application) {
        super("MyInfoCache");
        this.application = application;
    }

    @Override
    public Observable<MyInfoModel> createSource() {
        // Both loaders read this flag to decide whether the remote result or error reaches the
        // emitter.
        AtomicReference<Boolean> needLoadUsg = new AtomicReference<>(true);
        return Observable.create(emitter -> loadMyInfo(needLoadUsg, emitter));
    }

    @Override
    public void beforeValueChange(MyInfoModel oldValue) {
        CrashReporter.reportInfo(TAG, "EventBus post update MyInfoCache.");
        EventBus.getDefault().postSticky(new MyInfoChangedEvent(true));
        EventBus.getDefault().postSticky(new MyInfoUpdatedEvent(true));
    }

    private void loadMyInfo(AtomicReference<Boolean> needLoadUsg, ObservableEmitter<MyInfoModel> emitter) {
        Action loadFromUsg = () -> loadMyInfoFromUsg(needLoadUsg, emitter);
        getDbMyInfo().subscribe(myInfoModel -> {
            needLoadUsg.set(StringUtil.isBlankOrNull(myInfoModel.getAccount()));
            // Example: account "abc" sets the flag to false, so the database model is emitted and
            // the stream completes. A blank account leaves the flag true, and only the remote
            // result is emitted.
            if (!needLoadUsg.get()) {
                emitter.onNext(myInfoModel);
                emitter.onComplete();
            }
            // Runs even after completion, so the remote data still refreshes the cached value
            // through buildMyInfo.
            loadFromUsg.run();
        }, throwable -> {
            CrashReporter.reportInfo(TAG, "[MyInfoCache] loadFromDB failed: " + throwable.toString());
            // The flag is still true here, so the remote result or error decides the outcome.
            loadFromUsg.run();
        });
    }

    private void loadMyInfoFromUsg(AtomicReference<Boolean> needLoadUsg, ObservableEmitter<MyInfoModel> emitter) {
        getUsgMyInfo().subscribe(myInfoModel -> {
            if (needLoadUsg.get()) {
                emitter.onNext(myInfoModel);
                emitter.onComplete();
            }
        }, throwable -> {
            CrashReporter.reportInfo(TAG, "[MyInfoCache] loadFromUsg failed: " + throwable.toString());
            if (needLoadUsg.get()) {
                // The original throwable is logged above but is replaced by a generic one for the
                // caller.
                emitter.onError(new Throwable("forceLoad failed"));
            }
        });
    }

    public final Observable<MyInfoModel> getDbMyInfo() {
        return LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(uuid -> queryMyInfoFromDb(uuid)).map(MyInfoModel::new);
    }

    private ObservableSource<CorporateContactInfoModel> queryMyInfoFromDb(String uuid) {
        CrashReporter.reportInfo(TAG, "[loadMyInfoFromDB]. uuid:" + StringUtil.maskGeneric(uuid));
        return CorporateContactInfoDbImpl.getInstance(application).queryCorporateContact(uuid);
    }

    public Observable<MyInfoModel> getUsgMyInfo() {
        // Carries the login's SIP number from downloadMyInfo to buildMyInfo, which reads index 0,
        // the first number added.
        List<String> bindNum = new ArrayList<>();
        return LoginInfoCache.getInstance(application).observe().flatMap(loginInfo -> downloadMyInfo(bindNum, loginInfo)).map(myInfo -> buildMyInfo(bindNum, myInfo));
    }

    private ObservableSource<CorporateContactInfoModel> downloadMyInfo(List<String> bindNum, LoginInfoModel loginInfo) {
        CrashReporter.reportInfo(TAG, "[loadMyInfoFromUSG]. uuid:" + StringUtil.maskGeneric(loginInfo.getUuid()));
        bindNum.add(loginInfo.getSipNumber());
        return CorporateContactInfoImpl.createApi(application).downloadUserDetail(loginInfo.getUuid());
    }

    private MyInfoModel buildMyInfo(List<String> bindNum, CorporateContactInfoModel contact) {
        MyInfoModel myInfoModel = new MyInfoModel(contact);
        String cacheBindNum = bindNum.get(0);
        // Fills the bind number from the login SIP number only when the downloaded contact has
        // none.
        if (!TextUtils.isEmpty(cacheBindNum) && TextUtils.isEmpty(myInfoModel.getBindNum())) {
            // Example: "1234@host" becomes "1234". With '@' at index 0, the value is kept whole
            // because split would leave an empty first part.
            int noIndex = cacheBindNum.indexOf("@");
            if (noIndex > 0) {
                cacheBindNum = cacheBindNum.split("@")[0];
            }
            myInfoModel.setBindNum(cacheBindNum);
            contact.setBindNum(cacheBindNum);
        }
        // Only contacts with a bind number are written back; the save runs separately and its
        // result is only logged.
        if (!TextUtils.isEmpty(contact.getBindNum())) {
            CorporateContactInfoDbImpl.getInstance(application).saveCorporateContact(contact).subscribe(res -> CrashReporter.reportInfo(TAG, "saveCorporateContactInfo"), throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
        } else {
            CrashReporter.reportInfo(TAG, "get myinfo cache bindno is empty");
        }
        // setValue runs for every remote result, even when the database model already answered the
        // caller.
        setValue(myInfoModel);
        return myInfoModel;
    }

    public Observable<MyInfoModel> getMyInfo() {
        return load();
    }

    public MyInfoModel getCachedMyInfo() {
        return getValue2();
    }

    public static synchronized MyInfoCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(MyInfoCache.class, application);
    }
}
