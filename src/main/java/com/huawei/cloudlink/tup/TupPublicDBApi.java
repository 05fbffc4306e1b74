/*
 * Declares the public database operations: init by path, add, query and delete for login info and
 * system config, uninit, getting and setting the salt key, DB and log paths, and a wait for
 * initialization.
 */
package com.huawei.cloudlink.tup;

import androidx.annotation.Nullable;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import tuple.TupResult;

public interface TupPublicDBApi extends UnClearableApi {

    Observable<TupResult> initPublicDB(String publicDBPath) throws JSONException;

    Observable<TupResult> addLoginInfo(JSONObject data) throws JSONException;

    Observable<TupResult> querylogininfo(int type, String condition) throws JSONException;

    Observable<TupResult> deleteLogininfo(int type, String condition) throws JSONException;

    Observable<TupResult> addSysConfig(String v1, String v2) throws JSONException;

    Observable<TupResult> querySysConfig(int type, String condition) throws JSONException;

    Observable<TupResult> deleteSysConfig(int type, String condition) throws JSONException;

    Observable<TupResult> uninitSQliteDB() throws JSONException;

    Observable<TupResult> setDbSaltKey(String key, String salt, String aad) throws JSONException;

    /**
     * 初始化DB关键路径
     */
    Observable<TupResult> initDBPath(String dbPath, String logPath) throws JSONException;

    /**
     * Emits a Boolean rather than a TupResult, and declares no JSONException.
     */
    Observable<Boolean> waitInit();

    @Nullable
    Observable<TupResult> setDBLogPath(String logPath);

    Observable<TupResult> getDbSaltKey();
}
