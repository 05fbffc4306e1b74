/*
 * Declares asynchronous access to a CtdConfigModel: query or save it whole, or read and set its
 * call type and callback number one at a time, with every result delivered through an RxJava
 * Observable.
 */
package com.huawei.hwmbiz.login.api;

import app.config.CtdConfigModel;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

public interface CtdConfigApi extends UnClearableApi {
    Observable<CtdConfigModel> queryCtdConfig();

    Observable<Boolean> setCallType(int callType);

    Observable<Boolean> setCallbackNumber(String callbackNumber);

    Observable<Boolean> saveCTDConfig(CtdConfigModel ctdConfigModel);

    Observable<String> getCallbackNumber();

    Observable<Integer> getCallType();
}
