package com.huawei.cloudlink.tup;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import dispatch.Callback2;

import tuple.TupResult;

/**
 * Only updateUserInfo uses a callback; the other two calls return Observables.
 */
public interface TupImApi extends UnClearableApi {

    void updateUserInfo(Callback2 callback);

    Observable<TupResult> setdispatchmessage(int version);

    Observable<TupResult> kickOut();
}
