/*
 * Clears a user's local state on logout. logout takes the account from the cached own-contact info
 * and passes it to logoutAndClearData. That method resets in-memory session flags at once, then
 * chains the storage cleanup with RxJava: cancel auto-login on the stored records, delete the
 * avatar, delete the refresh token, uninit the public database, delete the login record, and reset
 * the private database and user folders. resetAfterLogout runs only when the chain emits a final
 * result. An error in any step is only logged, and resetAfterLogout is then skipped.
 */
package session;

import android.text.TextUtils;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;

import app.dao.ConfSysDaoImpl;

import event.LogoutEvent;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.util3.FileUtil;
import app.util3.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import app.callback2.SdkFacade;
import app.callback2.SharedLoginState;

import app.login2.LoginStatusCache;
import app.login2.LoginInfoCache;

import login2.LoginSettingImpl;

import app.database.PrivateDb;
import app.database.PublicDb;

import app.login.UpgradeImpl;

import app.contact3.HeadPortraitInfoImpl;

import app.contact.cache.MyInfoCache;

import app.contact4.HeadPortraitInfoDbImpl;

import app.login3.LoginRecord;

import tuple.TupResult;

import apihook.ApiFactory;

import app.conference.util.AppUtils;

import app.config2.AppConfig;

import app.log3.CrashReporter;

import dynamicmodel.DynamicModelDownloader;

public class LogoutUtil {
    public static final String TAG = "LogoutUtil";

    public static void logout() {
        CorporateContactInfoModel myInfo = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
        // The account stays empty when no own info is cached. deleteLoginRecord then emits false,
        // and resetPrivateDb skips deleting the user folders.
        String account = "";
        if (myInfo != null) {
            account = myInfo.getAccount();
        }
        logoutAndClearData(account);
    }

    public static void logoutAndClearData(String userId) {
        CrashReporter.reportInfo(TAG, " logoutClearData account : " + userId);
        clearSessionState();
        // Each step starts from the previous step's value. The avatar count is passed to
        // deleteRefreshToken, which ignores it, and the Boolean from deleteLoginRecord decides
        // whether resetPrivateDb deletes user folders.
        Observable<Boolean> logoutResultObservable = LoginSettingImpl.getInstance(AppUtils.getApplication())
                .queryAllLoginRecord()
                .flatMap(loginRecords -> {
                    CrashReporter.reportInfo(TAG, " logoutClearData queryAllLoginRecord done ");
                    return cancelAutoLogin(loginRecords);
                })
                .flatMap(result -> {
                    CrashReporter.reportInfo(TAG, " logoutClearData cancelAutoLogin done result : " + result);
                    return deleteHeadPortraitInfo(userId);
                })
                .flatMap(count -> {
                    CrashReporter.reportInfo(TAG, " logoutClearData deleteHeadPortraitInfo done result : " + count);
                    return deleteRefreshToken(count);
                })
                .flatMap(result -> {
                    CrashReporter.reportInfo(TAG, " logoutClearData deleteRefreshToken done result : " + result);
                    return uninitDatabase();
                })
                .flatMap(result -> {
                    // The TupResult from uninitDatabase is only logged and does not affect later
                    // steps.
                    CrashReporter.reportInfo(TAG, " logoutClearData uninitSQLiteDB done result : " + result);
                    return deleteLoginRecord(userId);
                })
                .flatMap(result -> {
                    CrashReporter.reportInfo(TAG, " logoutClearData deleteLoginRecord done result : " + result);
                    return resetPrivateDb(userId, result);
                });
        logoutResultObservable
                .subscribe(logoutResult -> {
                    CrashReporter.reportInfo(TAG, " logoutClearData resetPrivateDBInit done result : " + logoutResult);
                    resetAfterLogout();
                }, e -> CrashReporter.reportWarning(TAG, " logoutClearData error : " + e));
    }

    /**
     * Runs synchronously before the storage chain, so the token, user info and kick-out flag are
     * cleared even if the chain fails later. The cached auto-login flag is set to true while the
     * persisted is_auto_login preference is set to false.
     */
    public static void clearSessionState() {
        SharedLoginState.setToken(null);
        LoginStatusCache.setUserInfo(null);
        LoginStatusCache.setKickedOut(false);
        LoginStatusCache.setAutoLoginEnabled(true);
        PreferenceUtils.saveBoolean("mjet_preferences",
                "is_auto_login",
                false,
                AppUtils.getApplication().getApplicationContext());
        DynamicModelDownloader.getInstance().clear();
        UpgradeImpl.getInstance(AppUtils.getApplication()).stopDownloadFile();
    }

    /**
     * Deletes the avatar and resets the private database without the rest of the logout chain. The
     * Observables returned by both calls are not subscribed here. resetPrivateDb is passed true,
     * so a non-empty userId also removes that user's folders.
     */
    public static void clearTemporaryData(String userId) {
        CrashReporter.reportInfo(TAG, " logoutClearTmpData account : " + userId);
        deleteHeadPortraitInfo(userId);
        try {
            resetPrivateDb(userId, true);
        } catch (JSONException e) {
            CrashReporter.reportInfo(TAG, " logoutClearTmpData resetPrivateDBInit error ");
        }
    }

    public static Observable<Boolean> unregisterPush() {
        // When no push API is set, or it reports no support, this emits true, so callers get a
        // value in that case too.
        if (null != SharedLoginState.getPushApi() && SharedLoginState.getPushApi().isSupport()) {
            return SharedLoginState.getPushApi().unRegisterPush();
        } else {
            return Observable.just(true);
        }
    }

    public static Observable<Boolean> cancelAutoLogin(List<LoginRecord> loginRecords) {
        return LoginSettingImpl.getInstance(AppUtils.getApplication()).cancelAutoLogin(loginRecords);
    }

    public static Observable<Integer> deleteHeadPortraitInfo(String account) {
        // The avatar file is deleted before the uuid check, so it is removed even when no user
        // uuid is cached. With an empty uuid the step emits -1 instead of the contact count from
        // the database.
        String avatarPathSyn = HeadPortraitInfoImpl.getInstance(AppUtils.getApplication()).getAvatarPathSyn(account);
        FileUtil.deleteAvatarFile(avatarPathSyn);
        String userUuid = LoginInfoCache.getInstance(AppUtils.getApplication()).getUserUuid();
        if (TextUtils.isEmpty(userUuid)) {
            return Observable.just(-1);
        }
        return HeadPortraitInfoDbImpl.getInstance(AppUtils.getApplication()).countContacts(account);
    }

    public static Observable<Boolean> deleteRefreshToken(Integer deleteResult) {
        // The parameter only places this step after the avatar step in the chain; its value is not
        // used.
        return ConfSysDaoImpl.getInstance(AppUtils.getApplication()).deleteRefreshToken();
    }

    public static Observable<TupResult> uninitDatabase() throws JSONException {
        // Scoped APIs are cleared only when the network flag is set, but the public database is
        // uninitialised either way. A JSONException thrown inside the flatMap becomes an error of
        // the logout chain.
        if (SharedLoginState.isNetEnabled()) {
            ApiFactory.getInstance().clearScopedApis();
        }
        return PublicDb.createInstance(AppUtils.getApplication()).uninitSQliteDB();
    }

    public static Observable<Boolean> deleteLoginRecord(String account) {
        CrashReporter.reportInfo(TAG, " deleteLoginRecord issUserDelete : " + SharedLoginState.isReady());
        // The record is deleted only when SharedLoginState is ready and the account is non-empty.
        // Otherwise this emits false, which makes resetPrivateDb keep the user folders.
        if (SharedLoginState.isReady() && !TextUtils.isEmpty(account)) {
            CrashReporter.reportInfo(TAG, " deleteLoginRecord deleteLoginRecord ");
            return LoginSettingImpl.getInstance(SdkFacade.getApplication()).deleteLoginRecord(account);
        }
        return Observable.just(false);
    }

    public static Observable<Boolean> resetPrivateDb(String account, Boolean deleteResult)
            throws JSONException {
        // Example: account "u1" with deleteResult true deletes the app domain path plus
        // "/UserData/u1", and the private-data and temp-data directory paths with "u1" appended.
        // The private database is reset in every case, even for an empty account.
        if (deleteResult && !TextUtils.isEmpty(account)) {
            String VMRLogPath = AppConfig.getAppDomain(SdkFacade.getApplication()) + "/UserData/" + account;
            FileUtil.deleteFile(VMRLogPath);
            String VMRDownloadsPath = FileUtil.getPrivateDataDir(SdkFacade.getApplication()) + account;
            FileUtil.deleteFile(VMRDownloadsPath);
            String VMRTempPath = FileUtil.getTempDataDir(SdkFacade.getApplication()) + account;
            FileUtil.deleteFile(VMRTempPath);
        }
        return PrivateDb.createInstance(AppUtils.getApplication(), account).resetPrivateDBInit();
    }

    public static void resetAfterLogout() {
        if (SharedLoginState.isReady()) {
            SharedLoginState.setReady(false);
        }
        // Clears sticky events such as the SdkErrorHolder and FeedbackRecord that
        // LoginCallbackWrapper posts.
        EventBus.getDefault().removeAllStickyEvents();
        LoginStatusCache.resetLoginStatus();

        if (SharedLoginState.isNetEnabled()) {
            ApiFactory.getInstance().clearClearableApis();
        }

        // Sticky events are removed again after the status reset and the API clear. LogoutEvent is
        // then posted as a normal, non-sticky event.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().post(new LogoutEvent());
    }
}
