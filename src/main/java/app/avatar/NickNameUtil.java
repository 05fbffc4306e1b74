/*
 * Keeps a most-recent-first history of up to five nicknames in preferences, one JSON list per
 * login uuid plus an anonymous list, and mirrors the latest saved name in a static field. Save and
 * delete both read the current list, change it in memory and write the whole list back as JSON.
 * The key is "mjet_preferences" plus the uuid, so the anonymous list and a login with no uuid
 * share one key. A separate path hands a nickname to the database layer and only logs the outcome.
 */
package app.avatar;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.LoginStateInfo;

import app.conference.util.AppUtils;
import app.dao.ConfSysDaoImpl;
import app.log3.CrashReporter;
import app.util3.GsonUtil;
import app.util3.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保留最新的5条昵称记录
 *
 */
public class NickNameUtil {
    public static final String TAG = "CheckNickNameUtil";
    /**
     * 用来存储最新昵称
     */
    public static String nickName = null;

    //////////////////////////////////////////////////////////////////////////
    //保存历史记录
    //////////////////////////////////////////////////////////////////////////
    public static void saveNickNameRecord(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            CrashReporter.reportWarning(TAG,"doSaveNickNameRecord nickname is empty");
            return;
        }
        List<String> nickNameList = getNickNameList();
        LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
        // Without login state the record is dropped, even though getNickNameList would have read a
        // list under an empty uuid.
        if (loginStateInfo == null) {
            return;
        }
        saveNickNameList(nickNameList, nickname, loginStateInfo.getUuid() == null ? "" : loginStateInfo.getUuid());
    }

    public static void saveNickNameRecordAnonymous(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            CrashReporter.reportWarning(TAG,"doSaveNickNameRecordAnonymous nickname is empty");
            return;
        }
        // Anonymous names use an empty uuid, so they are stored under the bare preference name.
        saveNickNameList(getAnonymousNickNameList(), nickname, "");
    }

    public static void saveNickNameList(List<String> nickNameList, @NonNull String nickname, @NonNull String uuid) {
        if (nickNameList == null) {
            nickNameList = new ArrayList<>();
        }
        // The size is taken before any removal, so a full list that already holds the name is
        // still cut to four entries, and the result never exceeds five. Example: saving c into
        // [a,b,c,d,e] gives [a,b,d,e], cut to [a,b,d,e], then [c,a,b,d,e]. Saving f gives
        // [a,b,c,d], then [f,a,b,c,d].
        int nSize = nickNameList.size();
        //已存在则先移除，再插到首位
        if (nickNameList.contains(nickname)) {
            nickNameList.remove(nickname);
        }
        if (nSize < 5) {
            nickNameList.add(0, nickname);
        } else {
            nickNameList = nickNameList.subList(0, 4);
            nickNameList.add(0, nickname);
        }
        String strValue = GsonUtil.toJson(nickNameList);
        PreferenceUtils.saveStringValue("mjet_preferences" + uuid, "saved nick names", strValue,
            AppUtils.getApplication());
        // The cached latest name is updated only after the list has been written.
        setNickName(nickname);
    }

    //////////////////////////////////////////////////////////////////////////
    //删除历史记录
    //////////////////////////////////////////////////////////////////////////
    public static void deleteNickNameRecord(String strNickName, boolean isAnonymous) {
        if (TextUtils.isEmpty(strNickName)) {
            CrashReporter.reportWarning(TAG,"doDeleteNickNameRecord nickname is empty");
            return;
        }

        List<String> nickNameList;
        if (isAnonymous) {
            nickNameList = getAnonymousNickNameList();
        } else {
            nickNameList = getNickNameList();
        }
        // A missing or empty list is reported as a warning and nothing is written. Removing a name
        // that is not in the list still rewrites the same JSON.
        if (nickNameList == null || nickNameList.isEmpty()) {
            CrashReporter.reportWarning(TAG,"doDeleteNickNameRecord nickNameList is empty");
            return;
        }

        nickNameList.remove(strNickName);
        String strValue = GsonUtil.toJson(nickNameList);
        if (isAnonymous) {
            PreferenceUtils.saveStringValue("mjet_preferences", "saved nick names", strValue,
                AppUtils.getApplication());
        } else {
            LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
            // The list was read without needing login state, but writing it back does need it.
            // With no login state the deletion is not saved.
            if (loginStateInfo == null) {
                CrashReporter.reportWarning(TAG,"doDeleteNickNameRecord loginStateInfo is null");
                return;
            }
            PreferenceUtils.saveStringValue(("mjet_preferences" + (loginStateInfo.getUuid() == null ? "" : loginStateInfo.getUuid())), "saved nick names", strValue,
                AppUtils.getApplication());
        }
    }

    public static List<String> getNickNameList() {
        LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
        String uuid = "";
        if (loginStateInfo != null) {
            uuid = loginStateInfo.getUuid();
        }
        // A null uuid becomes an empty string, so the key falls back to the one the anonymous list
        // uses.
        if (uuid == null) {
            uuid = "";
        }
        String nickNames = PreferenceUtils.getString("mjet_preferences" + uuid, "saved nick names", "",
            AppUtils.getApplication());
        return GsonUtil.fromJsonString(nickNames, List.class);
    }

    public static List<String> getAnonymousNickNameList() {
        String nickNames = PreferenceUtils.getString("mjet_preferences", "saved nick names", "",
            AppUtils.getApplication());
        return GsonUtil.fromJsonString(nickNames, List.class);
    }

    //////////////////////////////////////////////////////////////////////////
    //保存到数据库
    //////////////////////////////////////////////////////////////////////////
    public static void saveNickNameToDB(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            CrashReporter.reportWarning(TAG,"saveNicnKaneToDB return nickName empty");
            return;
        }
        // The nickname is passed to the database layer. The result and any error are only logged,
        // and nothing reaches the caller.
        ConfSysDaoImpl.getInstance(AppUtils.getApplication())
            .saveNickName(nickname)
            .subscribe(userInfos -> {
                    CrashReporter.reportEvent(TAG,"saveNickName result:" + userInfos);
                }, err -> {
                    CrashReporter.reportWarning(TAG,"doSaveNickNameRecord saveNickName " + err.toString());
                });
    }

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String nickname) {
        nickName = nickname;
    }
}
