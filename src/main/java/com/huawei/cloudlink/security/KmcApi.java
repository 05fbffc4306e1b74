/*
 * Declares password and refresh-token decryption, password encryption and KMC startup as
 * Observable-returning operations, plus a boolean stop flag that callers read and set directly.
 */
package com.huawei.cloudlink.security;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import app.proxy.ProxyPassword;

import app.login3.LoginRecord;

import tuple.TupResult;

public interface KmcApi extends UnClearableApi {

    /**
     * KMC解密密码
     */
    Observable<String> decryptPassword(String userName, String domain, String enPassword);

    /**
     * Takes a whole LoginRecord and emits a LoginRecord, rather than working on a bare string as
     * decryptPassword does.
     */
    Observable<LoginRecord> decryptRefreshToken(LoginRecord loginRecord);

    /**
     * KMC加密输入密码
     */
    @HookDisable
    Observable<ProxyPassword> encryptPassword(String password);

    /**
     * KMC初始化
     */
    @HookDisable
    Observable<TupResult> startKmc();

    /**
     * KMC初始化
     */
    @HookDisable
    Observable<TupResult> startKmc(String appId);

    boolean isNeedStop();

    void setNeedStop(boolean isNeedStop);
}
