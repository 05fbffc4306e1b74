/*
 * Declares asynchronous storage of a PrivateConfigModel: query it, save it, or delete all stored
 * private config, each reported through an RxJava Observable.
 */
package com.huawei.hwmbiz.setting;

import app.config.PrivateConfigModel;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

public interface DBPrivateConfigApi extends UnClearableApi {
    Observable<Boolean> deleteAllPrivateConfig();

    Observable<PrivateConfigModel> queryPrivateConfig();

    Observable<Boolean> savePrivateConfig(PrivateConfigModel privateConfigModel);
}
