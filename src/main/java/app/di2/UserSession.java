/*
 * Keeps the logged-in user in memory, backed by preferences under "login_user_info" as Gson JSON.
 * getLoginUserInfo returns the in-memory copy or parses the saved JSON, but it does not cache the
 * parsed result, so each call re-parses until saveLoginUserInfo fills currentUserInfo. Saving
 * pushes the user's id and profile to the organization, crash-report and IM components;
 * clearSession blanks the same keys and logs out of push, meeting and IM. A first-login flag is
 * kept in the same memory-then-preferences way.
 */
package app.di2;

import com.google.gson.Gson;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.main.model.RegisterType;
import com.hyphenate.easeui.ext.IMHelper;
import com.tencent.bugly.crashreport.CrashReport;

import app.datacleaner.DataCleaner;
import app.renlario.MeetingSDKManager;
import app.push.PushManager;
import app.util.AppManager;
import app.util.PrefsStore;

import org.garvovan.OrganizationalStructureManager;

public final class UserSession {

    public static final UserSession INSTANCE = new UserSession();

    public static GetLoginUserInfoResultParams currentUserInfo;
    public static Boolean firstLoginFlag;

    private UserSession() {}

    /**
     * Returns false only when the register type's value is 2; a missing user, type or value counts
     * as not special.
     */
    public static boolean isNotSpecialRegister() {
        GetLoginUserInfoResultParams userInfo = getLoginUserInfo();
        if (userInfo != null && userInfo.getRegisterType() != null) {
            Integer val = userInfo.getRegisterType().getValue();
            return val == null || val != 2;
        }
        return true;
    }

    /**
     * True only when reminderUserType equals 1; null counts as false.
     */
    public static boolean isReminderUser() {
        GetLoginUserInfoResultParams userInfo = getLoginUserInfo();
        if (userInfo == null) {
            return false;
        }
        Integer type = userInfo.getReminderUserType();
        return type != null && type == 1;
    }

    public static GetLoginUserInfoResultParams getLoginUserInfo() {
        GetLoginUserInfoResultParams cached = currentUserInfo;
        if (cached != null) {
            return cached;
        }
        String savedInfo = PrefsStore.INSTANCE.getString("login_user_info");
        // An empty string, which clearSession writes, is treated the same as no saved user.
        if (savedInfo != null && savedInfo.length() > 0) {
            Gson gson = new Gson();
            return gson.fromJson(savedInfo, GetLoginUserInfoResultParams.class);
        }
        return null;
    }

    public static void saveLoginUserInfo(GetLoginUserInfoResultParams userInfo) {
        currentUserInfo = userInfo;
        PrefsStore.INSTANCE.put("login_user_info", new Gson().toJson(currentUserInfo));
        String userId = currentUserInfo != null ? currentUserInfo.getId() : null;
        OrganizationalStructureManager.INSTANCE.setCurrentUserId(
                userId != null ? userId : ""
        );
        PrefsStore.INSTANCE.put("key_watermark_no", currentUserInfo != null ? currentUserInfo.getWaterMarkNo() : null);
        // userInfo must be non-null: these calls dereference it directly, after the preferences
        // have already been written.
        CrashReport.setUserId(userInfo.getId());
        IMHelper.getInstance().getModel().setCurrentUserNick(userInfo.getFullName());
        IMHelper.getInstance().getModel().setCurrentUserAvatar(userInfo.getHeadImgUrl());

    }

    public static void clearSession() {
        currentUserInfo = null;
        PrefsStore.INSTANCE.put("login_user_info", "");
        PrefsStore.INSTANCE.put("key_auto_clock_int", "");
        PrefsStore.INSTANCE.put("key_watermark_no", "");
        PushManager.helper.unbindAccount(AppManager.getContext());
        // Cleanup errors are ignored so that the meeting logout and IM profile reset below still
        // run.
        try {
            DataCleaner.INSTANCE.clearAll(AppManager.getContext());
        } catch (Exception ignore) {
        }
        MeetingSDKManager.Companion.getInstance().logout();
        IMHelper.getInstance().getModel().setCurrentUserNick("");
        IMHelper.getInstance().getModel().setCurrentUserAvatar("");
    }

    public static boolean isFirstLogin() {
        // Checks the memory flag first, then the saved preference, and defaults to false when
        // neither is set.
        if (firstLoginFlag != null) {
            return firstLoginFlag;
        }
        if (PrefsStore.getBoolean("user_if_first_login") != null) {
            return PrefsStore.getBoolean("user_if_first_login");
        }
        return false;
    }

    public static void setFirstLogin(boolean first) {
        firstLoginFlag = first;
        PrefsStore.INSTANCE.put("user_if_first_login", firstLoginFlag);
    }
}
