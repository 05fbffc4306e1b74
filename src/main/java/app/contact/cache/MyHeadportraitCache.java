/*
 * Caches the current user's head portrait key, emitting the stored database copy first and then a
 * freshly downloaded one. Both paths resolve the user uuid from LoginInfoCache. The download path
 * saves the result to the database and reads it back, so the second emission is the stored row
 * rather than the raw download. Only that value goes through setValue, and onValueChanged posts a
 * HeadPortraitChangedEvent when a non-null value no longer matches the old one.
 */
package app.contact.cache;

import android.app.Application;

import feedback2.HeadPortraitChangedEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import app.util3.StringUtil;

import org.greenrobot.eventbus.EventBus;

import app.login2.LoginInfoCache;

import app.contact3.HeadPortraitInfoImpl;

import app.log3.CrashReporter;

import contact3.ContactKey;

import app.rx.CachedDataSource;

import app.contact4.HeadPortraitInfoDbImpl;

import apihook.ApiFactory;

public class MyHeadportraitCache extends CachedDataSource<ContactKey> {
    /**
     * 日志Tag
     */
    public static final String TAG = MyHeadportraitCache.class.getSimpleName();
    public Application application;

    public MyHeadportraitCache(Application application) {
        super("MyHeadportraitCache");
        this.application = application;
    }

    @Override
    public Observable<ContactKey> createSource() {
        return Observable.create(emitter -> loadHeadportrait(emitter));
    }

    @Override
    public void beforeValueChange(ContactKey oldValue) {
    }

    @Override
    public boolean onValueChanged(ContactKey oldValue, ContactKey newValue) {
        // Both branches return true; they differ only in whether the change event is posted.
        if (newValue == null || newValue.matches(oldValue)) {
            CrashReporter.reportInfo(TAG, "just update MyHeadportraitCache.");
            return true;
        }
        CrashReporter.reportInfo(TAG, "EventBus post update MyHeadportraitCache.");
        EventBus.getDefault().post(new HeadPortraitChangedEvent(true));
        return true;
    }

    private void loadHeadportrait(ObservableEmitter<ContactKey> emitter) {
        getDbHeadportrait()
                .map(headportraitAction -> {
                    emitter.onNext(headportraitAction);
                    // The blank-account check becomes the Boolean that loadAfterDbUpdate ignores,
                    // so the download runs even when the database row is complete.
                    return StringUtil.isBlankOrNull(headportraitAction.getAccountId());
                })
                .flatMap(result -> loadAfterDbUpdate(result))
                .subscribe(result -> CrashReporter.reportInfo(TAG, ""),
                        throwable -> {
                            CrashReporter.reportWarning(TAG, throwable.toString());
                            // tryOnError drops the error instead of raising it when the emitter is
                            // already disposed or terminated.
                            emitter.tryOnError(throwable);
                        });
    }

    private ObservableSource<ContactKey> loadAfterDbUpdate(Boolean result) {
        return getHeadportraitObservable();
    }

    /**
     * Shared by loadHeadportrait and getHeadportraitAfterSave, so the first and final emissions
     * come from the same query.
     */
    public final Observable<ContactKey> getDbHeadportrait() {
        return LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .flatMap(uuid -> queryHeadportraitFromDb(uuid));
    }

    private ObservableSource<ContactKey> queryHeadportraitFromDb(String uuid) {
        return HeadPortraitInfoDbImpl.getInstance(application)
                .queryContactExtra(uuid);
    }

    public Observable<ContactKey> getHeadportraitObservable() {
        return Observable.create(this::loadFromUsg);
    }

    private void loadFromUsg(ObservableEmitter<ContactKey> emitter) {
        // Four steps run in sequence: uuid, download, save to the database, read back. A failure
        // at any step skips the rest and reaches the error handler.
        LoginInfoCache.getInstance(application)
                .getUserUuidBlockObservable()
                .flatMap(uuid -> downloadHeadportrait(uuid))
                .flatMap(headportraitAction -> saveHeadportrait(headportraitAction))
                .flatMap(res -> getHeadportraitAfterSave(res))
                .subscribe(headportraitAction -> onHeadportraitDownloaded(emitter, headportraitAction),
                        throwable -> {
                            CrashReporter.reportWarning(TAG, "[loadMyHeadportraitFromUSG] " + throwable.toString());
                            emitter.tryOnError(throwable);
                        });
    }

    private void onHeadportraitDownloaded(ObservableEmitter<ContactKey> emitter, ContactKey result) {
        CrashReporter.reportInfo(TAG, "[loadMyHeadportraitFromUSG] succeed.");
        // setValue runs before onNext, so the cache already holds the value when subscribers see
        // it.
        setValue(result);
        emitter.onNext(result);
    }

    private ObservableSource<ContactKey> downloadHeadportrait(String uuid) {
        return HeadPortraitInfoImpl.getInstance(application)
                .downloadHeadPortrait(uuid);
    }

    private ObservableSource<Boolean> saveHeadportrait(ContactKey result) {
        return HeadPortraitInfoDbImpl.getInstance(application)
                .saveContactExtra(result);
    }

    /**
     * Ignores the save result, so the read-back runs even if the save reported false.
     */
    private ObservableSource<ContactKey> getHeadportraitAfterSave(Boolean result) {
        return getDbHeadportrait();
    }

    public static synchronized MyHeadportraitCache getInstance(Application application) {
        return ApiFactory.getInstance().getScopedApi(MyHeadportraitCache.class, application);
    }
}
