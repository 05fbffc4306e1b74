/*
 * Decorates an RxJava ObservableEmitter so each item and error sent by a subscription source is
 * also reported to ApiHookRegistry under the same Api. Each call goes to the wrapped emitter first
 * and is reported afterwards. Completion, disposable and cancellable calls are only forwarded.
 * HookedOnSubscribe creates one of these per subscription.
 */
package api.hook;

import com.huawei.hwmfoundation.hook.model.Api;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public class HookedEmitter<T> implements ObservableEmitter<T> {

    public ObservableEmitter emitter;
    public Api api;


    public HookedEmitter(Api api, ObservableEmitter emitter) {
        this.api = api;
        this.emitter = emitter;
    }

    @Override
    public void onComplete() {
        if (emitter != null) {
            emitter.onComplete();
        }

    }

    @Override
    public void onError(Throwable error) {
        if (emitter != null) {
            emitter.onError(error);
            // Reported even if the wrapped emitter is already terminated or disposed; tryOnError
            // below reports only errors that were actually delivered.
            ApiHookRegistry.notifyError(api, error);
        }
    }

    @Override
    public void onNext(T value) {
        if (emitter != null) {
            emitter.onNext(value);
            // Each item counts as one success, so a source that emits three items produces three
            // success notifications, each with its own elapsed time.
            ApiHookRegistry.notifySuccess(api, value);
        }
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public ObservableEmitter<T> serialize() {
        // The serialized emitter is wrapped again with the same Api, so items sent through it are
        // still reported.
        return emitter != null ? new HookedEmitter<>(api, emitter.serialize()) : null;
    }

    @Override
    public void setDisposable(Disposable d) {
        if (emitter != null) {
            emitter.setDisposable(d);
        }
    }

    @Override
    public void setCancellable(Cancellable c) {
        if (emitter != null) {
            emitter.setCancellable(c);
        }
    }

    @Override
    public boolean tryOnError(Throwable t) {
        if (emitter != null) {
            boolean delivered = emitter.tryOnError(t);
            // tryOnError returns false when the wrapped emitter is already disposed or terminated,
            // and in that case nothing is reported.
            if (delivered) {
                ApiHookRegistry.notifyError(api, t);
            }
            return delivered;
        }
        return false;
    }
}
