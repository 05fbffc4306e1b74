/*
 * Reacts to SDK login results. On success it publishes the site domain, marks the session logged
 * in, drops two ApiFactory entries and stores the user's uuid and free-user flag. Both failure
 * paths from the base class go through handleLoginFailed, which reports the error, posts a sticky
 * SdkErrorHolder and then calls notifyLoginFailure. Token errors are signalled at once. Other
 * errors become events only when the stored login record chosen by selectLoginRecord is an
 * auto-login one, and that record is read through an Observable from the login settings.
 */
package session;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.AuthTypePrivate;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;

import event.AccountLockedEvent;
import event.AuthFailedEvent;
import event.CaVerifyFailedEvent;
import feedback2.FeedbackRecord;
import feedback2.FeedbackType;
import feedback2.SdkErrorHolder;
import event.SiteDomainEvent;
import feedback2.TextHolder;
import feedback2.TokenHolder;

import java.util.List;

import app.util3.StringUtil;

import org.greenrobot.eventbus.EventBus;

import app.login2.LoginStatusCache;
import app.login2.LoginInfoCache;
import login2.LoginSettingImpl;

import app.database.PrivateDb;

import app.conference.util.AppUtils;

import crypto.TupLoginImpl;

import app.login3.LoginInfoModel;
import app.login3.MeetingLoginState;
import app.login3.LoginRecord;

import apihook.ApiFactory;

import app.log3.CrashReporter;

public class LoginCallbackWrapper extends BaseCallbackWrapper<LoginPrivateResultInfo, LoginPrivateResultInfo> {
    public static final String TAG = "LoginCallbackWrapper";

    public LoginCallbackWrapper(Application application, SdkCallback sdkCallback) {
        super(application, sdkCallback);
    }

    public LoginCallbackWrapper(Application application, SdkCallbackWithErrorData errorCallback) {
        super(application, errorCallback);
    }

    public static boolean isTokenInvalidError(SDKERR errorType) {
        // Four error codes count as token errors. notifyLoginFailure handles them before any
        // login-record lookup.
        return errorType == SDKERR.USG_TOKEN_IS_CRATER_BY_OTHERSITE
                || errorType == SDKERR.USG_ILLEGAL_REQ
                || errorType == SDKERR.USG_TOKEN_IS_INVAILD_BY_KICKOFF
                || errorType == SDKERR.USG_INVALID_TOKEN;
    }

    // Prefers the first auto-login record, otherwise falls back to the last record
    public static LoginRecord selectLoginRecord(List<LoginRecord> loginRecords) {
        // Example: records [A manual, B auto, C auto] give B because the loop breaks at the first
        // match; [A manual, B manual] gives B as the last entry; a null or empty list gives null.
        LoginRecord lastSuccessRecord = null;
        if (loginRecords != null && loginRecords.size() > 0) {
            for (int i = 0; i < loginRecords.size(); i++) {
                if (loginRecords.get(i).isAutoLogin()) {
                    lastSuccessRecord = loginRecords.get(i);
                    break;
                }
            }
            // Reached only when no record has auto-login set. The last record is returned anyway,
            // and notifyLoginFailure then logs it and posts nothing.
            if (null == lastSuccessRecord && loginRecords.size() >= 1) {
                lastSuccessRecord = loginRecords.get(loginRecords.size() - 1);
            }
        }
        return lastSuccessRecord;
    }

    public static void handleLoginFailed(SDKERR errorType) {
        // 登录失败通用处理
        CrashReporter.reportInfo(TAG, " handleLoginFailed errorCode: " + errorType);
        // Posted sticky, so subscribers that register later still receive the last error.
        // LogoutUtil.resetAfterLogout removes all sticky events.
        EventBus.getDefault().postSticky(new SdkErrorHolder(errorType));
        notifyLoginFailure(errorType);
    }

    public static void notifyLoginFailure(SDKERR errorType) {
        if (isTokenInvalidError(errorType)) {
            // Token errors post a TokenHolder built from the error and return before the record
            // query, so they are signalled whatever the auto-login state.
            String errorMsg = TokenHolder.sdkErrorToToken(errorType);
            EventBus.getDefault().post(new TokenHolder(errorMsg));
            return;
        }
        // The events below are posted from the subscriber, whenever the record query emits. A
        // query error is only logged as a warning.
        LoginSettingImpl.getInstance(AppUtils.getApplication()).queryAllLoginRecord()
                .subscribe(loginRecords -> {
            LoginRecord loginRecord = selectLoginRecord(loginRecords);
            if (loginRecord == null) {
                return;
            }
            CrashReporter.reportInfo(TAG, "[handleLoginFailed] is auto login:" + loginRecord.isAutoLogin());
            // Only failures of an auto-login record become events. A manual record ends here after
            // the log line.
            if (loginRecord.isAutoLogin()) {
                if (errorType == SDKERR.SDK_LOGIN_CA_VERIFY_FAILED) {
                    EventBus.getDefault().post(new CaVerifyFailedEvent());
                } else if (errorType == SDKERR.USG_APPID_ACCOUNT_DISABLED) {
                    EventBus.getDefault().post(new TextHolder("disable"));
                } else if (errorType == SDKERR.USG_ERR_PASSWORD || errorType == SDKERR.USG_USER_NOT_EXIST
                        || errorType == SDKERR.USG_APPID_AUTH_FAILED) {
                    EventBus.getDefault().post(new AuthFailedEvent(true));
                } else if (errorType == SDKERR.USG_INVALID_TOKEN || errorType == SDKERR.USG_ILLEGAL_REQ) {
                    EventBus.getDefault().post(new TokenHolder(""));
                } else if (errorType == SDKERR.SDK_LOGIN_ACCOUNT_LOCKED || errorType == SDKERR.USG_USER_LOCKED) {
                    EventBus.getDefault().post(new AccountLockedEvent(true));
                } else if (errorType != SDKERR.SDK_LOGIN_TIMEOUT) {
                    EventBus.getDefault().postSticky(new FeedbackRecord("",
                            FeedbackType.QUICK_FEEDBACK_LOGIN_FAIL,
                            "",
                            errorType));
                }
            }
        }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    @Override
    public void handleFailure(SDKERR errorType) {
        handleLoginFailed(errorType);
    }

    @Override
    public void handleSuccess(LoginPrivateResultInfo errorData) {
        // A null result is only logged. The base class still forwards the null to the downstream
        // callback afterwards.
        if (null == errorData) {
            CrashReporter.reportWarning(TAG, "loginResultInfo is null");
            return;
        }

        String siteDomain = errorData.getSiteDomain();
        // The site-domain event is posted before the first-login check, so it also goes out on a
        // private account's first login.
        if (!TextUtils.isEmpty(siteDomain)) {
            EventBus.getDefault().post(new SiteDomainEvent(siteDomain));
        } else {
            CrashReporter.reportInfo(TAG, "siteDomain is empty, site hasn't change");
        }

        // A private account's first login returns before the success steps, leaving the login
        // status, the ApiFactory entries and the stored login info unchanged.
        if (AuthTypePrivate.AUTH_ACCOUNT_PRIVATE == errorData.getAuthType()
                && errorData.getIsFirstLogin()) {
            // The first login of a private account is not completed here
            return;
        }

        // Only a masked form of the refresh token is written to the log.
        CrashReporter.reportInfo(TAG, " login onSuccess "
                + StringUtil.maskGeneric(errorData.getRefreshToken()));
        ApiFactory.getInstance().removeApi(PrivateDb.class);
        LoginStatusCache.setLoginStatus(MeetingLoginState.LOGIN_SUCCESS);
        CrashReporter.reportInfo(TAG, "<registerServerCollectLog> release TupLogin.class");
        ApiFactory.getInstance().removeApi(TupLoginImpl.class);

        String userUuid = errorData.getUuid();
        boolean isFreeUser = errorData.getIsFreeUser();
        // The save is subscribed here. Its result is only logged, and an error becomes a warning
        // that does not reach the downstream callback.
        LoginInfoCache.getInstance(application)
                .saveLoginInfo2(userUuid, isFreeUser)
                .subscribe(isCompleted -> {
            CrashReporter.reportInfo(TAG, "updateLoginCompletedResult");
        }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    @Override
    public void handleFailureWithData(SDKERR errorType, LoginPrivateResultInfo errorData) {
        // The error data is ignored, so a failure with data is handled exactly like one without.
        handleLoginFailed(errorType);
    }
}
