package com.huawei.hwmbiz.login;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import app.login3.LoginInfoModel;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONArray;

/**
 * description: 提供登录信息相关操作
 *
 */
public interface LoginInfoApi extends UnClearableApi {

    /**
     * 添加或者更新登录信息
     *
     * @param account 账号
     * @param item 登录信息
     * @return Observable.
     */
    Observable<Boolean> saveLoginInfo(String account, JSONArray item);

    /**
     * 查询所有登录记录信息
     *
     * @return Observable.
     */
    Observable<LoginInfoModel> queryAllLoginInfo();

    /**
     * 删除所有登录信息
     *
     * @return Observable.
     */
    Observable<Boolean> deleteAllLoginInfo();
}
