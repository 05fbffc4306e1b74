/*
 * Offers a factory that builds a standard create-style Observable whose subscribe logic is wrapped
 * in HookedOnSubscribe. As a result, every emission on every subscription is reported for the
 * given Api. The class itself is also an Observable that hands each subscriber to a stored source
 * Observable.
 */
package api.hook;

import android.annotation.SuppressLint;

import com.huawei.hwmfoundation.hook.model.Api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

public class HookedObservable<T> extends Observable<T> {
    public ObservableOnSubscribe onSubscribe;
    public Observable source;


    public HookedObservable(Observable source, ObservableOnSubscribe onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    public static<T> Observable<T> createHooked(Api api, ObservableOnSubscribe<T> source) {
        Objects.requireNonNull(source, "source is null");
        HookedOnSubscribe hookedSource = new HookedOnSubscribe<>(api, source);
        // Going through RxJavaPlugins.onAssembly keeps any global assembly hooks in effect, as
        // Observable.create does.
        return RxJavaPlugins.onAssembly(new ObservableCreate(hookedSource));
    }

    @SuppressLint("RxSubcribe")
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Subscribers attach directly to the wrapped source, so nothing on this path is reported
        // to ApiHookRegistry.
        source.subscribe(observer);
    }

}
