/*
 * Per-user database API. Each method packs its arguments into the JSON shape one DbCommand expects
 * and runs it through executeCommand, shifting results to the sub-thread scheduler. Single-match
 * deletes and queries share one shape: a "_matchinfo" object holding "keytype" and "match_value".
 * List inserts send the array together with "_arraylen", its length. Group-member deletes and
 * queries use a "_multimatchinfo" object instead. The instance comes from ApiFactory and is
 * exposed as the TupPrivateDBApi interface.
 */
package crypto;

import com.huawei.cloudlink.tup.TupPrivateDBApi;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tuple.TupResult;
import apihook.ApiFactory;
import app.dao.holder.Injection;

/**
 * 数据库操作封装
 */

public class PrivateDbImpl extends AbsDbOperator implements TupPrivateDBApi {

    /**
     * Obtains the instance through ApiFactory's getUnClearableApi, keyed by this class with false
     * as the second argument, and returns it typed as TupPrivateDBApi.
     */
    public static TupPrivateDBApi getInstance() {
        return ApiFactory.getInstance().getUnClearableApi(PrivateDbImpl.class, false);
    }

    //////////////////////////////////////////////////////////////////
    //////////////////userConfig configInfo/////////////////////
    /////////////////////////////////////////////

    @Override
    public Observable<TupResult> addUserConfig(String key, String value) throws JSONException {
        // Only key and value come from the caller; id is always 0. For example,
        // addUserConfig("lang", "en") sends
        // {"_keyvalue":{"id":0,"strkey":"lang","strvalue":"en"}}.
        return executeCommand(DbCommand.ADD_USERCONFIG, new JSONObject().put("_keyvalue",
                new JSONObject().put("id", 0).put("strkey", key)
                        .put("strvalue", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    /**
     * Builds the same payload as the two-string overload, reading "key" and "value" from
     * jsonObject. getString throws JSONException if either field is missing, before any command is
     * built.
     */
    @Override
    public Observable<TupResult> addUserConfig(JSONObject jsonObject) throws JSONException {
        return executeCommand(DbCommand.ADD_USERCONFIG, new JSONObject()
                .put("_keyvalue", new JSONObject().put("id", 0)
                        .put("strkey", jsonObject.getString("key"))
                        .put("strvalue", jsonObject.getString("value"))))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    /**
     * The array is sent as given, and "_arraylen" is its length when the call is made: three
     * entries give 3, an empty array gives 0.
     */
    @Override
    public Observable<TupResult> addUserConfigList(JSONArray jsonArray) throws JSONException {
        return executeCommand(DbCommand.ADD_USERCONFIGLIST, new JSONObject()
                .put("_keyvaluelist", jsonArray).put("_arraylen", jsonArray.length()))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    /**
     * Wraps keyType and value in "_matchinfo". The contact, avatar-tag and group delete and query
     * methods below use the same shape and differ only in the command.
     */
    @Override
    public Observable<TupResult> delUserConfig(int keyType, String value) throws JSONException {
        return executeCommand(DbCommand.DEL_USERCONFIG, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    /**
     * Same match payload as delUserConfig, only the command differs. A change to the payload shape
     * must be made in every copy, since each method builds its own.
     */
    @Override
    public Observable<TupResult> queryUserConfig(int keyType, String value) throws JSONException {
        return executeCommand(DbCommand.QUERY_USERCONFIG, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    //////////////////////////////////////////////////////////////////
    //////////////////contact/////////////////////
    /////////////////////////////////////////////

    @Override
    public Observable<TupResult> addContactList(JSONObject jsonObject) {
        // The caller's object becomes the whole argument, unwrapped, so it must already be in the
        // shape ADD_CONTACTLIST expects. Compare addCallRecord, which nests its input under a key.
        return executeCommand(DbCommand.ADD_CONTACTLIST, jsonObject)
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> delContact(int keyType, String value) throws JSONException {
        // Sends DELETE_CONTACTLIST, the only contact delete command in DbCommand, with the shared
        // match payload.
        return executeCommand(DbCommand.DELETE_CONTACTLIST, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> queryContact(int keyType, String value) throws JSONException {
        // Query counterpart of delContact: same "_matchinfo" payload under QUERY_CONTACT.
        return executeCommand(DbCommand.QUERY_CONTACT, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> addContact(JSONObject jsonObject) {
        // As in addContactList, the caller's object is the full argument, here for ADD_CONTACT.
        return executeCommand(DbCommand.ADD_CONTACT, jsonObject)
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> addAvatarTag(String account, String smallTag, String middlewareTag,
                                              String bigTag) throws JSONException {
        // The three tags go under "etag_small", "etag_medium" and "etag_large". The middlewareTag
        // parameter fills the medium slot.
        return executeCommand(DbCommand.ADD_AVATARTAG, new JSONObject().put("_avatartag",
                new JSONObject().put("account", account)
                        .put("etag_small", smallTag)
                        .put("etag_medium", middlewareTag)
                        .put("etag_large", bigTag)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> delAvatarTag(int keyType, String value) throws JSONException {
        // Avatar-tag delete and query (below) share the single-match payload and differ only in
        // command.
        return executeCommand(DbCommand.DELETE_AVATARTAG, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> queryAvatarTag(int keyType, String value) throws JSONException {
        return executeCommand(DbCommand.QUERY_AVATARTAG, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> addCallRecord(JSONObject jsonObject) throws JSONException {
        // Nests the caller's record under "_callrecordinfo", so callers pass only the record
        // itself.
        return executeCommand(DbCommand.ADD_CALLRECORD, new JSONObject()
                .put("_callrecordinfo", jsonObject))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    //////////////////////////////////////////////////////////////////
    //////////////////groupInfo/////////////////////
    /////////////////////////////////////////////

    @Override
    public Observable<TupResult> addGroup(JSONObject jsonObject) {
        // There is no observeOn here, so results arrive on whatever thread runs the callback, not
        // the sub-thread scheduler used by the other methods.
        return executeCommand(DbCommand.ADD_GROUP, jsonObject);
    }

    @Override
    public Observable<TupResult> delGroup(int keyType, String value) throws JSONException {
        // Group delete and query (below) send identical "_matchinfo" payloads with different
        // commands.
        return executeCommand(DbCommand.DELETE_GROUP, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> queryGroup(int keyType, String value) throws JSONException {
        return executeCommand(DbCommand.QUERY_GROUP, new JSONObject()
                .put("_matchinfo", new JSONObject().put("keytype", keyType)
                        .put("match_value", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    //////////////////////////////////////////////////////////////////
    //////////////////Member/////////////////////
    /////////////////////////////////////////////

    @Override
    public Observable<TupResult> addGroupMemberList(JSONArray jsonArray) throws JSONException {
        // Like addUserConfigList, the array goes out with its length, here under
        // "_memberinfolist".
        return executeCommand(DbCommand.ADD_GROUP_MEMBER, new JSONObject()
                .put("_memberinfolist", jsonArray).put("_arraylen", jsonArray.length()))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> deleteGroupMember(int operationType, JSONArray jsonObject) throws JSONException {
        // Multi-match payload: the array as "datalist", its length as "datalen", plus
        // operationType. For example, two entries with operationType 1 give
        // {"datalist":[…],"datalen":2,"operationtype":1}.
        return executeCommand(DbCommand.DELETE_GROUP_MEMBER, new JSONObject()
                .put("_multimatchinfo", new JSONObject().put("datalist", jsonObject)
                        .put("datalen", jsonObject.length()).put("operationtype", operationType)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> queryGroupMember(int operationType, JSONArray jsonObject) throws JSONException {
        // Same multi-match payload as deleteGroupMember, under QUERY_GROUP_MEMBER.
        return executeCommand(DbCommand.QUERY_GROUP_MEMBER, new JSONObject()
                .put("_multimatchinfo", new JSONObject().put("datalist", jsonObject)
                        .put("datalen", jsonObject.length()).put("operationtype", operationType)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    //////////////////////////////////////////////////////////////////
    //////////////////DataBase Operate/////////////////////
    /////////////////////////////////////////////

    @Override
    public Observable<TupResult> initPrivateDB(String account) throws JSONException {
        // Passes the literal "1" as the database path and account as the user. initPublicDB does
        // the reverse: it passes a real path and the fixed user "public".
        return initDb("1", account);
    }

    @Override
    public Observable<Boolean> resetPrivateDBInit() {
        return null;
    }

    @Override
    public Observable<Boolean> isPrivateDBInit() {
        return null;
    }
}
