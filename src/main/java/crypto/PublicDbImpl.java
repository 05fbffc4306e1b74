/*
 * Database API for data not tied to one user: login records, system configuration, the salt
 * values, and the database and log paths. Each method sends one DbCommand with its JSON payload
 * and observes the result on the sub-thread scheduler. Initialisation goes through initPublicDB,
 * which reuses initDb with the fixed account "public". uninitSQliteDB reuses the INIT_DB command
 * as well, instead of a separate command.
 */
package crypto;

import androidx.annotation.Nullable;

import com.huawei.cloudlink.tup.TupPublicDBApi;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import tuple.TupResult;
import apihook.ApiFactory;
import app.dao.holder.Injection;
import app.log3.CrashReporter;

/**
 * 数据库操作封装
 */

public class PublicDbImpl
        extends AbsDbOperator implements TupPublicDBApi {

    @Override
    public Observable<TupResult> addLoginInfo(JSONObject jsonObject) throws JSONException {
        // The caller's login record is nested under "_logininfo".
        return executeCommand(DbCommand.ADD_LOGININFO, new JSONObject()
                .put("_logininfo", jsonObject))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> querylogininfo(int type, String keyValue) throws JSONException {
        // querylogininfo and deleteLogininfo send the same "_matchinfo" payload and differ only in
        // command.
        return executeCommand(DbCommand.QUERY_LOGININFO, new JSONObject().put("_matchinfo",
                new JSONObject().put("keytype", type).put("match_value", keyValue)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> deleteLogininfo(int type, String keyValue) throws JSONException {
        return executeCommand(DbCommand.DEL_LOGININFO, new JSONObject().put("_matchinfo",
                new JSONObject().put("keytype", type).put("match_value", keyValue)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> uninitSQliteDB() throws JSONException {
        // Sends INIT_DB with both "_useraccount" and "_dbpath" given as empty strings. Key order
        // in the JSON does not matter.
        return executeCommand(DbCommand.INIT_DB, new JSONObject().put("_useraccount", "")
                .put("_dbpath", ""))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> setDbSaltKey(String saltKey, String ivKey, String calculateKey)
            throws JSONException {
        // The three arguments go at the top level of the payload, not nested: saltKey as
        // "plainvalue", ivKey as "vecvalue", calculateKey as "secvalue".
        return executeCommand(DbCommand.SET_SALTVALUE,
                new JSONObject().put("plainvalue", saltKey).put("vecvalue", ivKey)
                        .put("secvalue", calculateKey))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> getDbSaltKey() {
        // GET_SALTVALUE takes no arguments, so an empty JSONObject is sent.
        return executeCommand(DbCommand.GET_SALTVALUE, new JSONObject())
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> initDBPath(String appPrivatePath, String privatePath)
            throws JSONException {
        // The second argument goes to "_logpath", not to a second database path.
        return executeCommand(DbCommand.INIT_DBPATH, new JSONObject().put("_dbpath", appPrivatePath)
                .put("_logpath", privatePath)).observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<Boolean> waitInit() {
        return null;
    }

    @Nullable
    @Override
    public Observable<TupResult> setDBLogPath(String logPath) {
        // This is the only method here that catches JSONException itself. It reports a warning and
        // returns null instead of throwing, so callers must check for null, as @Nullable marks.
        JSONObject object = new JSONObject();
        try {
            object.put("_logpath", logPath);
            return executeCommand(DbCommand.SET_DB_LOG_PATH, object)
                    .observeOn(Injection.getUiProvider().getSubThreadSchedule());
        } catch (JSONException e) {
            CrashReporter.reportWarning("TupPublicDB", "setDBLogPath failed, JSONException");
        }
        return null;
    }

    @Override
    public Observable<TupResult> addSysConfig(String key, String value) throws JSONException {
        // Same key-value shape as addUserConfig, with id fixed at 0, but under ADD_SYSCONFIG.
        return executeCommand(DbCommand.ADD_SYSCONFIG, new JSONObject().put("_keyvalue",
                new JSONObject().put("id", 0).put("strkey", key).put("strvalue", value)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> deleteSysConfig(int key,  String matchValue) throws JSONException {
        // The int parameter named key is sent as "keytype", not as a key string.
        return executeCommand(DbCommand.DEL_SYSCONFIG, new JSONObject().put("_matchinfo",
                new JSONObject().put("keytype", key).put("match_value", matchValue)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> querySysConfig(int type, String keyValue) throws JSONException {
        return executeCommand(DbCommand.QUERY_SYSCONFIG, new JSONObject().put("_matchinfo",
                new JSONObject().put("keytype", type).put("match_value", keyValue)))
                .observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }

    @Override
    public Observable<TupResult> initPublicDB(String dbPath) throws JSONException {
        // dbPath goes under "_dbpath", and the account is always "public".
        return initDb(dbPath, "public");
    }

    /**
     * Same ApiFactory lookup as the private database, typed as TupPublicDBApi.
     */
    public static TupPublicDBApi getInstance() {
        return ApiFactory.getInstance().getUnClearableApi(PublicDbImpl.class, false);
    }
}
