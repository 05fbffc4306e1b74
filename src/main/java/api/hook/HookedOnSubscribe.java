/*
 * Adapts an ObservableOnSubscribe so that each subscription receives a HookedEmitter wrapping the
 * real emitter, which ties every item and error to the stored Api.
 */
package api.hook;

import android.annotation.SuppressLint;

import com.huawei.hwmfoundation.hook.model.Api;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class HookedOnSubscribe<T> implements ObservableOnSubscribe<T> {
    public ObservableOnSubscribe onSubscribe;
    public Api api;


    public HookedOnSubscribe(Api api, ObservableOnSubscribe source) {
        this.api = api;
        this.onSubscribe = source;
    }

    /**
     * Leaves both fields null, so subscribe throws NullPointerException unless onSubscribe is
     * assigned first.
     */
    public HookedOnSubscribe() {

    }

    @SuppressLint("RxSubcribe")
    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Throwable {
        // A fresh HookedEmitter per subscription keeps the emitters of separate subscribers apart.
        onSubscribe.subscribe(new HookedEmitter<>(api, emitter));
    }


}
