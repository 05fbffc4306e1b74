/*
 * Declares the asynchronous store behind conference records, the trial-version dialog flag, the
 * caller's country code, phone number and nickname, mic and camera start-up choices, the proxy
 * password and refresh token, and an SBC address. Every operation returns an RxJava Observable, so
 * callers subscribe to get the stored value or the Boolean outcome of a write.
 */
package com.huawei.velsaren.sdk.dao;

import com.huawei.velsaren.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import app.proxy.ProxyPassword;

public interface ConfSysDaoApi extends UnClearableApi {

    /**
     * 查询会议记录
     *
     * @return 会议记录
     */
    Observable<ConfListDaoModel> queryConfList();

    /**
     * 保存会议记录
     *
     * @param confListDaoModel 会议记录Model
     * @return 保存结果
     */
    Observable<Boolean> saveConfList(ConfListDaoModel confListDaoModel);

    /**
     * 删除会议记录
     *
     * @return 删除结果
     */
    Observable<Boolean> deleteConfList();

    /**
     * 查询是否弹过试用版窗口
     */
    Observable<Boolean> isShowTrialVersionDialog();

    /**
     * 设置是否弹过试用版窗口
     */
    Observable<Boolean> setShowTrialVersionDialog(boolean isShowDialog);

    Observable<String> getCountryCode();

    Observable<Boolean> saveCountryCode(String countryCode);

    Observable<String> getPhoneNumber();

    Observable<Boolean> savePhoneNumber(String phoneNumber);

    Observable<String> getNickName();

    Observable<Boolean> saveNickName(String nickName);

    Observable<Boolean> isTurnOnMic();

    Observable<Boolean> isTurnOnCamera();

    /**
     * Takes the flag as a String, while isTurnOnMic reads it back as a Boolean; the camera pair
     * below follows the same shape.
     */
    Observable<Boolean> setIsTurnOnMic(String isTurnOnMic);

    Observable<Boolean> setIsTurnOnCamera(String isTurnOncamera);

    /**
     * 保存代理密码
     */
    Observable<Boolean> saveProxyPassword(ProxyPassword proxyPassword);

    /**
     * 获取代理密码
     */
    Observable<ProxyPassword> queryProxyPassword();

    /**
     * 删除代理密码
     */
    Observable<Boolean> deleteProxyPassword();

    /**
     * 保存代理刷新token
     */
    Observable<Boolean> saveRefreshToken(ProxyPassword proxyPassword);

    /**
     * 获取代理刷新token
     */
    Observable<ProxyPassword> queryRefreshToken();

    /**
     * 删除代理刷新token
     */
    Observable<Boolean> deleteRefreshToken();

    /**
     * Read side of saveSBCAddress; both carry the address as a plain String.
     */
    Observable<String> getSBCAddress();

    Observable<Boolean> saveSBCAddress(String address);
}
