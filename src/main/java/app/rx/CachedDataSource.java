/*
 * Holds the latest value of a data source and exposes it as an Observable that loads through
 * createSource on the sub-thread scheduler from Injection's UI provider. An AtomicSyncLock named
 * after key decides per load whether to fetch: when tryLock succeeds, each item from createSource
 * is stored through setValue and then forwarded, while a load that cannot take the lock receives
 * the currently cached value instead.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import app.dao.holder.Injection;
import sync.AtomicSyncLock;

/**
 * 一个缓存的数据对象。实现数据的观察和管理
 */
public abstract class CachedDataSource<T> {

    /**
     * 加载锁
     */
    public AtomicSyncLock cache = null;

    /**
     * 当前数据的缓存
     */
    public T value;

    public String key;

    public CachedDataSource(String key) {
        this.key = key;
        cache = new AtomicSyncLock(key);
    }

    public final AtomicSyncLock getCache() {
        return cache;
    }

    public final T getValue2() {
        return this.value;
    }

    /**
     * The old value is read first so onValueChanged receives both; beforeValueChange sees the
     * incoming value while the old one is still stored.
     */
    public final void setValue(T value) {
        T oldValue = getValue2();
        beforeValueChange(value);
        this.value = value;
        onValueChanged(oldValue, value);
    }

    public abstract Observable<T> createSource();

    public boolean onValueChanged(T oldValue, T newValue) {
        return false;
    }

    /**
     * 在新的数据放进来之前调用
     */
    public abstract void beforeValueChange(T value);

    private void emitNext(ObservableEmitter<T> emit, T value) throws Throwable {
        setValue(value);
        cache.onNext(emit, value);
    }

    private void emitError(ObservableEmitter<T> emit, Throwable e) throws Throwable {
        cache.onError(emit, e);
    }

    private void fetchAndEmit(ObservableEmitter<T> emit) throws Throwable {
        // When the lock is already taken, for example by a concurrent load, the emitter receives
        // getValue2(), which is null if no value has been stored yet.
        if (cache.tryLock()) {
            createSource()
                    .subscribe(v -> emitNext(emit, v), e -> emitError(emit, e));
        } else {
            // 未获取到锁时直接发送缓存的数据
            cache.onNext(emit, getValue2());
        }
    }

    /**
     * 加载并获取数据
     */
    public final Observable<T> load() {
        // Nothing runs until the returned Observable is subscribed, and each subscription runs
        // fetchAndEmit again.
        Observable<T> emap = Observable.create(this::fetchAndEmit);

        // Both subscription and delivery use the sub-thread scheduler.
        return Observable.<T>create(emit -> emap.subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .observeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(emit::onNext, emit::onError));
    }

    /**
     * 观察数据
     */
    public final Observable<T> observe() {
        return load();
    }


}
