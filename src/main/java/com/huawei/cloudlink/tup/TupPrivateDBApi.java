/*
 * Declares the private database operations: an init check and a reset that emit Boolean,
 * initialization from a path, and add, query and delete calls for user configs, groups, group
 * members, contacts and avatar tags, plus adding call records. Results come through Observables,
 * and most signatures declare the checked JSONException, so callers must catch or declare it even
 * before subscribing.
 */
package com.huawei.cloudlink.tup;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tuple.TupResult;

public interface TupPrivateDBApi extends UnClearableApi {
    Observable<Boolean> resetPrivateDBInit() throws JSONException;

    Observable<Boolean> isPrivateDBInit() throws JSONException;

    Observable<TupResult> initPrivateDB(String privateDBPath) throws JSONException;

    Observable<TupResult> addUserConfig(String userId, String value) throws JSONException;

    /**
     * Overloads addUserConfig: the first form takes an id and a value, this one a prepared
     * JSONObject, and addUserConfigList takes a JSONArray of several entries.
     */
    Observable<TupResult> addUserConfig(JSONObject data) throws JSONException;

    Observable<TupResult> addUserConfigList(JSONArray params) throws JSONException;

    Observable<TupResult> queryUserConfig(int type, String ids) throws JSONException;

    Observable<TupResult> delUserConfig(int type, String ids) throws JSONException;

    Observable<TupResult> addGroup(JSONObject data) throws JSONException;

    Observable<TupResult> queryGroup(int type, String ids) throws JSONException;

    Observable<TupResult> delGroup(int type, String ids) throws JSONException;

    Observable<TupResult> addGroupMemberList(JSONArray params) throws JSONException;

    Observable<TupResult> queryGroupMember(int type, JSONArray params) throws JSONException;

    Observable<TupResult> deleteGroupMember(int type, JSONArray params) throws JSONException;

    Observable<TupResult> addCallRecord(JSONObject data) throws JSONException;

    /**
     * The two contact add calls are the only ones here that declare no JSONException.
     */
    Observable<TupResult> addContact(JSONObject data);

    Observable<TupResult> addContactList(JSONObject data);

    Observable<TupResult> queryContact(int type, String ids) throws JSONException;

    Observable<TupResult> delContact(int type, String filterCond) throws JSONException;

    Observable<TupResult> addAvatarTag(String userId, String groupId, String id, String name) throws JSONException;

    Observable<TupResult> queryAvatarTag(int type, String idOrName) throws JSONException;

    Observable<TupResult> delAvatarTag(int type, String condition) throws JSONException;
}
