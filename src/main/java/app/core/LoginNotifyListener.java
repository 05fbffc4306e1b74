/*
 * Turns the SDK's login notifications into log entries, a failure hand-off and EventBus events. An
 * invalid login is passed to LoginCallbackWrapper. A deprecated-SDK check posts a sticky
 * DeprecatedSdkEvent. A kickout stops the foreground service and posts sticky KickoutInfo and
 * FlagHolderV(false), unless LoginStatusCache reports offline mode. A corp-info notification
 * queries the SDK's current login state, may post NotifyInfo, and may clear the re-auth flag kept
 * in LoginStatusCache.
 */
package app.core;

import android.annotation.SuppressLint;

import com.huawei.hwmsdk.callback.simple.LoginNotifyCallback;
import com.huawei.hwmsdk.enums.KickoutReason;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.UserCorpInfoNotifyType;
import com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.LoginStateInfo;

import app.avatar.ForegroundServiceUtil;
import app.conf.PrivateApiFactory;
import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.login2.LoginStatusCache;

import feedback2.FlagHolderV;
import feedback2.KickoutInfo;
import feedback2.NotifyInfo;

import session.LoginCallbackWrapper;

import org.greenrobot.eventbus.EventBus;

import event.DeprecatedSdkEvent;

public class LoginNotifyListener extends LoginNotifyCallback {
    public static final String logTag = "g";

    @Override
    public void onLoginInvalidNotify(SDKERR sdkerr, String s) {
        CrashReporter.reportInfo(logTag, " onLoginErrorNotify result: " + sdkerr);
        LoginCallbackWrapper.notifyLoginFailure(sdkerr);
    }

    @Override
    public void onDeprecatedSDKCheckNotify(SDKERR sdkerr, DeprecatedSDKCheckResult deprecatedSDKCheckResult) {
        CrashReporter.reportInfo(logTag, "onDeprecatedSDKCheckNotify {policy: " + deprecatedSDKCheckResult.getPolicy()
                + ", frequency: " + deprecatedSDKCheckResult.getFrequency()
                + ", descriptionZh: " + deprecatedSDKCheckResult.getDescriptionZh()
                + ", descriptionEn: " + deprecatedSDKCheckResult.getDescriptionEn()
                + '}');
        // Posted sticky, so subscribers that register after this notification still receive the
        // latest event.
        EventBus.getDefault().postSticky(new DeprecatedSdkEvent());
    }

    @Override
    public void onKickoutNotify(KickoutReason kickoutReason, String reasonDesc) {
        CrashReporter.reportInfo(logTag, "onKickout reason: " + kickoutReason
                + " reasonDesc: " + reasonDesc);
        // In offline mode the kickout is only logged: the service keeps running and no kickout
        // events are posted.
        if (LoginStatusCache.isOfflineMode()) {
            CrashReporter.reportInfo(logTag, "isChangePwdReLogin true");
            return;
        }

        ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);

        // Both events are sticky, so a screen that opens after the kickout can still react to it.
        EventBus.getDefault().postSticky(new KickoutInfo("onKickOut", kickoutReason));
        EventBus.getDefault().postSticky(new FlagHolderV(false));
    }

    @SuppressLint("IfLackElseCheck")
    @Override
    public void onUserCorpInfoNotify(SDKERR result, UserCorpInfoNotifyType userCorpInfoNotifyType) {
        CrashReporter.reportInfo(logTag, " onUserCorpInfoNotify: " + result + " userCorpInfoNotifyType: " + userCorpInfoNotifyType);

        // The login state is read from the SDK when the notification arrives, not taken from the
        // callback arguments.
        LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
        if (loginStateInfo == null) {
            CrashReporter.reportWarning(logTag, "loginStateInfo is null");
            return;
        }
        // NotifyInfo is posted only when the user is logged in and the result is success; any
        // other combination is just logged.
        if (loginStateInfo.getLoginState() == LoginState.LOGIN_STATUS_LOGINED && result == SDKERR.SDKERR_SUCCESS) {
            // The re-auth flag is read here, before the reset below, so subscribers see the value
            // it had before a join clears it.
            EventBus.getDefault().post(new NotifyInfo(LoginStatusCache.isNeedsReauth(), userCorpInfoNotifyType));
        } else {
            CrashReporter.reportInfo(logTag, "log out");
        }

        // This reset does not depend on the login-state check above, so it also runs when the user
        // is not logged in or the result failed.
        if (userCorpInfoNotifyType == UserCorpInfoNotifyType.USER_JOIN_THE_CORP) {
            if (LoginStatusCache.isNeedsReauth()) {
                LoginStatusCache.setNeedsReauth(false);
            }
        }
    }
}
