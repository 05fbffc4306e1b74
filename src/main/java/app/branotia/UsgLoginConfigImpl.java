/*
 * Stores a USG configuration item in USGLoginConfigCache, either directly through setUSGConfig or
 * asynchronously through dealWithUsgConfig. The asynchronous path wraps createUsgConfigObservable,
 * which rejects a null item with an IllegalArgumentException and otherwise saves it, emits true
 * and completes; that work is subscribed on the sub-thread scheduler from Injection. The
 * Application is held in a static field, so the constructor must have run before setUSGConfig can
 * reach the cache.
 */
package app.branotia;

import config.cache.USGLoginConfigCache;

import android.app.Application;

import com.huawei.hwmbiz.setting.api.UsgLoginConfigApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import app.config4.UsgConfigItem;

import app.log3.CrashReporter;

import app.dao.holder.Injection;

import apihook.ApiFactory;

public class UsgLoginConfigImpl implements UsgLoginConfigApi {
    /**
     * Static, so all instances share one value, and the most recent constructor call replaces it.
     */
    public static Application sApplication;

    public static final String TAG = "UsgLoginConfigImpl";

    public UsgLoginConfigImpl(Application application) {
        sApplication = application;
    }

    public static UsgLoginConfigApi getInstance(Application application) {
        return ApiFactory.getInstance().getUnClearableApi(UsgLoginConfigImpl.class, application, false);
    }

    /**
     * 处理USG配置
     *
     * @param usgConfigItem {@link UsgConfigItem}
     * @return {@link Observable}
     */
    @Override
    public Observable<Boolean> dealWithUsgConfig(UsgConfigItem usgConfigItem) {
        return Observable.create((ObservableEmitter<Boolean> emitter) ->
            subscribeUsgConfig(usgConfigItem, emitter));
    }

    private void subscribeUsgConfig(UsgConfigItem usgConfigItem,
        ObservableEmitter<Boolean> emitter)
        throws Throwable {
        // The work runs on the sub-thread scheduler, so the outer emitter is called from that
        // thread. onNext, onError and onComplete are forwarded, so dealWithUsgConfig emits true and
        // then completes.
        this.createUsgConfigObservable(usgConfigItem)
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(
                emitter::onNext, error -> {
                    // The error is passed on before it is logged, so the subscriber's onError runs
                    // before the warning is reported.
                    emitter.onError(error);
                    CrashReporter.reportWarning(TAG,
                        "dealWithUsgConfig , error=" + error.toString());
                }, emitter::onComplete);
    }

    /**
     * 设置USG配置
     *
     * @param usgConfigItem {@link UsgConfigItem}
     */
    @Override
    public void setUSGConfig(UsgConfigItem usgConfigItem) {
        USGLoginConfigCache.getInstance(sApplication).setUSGConfig(usgConfigItem);
    }

    /**
     * 创建 UsgConfigItem Observable
     *
     * @param usgConfigItem {@link UsgConfigItem}
     * @return {@link Observable}
     */
    public Observable<Boolean> createUsgConfigObservable(UsgConfigItem usgConfigItem) {
        // No scheduler is chosen here; only dealWithUsgConfig moves the work to the sub-thread
        // scheduler, so a direct subscriber runs handleConfigItem on its own thread.
        return Observable.create((emitter) -> handleConfigItem(usgConfigItem, emitter));
    }

    private void handleConfigItem(UsgConfigItem usgConfigItem, ObservableEmitter<Boolean> emitter)
        throws Throwable {
        // A null item ends with onError, and nothing is written to the cache.
        if (usgConfigItem == null) {
            emitter.onError(new IllegalArgumentException(
                "dealWithConfigItem param is null or length is 0 "));
            return;
        }
        // The cache setter returns before onNext, so the item has already been handed to the cache
        // by the time true is emitted.
        setUSGConfig(usgConfigItem);
        emitter.onNext(true);
        emitter.onComplete();
    }
}
