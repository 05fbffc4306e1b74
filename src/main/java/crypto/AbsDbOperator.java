/*
 * Turns database commands into asynchronous requests to a native layer and gives each reply back
 * as an RxJava Observable of TupResult. Each DbCommand pairs a numeric code with a command name.
 * executeCommand wraps both, plus a JSON argument, in a TupParam. It registers a Callback keyed on
 * that param's packet with the shared CallbackRegistry, then hands the param to TupManager. The
 * reply comes back through that callback, is parsed and is pushed to the subscriber. Subclasses
 * build the JSON arguments and call executeCommand or initDb.
 */
package crypto;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import app.init2.TupManager;

import tuple.TupParam;
import tuple.TupResult;
import dispatch.Callback;
import dispatch.CallbackRegistry;
import app.log3.CrashReporter;
import app.dao.holder.Injection;

@SuppressLint("RxjavaEmitterDetector")
public class AbsDbOperator {
    public static final String TAG = "AbsDB";

    /**
     * The codes are not in declaration order: SET_SALTVALUE is 77 while ADD_CONTACT is 21. cmd is
     * the value sent to the native side, and description travels with it as the command name.
     */
    public enum DbCommand {
        INIT_DB(1, "tup_sqlite_init_db"),
        ADD_SYSCONFIG(2, "tup_sqlite_add_sysconfig"),
        DEL_SYSCONFIG(3, "tup_sqlite_del_sysconfig"),
        QUERY_SYSCONFIG(4, "tup_sqlite_query_sysconfig"),
        ADD_LOGININFO(5, "tup_sqlite_add_logininfo"),
        DEL_LOGININFO(6, "tup_sqlite_del_logininfo"),
        QUERY_LOGININFO(7, "tup_sqlite_query_logininfo"),
        SET_SALTVALUE(77, "tup_sqlite_set_saltvalue"),
        GET_SALTVALUE(78, "tup_sqlite_get_saltvalue"),
        INIT_DBPATH(79, "tup_sqlite_init_dbpath"),
        SET_DB_LOG_PATH(80, "tup_sqlite_set_logpath"),
        ADD_AVATARTAG(81, "tup_sqlite_add_avatartag"),
        DELETE_AVATARTAG(82, "tup_sqlite_delete_avatartag"),
        QUERY_AVATARTAG(83, "tup_sqlite_query_avatartag"),
        ADD_CONTACT(21, "tup_sqlite_add_contact"),
        ADD_CONTACTLIST(22, "tup_sqlite_add_contactlist"),
        DELETE_CONTACTLIST(23, "tup_sqlite_delete_contactlist"),
        QUERY_CONTACT(24, "tup_sqlite_query_contact"),
        ADD_USERCONFIG(25, "tup_sqlite_add_userconfig"),
        DEL_USERCONFIG(26, "tup_sqlite_del_userconfig"),
        QUERY_USERCONFIG(27, "tup_sqlite_query_userconfig"),
        ADD_GROUP(28, "tup_sqlite_add_group"),
        DELETE_GROUP(30, "tup_sqlite_delete_groupinfo"),
        QUERY_GROUP(31, "tup_sqlite_query_groupinfo"),
        ADD_GROUP_MEMBER(39,
                "tup_sqlite_add_groupmemberlist"),
        DELETE_GROUP_MEMBER(40,
                "tup_sqlite_delete_groupmember"),
        QUERY_GROUP_MEMBER(41,
                "tup_sqlite_query_groupmember"),
        ADD_USERCONFIGLIST(75,
                "tup_sqlite_add_userconfiglist"),
        ADD_CALLRECORD(71, "tup_sqlite_add_callrecord"),
        /**
         * BOTTOM_CMD carries -1 instead of a positive code, unlike every other constant.
         */
        BOTTOM_CMD(-1, "tup_sqlite_bottom_cmd");

        public int cmd;
        public String description;

        DbCommand(int cmd, String description) {
            this.cmd = cmd;
            this.description = description;
        }

        public int getCmd() {
            return cmd;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * The start log runs when the Observable is assembled, not when it is subscribed. The body of
     * create runs once per subscription, so subscribing twice sends the command twice and
     * registers two listeners.
     */
    public Observable<TupResult> executeCommand(DbCommand command, JSONObject parse) {
        CrashReporter.reportInfo(TAG, " dbOperator start" + " cmd: " + command.getCmd()
                + " description: " + command.getDescription());
        // The command and its listener are set up lazily, so nothing reaches the native side until
        // something subscribes.
        return Observable.create(emitter -> {
            TupParam param = TupParam.create(command.getCmd(), command.getDescription(), parse);
            // Each reply is parsed and emitted as one item; the end log here is paired with the
            // start log above by cmd and description.
            Callback callback = (id, object) -> {
                CrashReporter.reportInfo(TAG, " dbOperator end" + " cmd: " + command.getCmd()
                        + " description: " + command.getDescription());
                emitter.onNext(TupResult.parse(object));
            };
            // Registration comes before dispatch, so the listener already exists when the native
            // side can answer. The key is the packet form of param, which ties the reply to this
            // request.
            CallbackRegistry.getInstance().addListener(param.toPacket(), callback);
            TupManager.getInstance().handleNativeEvent(80, param);
        });
    }

    /**
     * Sends INIT_DB with path under "_dbpath" and userId under "_useraccount", and shifts results
     * to the sub-thread scheduler from Injection. Any JSONException from put is thrown at call
     * time, not through the Observable.
     */
    public Observable<TupResult> initDb(String path, String userId) throws JSONException {
        return executeCommand(DbCommand.INIT_DB, new JSONObject().put("_dbpath", path)
                .put("_useraccount", userId)).observeOn(Injection.getUiProvider().getSubThreadSchedule());
    }
}
