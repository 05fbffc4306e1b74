/*
 * Declares how a single UsgConfigItem is applied for login, either asynchronously with an
 * Observable success flag or synchronously through setUSGConfig.
 */
package com.huawei.hwmbiz.setting.api;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import app.config4.UsgConfigItem;

public interface UsgLoginConfigApi extends UnClearableApi {
    Observable<Boolean> dealWithUsgConfig(UsgConfigItem usgConfigItem);

    void setUSGConfig(UsgConfigItem usgConfigItem);
}
