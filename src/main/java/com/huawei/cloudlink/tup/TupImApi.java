/*
 * Declares three calls: updateUserInfo reports through a Callback, while setdispatchmessage (by
 * version) and kickOut each emit a TupResult through an Observable.
 */
package com.huawei.cloudlink.tup;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import dispatch.Callback;

import tuple.TupResult;

public interface TupImApi extends UnClearableApi {

    void updateUserInfo(Callback callback);

    Observable<TupResult> setdispatchmessage(int version);

    Observable<TupResult> kickOut();
}
