package com.huawei.hwmbiz.login;

import com.huawei.hwmfoundation.hook.annotation.HookDisable;
import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.login3.LoginRecord;
import app.login3.LoginSettings;
import tuple.TupResult;

/**
 * description: 提供登录历史相关操作
 *
 */
public interface LoginSettingApi extends UnClearableApi {

    /**
     * 增加或更新一条登录信息
     *
     * @param record 登录记录
     * @return Observable.
     */
    @HookDisable
    Observable<Boolean> saveLoginRecord(JSONObject record);

    /**
     * 增加或更新一条登录信息
     *
     * @param record 登录记录
     * @return Observable.
     */
    @HookDisable
    Observable<Boolean> saveLoginRecord(LoginRecord record);

    /**
     * 根据account删除一条登录信息
     *
     * @param account 账号
     * @return Observable.
     */
    Observable<Boolean> deleteLoginRecord(String account);

    /**
     * 批量保存登录设置
     *
     * @param array 要保存的登录设置
     * @return Observable.
     */
    Observable<Boolean> saveLoginSettings(JSONArray array);

    /**
     * 查询一条登录记录
     *
     * @param account 账号
     * @return Observable.
     */
    Observable<LoginRecord> queryLoginRecord(String account);

    /**
     * 查询所有登录记录
     *
     * @return Observable.
     */
    @HookDisable
    Observable<List<LoginRecord>> queryAllLoginRecord();

    /**
     * 查询所有登录设置信息
     *
     * @return Observable.
     */
    @HookDisable
    Observable<LoginSettings> queryAllLoginSetting();

    /**
     * 根据账号查询设置信息
     *
     * @param accountNumber 账号
     * @return Observable.
     */
    Observable<TupResult> queryLoginSetting(String accountNumber);

    /**
     * query LoginRecordList
     *
     * @return Observable.
     */
    Observable queryLoginRecordList();

    /**
     * bulk put login setting
     *
     * @return Observable.
     */
    Observable bulkPutLoginSetting();

    /**
     * save encrypt value
     *
     * @return Observable.
     */
    Observable saveEncryptValue();

    /**
     * cancel auto login
     *
     * @param loginRecordList loginRecord list
     * @return Observable.
     */
    @HookDisable
    Observable<Boolean> cancelAutoLogin(List<LoginRecord> loginRecordList);

}
