/*
 * Drives the page where an anonymous user enters a verification code to join a conference.
 * Completing the code calls joinConfByVerifyCode2. A failure becomes a tip, a dialog, a slider
 * retry or a conflict hand-off, after which any logged-in session is logged out. A success either
 * joins anonymously or returns home while caching the user id and the join result. A 60-second
 * ResendCountDownTimer gates the resend button. The presenter registers with EventBus in its
 * constructor and relies on release() to unregister, cancel the timer and detach the view.
 */
package prinovia;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;

import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conf.route.ConfRouter;
import app.conf.util.ErrorMsgHelper;
import app.conf.view.VerifyCodePageView;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.dao.ConfSysDaoImpl;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.login.UpgradeImpl;
import app.login2.LoginInfoCache;
import app.login2.LoginStatusCache;
import app.router.Router;
import app.toast.ToastBuilder;
import app.util3.PreferenceUtils;
import app.util3.StringUtil;

import com.huawei.hwmcommonui.ui.view.verifycode.VerifyCodeView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.GetSliderResultInfo;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.LoginStateInfo;

import errormsg.ErrorMessageMapper;

import feedback2.ConfigHolder;
import feedback2.FlagHolderI;
import feedback2.JoinResultHolder;

import velsaren.ui.ConfUiConstants;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Represents the phone verify input presenter
 */
public class PhoneVerifyInputPresenter extends BasePhoneVerificationPresenter {
    /**
     * Log tag used for every CrashReporter call here.
     */
    public static final String TAG = "PhoneVerifyInputPresenter";

    /**
     * Created lazily by initWithIntent, onSliderInfoReceived or onVerifyCodeRequested; release
     * cancels it and sets it to null.
     */
    public ResendCountDownTimer resendTimer;

    /**
     * Set to null by release. The SDK callbacks and the timer check it, since their results can
     * arrive after the page has been released.
     */
    public VerifyCodePageView phoneVerifyInputView;

    public PhoneVerifyInputPresenter(VerifyCodePageView view) {
        super(view);
        phoneVerifyInputView = view;
        // Because subscribeAnonymousJoinConfInfoState is a sticky subscriber, a ConfigHolder
        // posted before this call is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        phoneVerifyInputView.setCodeListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                if (phoneVerifyInputView == null) {
                    CrashReporter.reportWarning(TAG, " inputComplete mPhoneVerifyInputView is null ");
                    return;
                }
                PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
                String verifyCode = phoneVerifyInputView.getVerifyCode();
                // The dialog is dismissed before the join request, and each result handler calls
                // refreshHostDialog on the view.
                phoneVerifyInputView.dismissHostDialog();
                final String logTag = "AnonymousJoinConf";
                final String logLabel = "verify_code_input";
                Injection.getNotificationProvider().addUserClick(logTag, logLabel, null);
                // The join uses the typed code together with the auto-register mode from ConfUI's
                // configuration.
                PrivateApiFactory.getConfMgrApi().joinConfByVerifyCode2(verifyCode, ConfUI.getAutoRegisterConfig().getAutoRegisterMode(),
                        new SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
                            @Override
                            public void onFailed(SDKERR sdkerr, JoinConfFailedInfo result) {
                                CrashReporter.reportInfo(TAG, "joinAnonymousConfByVerifyCode onFailed");
                                // Records the failed join with type 2, the numeric error code as
                                // text and its description. A null failure info records an empty
                                // conference id.
                                Injection.getNotificationProvider().addJoinConf(result != null ? result.getConfId() : "", 2, String.valueOf(sdkerr.getValue()), sdkerr.getDescription());
                                handleAnonymousJoinConfFail(sdkerr, result);
                                // Logout runs after the failure has been handled, whichever branch
                                // handleAnonymousJoinConfFail took.
                                logoutAfterFailedAnonymousJoin();
                            }

                            @Override
                            public void onSuccess(JoinConfResultInfo data) {
                                CrashReporter.reportInfo(TAG, "joinAnonymousConfByVerifyCode onSuccess");
                                // Success is recorded with the same type 2 and result code "0".
                                Injection.getNotificationProvider().addJoinConf(data != null ? data.getConfId() : "", 2, "0", "");
                                handleAnonymousJoinConfSuccess(data);
                            }
                        });
            }
        });
    }

    private void handleRandomInvalidConfirm(Dialog dialog, Button button, int clickType) {
        // Confirm handler for the invalid-code dialog: it closes the dialog, then passes sessionId
        // to the view as the slider token.
        dialog.dismiss();
        if (phoneVerifyInputView != null) {
            phoneVerifyInputView.setSliderToken(sessionId);
        }
    }

    public final void logoutAfterFailedAnonymousJoin() {
        // Logout happens only while a login is active; its outcome is only logged.
        if (LoginStatusCache.isLoggedIn()) {
            CrashReporter.reportNotice(TAG, "anonymous join conf failed, need logout.");
            SdkFacade.getLoginApi().logoutAll(new SdkCallback<Void>() {
                @Override // com.huawei.hwmsdk.common.SdkCallback
                public void onSuccess(Void result) {
                    CrashReporter.reportInfo(TAG, "logout onSuccess.");
                }

                @Override // com.huawei.hwmsdk.common.SdkCallback
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(TAG, "logout failed: " + sdkerr);
                }
            });
        }
    }

    /**
     * The view is refreshed first. The two authentication codes then get dedicated handling and
     * return early. Every other code posts the sticky failure flag, picks a tip and passes it to
     * handleErrorMsg.
     */
    public final void handleAnonymousJoinConfFail(SDKERR result, JoinConfFailedInfo errData) {
        CrashReporter.reportInfo(TAG, " handleAnonymousJoinConfFailNotify result: " + result);
        if (phoneVerifyInputView == null) {
            CrashReporter.reportWarning(TAG, " handleAnonymousJoinConfFailNotify mPhoneVerifyInputView is null ");
            return;
        }
        phoneVerifyInputView.refreshHostDialog();
        // These two codes return before the sticky FlagHolderI is posted and before handleErrorMsg
        // runs.
        if (result == SDKERR.CMS_AUTH_INVALID_RANDOM) {
            /* Input the invalid verification code. */
            handleRandomInvalid();
            return;
        } else if (result == SDKERR.CMS_AUTH_VERIFY_CODE_FAIL_CNT_EXCEED) {
            handleVerifyCodeFailCountExceed();
            return;
        }

        // Posted sticky, so a subscriber that registers later still receives the flag.
        EventBus.getDefault().postSticky(new FlagHolderI(true));

        // Later checks override the mapped text: a locked anonymous login uses the locked message
        // and a port detection failure uses the detect-port text, even when the mapper returned
        // something.
        String tip = ErrorMessageMapper.getErrorMessage(result);
        if (result == SDKERR.CMS_CONF_ANONYMOUS_LOGIN_LOCKED) {
            tip = ErrorMessageMapper.getAnonymousLockedMessage();
        }
        if (result == SDKERR.SDK_SVN_DETECT_FAILED) {
            tip = AppUtils.getContext().getString(R.string.velsaren_create_join_detect_port_fail);
        }
        // Without a specific message, fall back to the generic join failure prompt.
        if (TextUtils.isEmpty(tip)) {
            ErrorMessageMapper.reportUtEvent("ut_event_join_conf_fail_common_prompt", result.getValue());
            tip = AppUtils.getContext().getString(R.string.velsaren_join_fail_tip);
        }
        handleErrorMsg(result, tip, errData);
    }

    /**
     * The view is refreshed and the slider shown. A user who is neither logged in nor connected is
     * sent back home. Otherwise the login state decides between an anonymous join and a normal
     * home-page entry.
     */
    public final void handleAnonymousJoinConfSuccess(JoinConfResultInfo result) {
        CrashReporter.reportInfo(TAG, "handleAnonymousJoinConfSuccessNotify ");
        if (phoneVerifyInputView == null) {
            CrashReporter.reportWarning(TAG, "mPhoneVerifyInputView is null");
            return;
        }
        phoneVerifyInputView.refreshHostDialog();
        phoneVerifyInputView.showSlider();
        if (!LoginStatusCache.isLoggedIn() && !NativeSDK.getConfStateApi().getConfIsConnected()) {
            // Not logged in and not connected: leave the conference and return to the home page.
            if (NativeSDK.getConfMgrApi().isInConf()) {
                // The UI resources are cleared whether leaving succeeds or fails; a failure is
                // also recorded with its error code.
                NativeSDK.getConfCtrlApi().leaveConf(new SdkCallback<Void>() {
                    @Override
                    public void onSuccess(Void voids) {
                        ConfUIConfig.getInstance().clearConfUIResource();
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        Injection.getNotificationProvider().addLeaveConfFail(sdkerr.getValue(), false);
                        ConfUIConfig.getInstance().clearConfUIResource();
                    }
                });
            }
            // The toast is posted to the conference message handler instead of being shown on the
            // calling thread.
            ConfMsgHandler.getInstance().getHandler().post(() -> ToastBuilder.getInstance()
                    .setContext(AppUtils.getApplication())
                    .setMessage(AppUtils.getContext().getString(R.string.velsaren_join_conf_failed))
                    .setDuration(2000)
                    .show());
            Router.openUrlClearTop("cloudlink://hwmeeting/homePage?flag=clearTop");
            CrashReporter.reportWarning(TAG, "not login state");
        } else {
            LoginStateInfo info = NativeSDK.getLoginApi().getLoginStateInfo();
            CrashReporter.reportInfo(TAG, "isAnonymousConfLogin: " + info.getIsAnonymousConfLogin());
            // An anonymous conference login joins directly; otherwise return to the home page and remember the user.
            if (info.getIsAnonymousConfLogin()) {
                ConfRouter.joinAnonymously(result);
            } else {
                Router.openUrlClearTop("cloudlink://hwmeeting/homePage");
                // Auto-login is switched on for the next start before the user id is cached.
                PreferenceUtils.saveBoolean("mjet_preferences",
                        "is_auto_login", true, phoneVerifyInputView.getActivity());
                String userId = phoneNumber;
                // Any '+' in the number drops the '+' and the country code, e.g. "+86123456789"
                // becomes "123456789", or the first three characters when the number does not start
                // with the country code; numbers of three characters or fewer are kept whole.
                if (phoneNumber.contains("+") && phoneNumber.length() > 3) {
                    String code = countryCode == null ? "" : countryCode.replace("+", "");
                    // Worked example: with countryCode "+86", code is "86" and "+86123456789" is
                    // cut after 3 characters. With countryCode "44", "+1234" does not start with
                    // "+44", so cut falls back to 3 and the user id becomes "34".
                    int cut = !code.isEmpty() && phoneNumber.startsWith("+" + code) ? code.length() + 1 : 3;
                    userId = phoneNumber.substring(cut);
                }
                LoginInfoCache.getInstance(AppUtils.getApplication()).setUserId(userId);
                // Meeting information cache.
                EventBus.getDefault().postSticky(new JoinResultHolder(result));
            }
        }
    }

    /**
     * Needs a non-null view; handleAnonymousJoinConfFail checks this before calling. The checks
     * run in a fixed order: conference conflict, unsupported client, then a remotely configured
     * message, which takes precedence over the local tip.
     */
    public final void handleErrorMsg(SDKERR result, String err, JoinConfFailedInfo errData) {
        CrashReporter.reportInfo(TAG, " handleErrorMsg err: " + err);
        phoneVerifyInputView.showCodeInput();

        if (result == SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL) {
            JoinConfHelper.handleFailedConflict(errData);
            return;
        }
        if (result == SDKERR.CMS_CLIENT_NOT_SUPPORT) {
            showVersionTooEarlyDialog();
            return;
        }

        boolean isShowFromRemoteJson = ErrorMsgHelper.showErrorByCode(result.getValue());
        // When the remote configuration already displayed something for this code, the local tip
        // is dropped to avoid showing two messages.
        if (isShowFromRemoteJson) {
            CrashReporter.reportInfo(TAG, "find match error code from remote json, do not show local message!");
            return;
        }

        if (ConfUiConstants.joinDeniedErrors.contains(result)) {
            phoneVerifyInputView.requestCode(err, AppUtils.getContext().getString(R.string.velsaren_conflict_i_know), 3, null);
        } else {
            phoneVerifyInputView.showHostMessage(err, 3000, Gravity.CENTER);
        }
    }

    public final void handleRandomInvalid() {
        CrashReporter.reportWarning(TAG, " enter handleRandomInvalid ");
        if (phoneVerifyInputView == null) {
            CrashReporter.reportWarning(TAG, " handleRandomInvalid mPhoneVerifyInputView is null ");
            return;
        }
        String hint = ErrorMessageMapper.getErrorMessage(SDKERR.CMS_AUTH_INVALID_RANDOM);
        // The confirm action hands sessionId to the slider through handleRandomInvalidConfirm.
        phoneVerifyInputView.showHostAction(hint, (dialog, button, clickType) -> handleRandomInvalidConfirm(dialog, button, clickType));
    }

    public final void handleVerifyCodeFailCountExceed() {
        if (phoneVerifyInputView == null) {
            CrashReporter.reportWarning(TAG, " handleSendSmsTooMuch mPhoneVerifyInputView is null ");
            return;
        }

        String message = ErrorMessageMapper.getErrorMessage(SDKERR.CMS_AUTH_VERIFY_CODE_FAIL_CNT_EXCEED);
        // After the message, fetchSliderImage is called so a slider check can follow.
        phoneVerifyInputView.showHostMessage(message, 2000, Gravity.CENTER);
        fetchSliderImage();
    }

    /**
     * Copies the page extras into the presenter's fields and shows where the code was sent. The
     * resend timer is created and started only if none exists yet, so calling this again does not
     * restart it. A null intent is ignored.
     */
    public void initWithIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        sessionId = intent.getStringExtra("confId");
        countryCode = intent.getStringExtra("countryCode");
        phoneNumber = intent.getStringExtra("phoneNumber");
        // A flag is true only when its extra is exactly "1"; a missing extra gives false.
        isCountingDown = Objects.equals(intent.getStringExtra("isOpenCamera"), "1");
        isVerifying = Objects.equals(intent.getStringExtra("isOpenMic"), "1");

        phoneVerifyInputView.showCodeHint(countryCode, phoneNumber);
        if (resendTimer == null) {
            resendTimer = new ResendCountDownTimer(60000L, 1000L);
            resendTimer.start();
        }
    }

    // Back button pressed
    public void onBackPressed() {
        CrashReporter.reportInfo(TAG, " onBackPressed ");
        if (phoneVerifyInputView != null) {
            // The view's code-expiry handling runs on back press; the presenter itself keeps its
            // state.
            phoneVerifyInputView.onCodeExpired();
        }
    }

    // Send verification code button pressed
    public void sendVerificationCode() {
        // The phone number is masked before logging.
        CrashReporter.reportInfo(TAG, " userClick send phone verification: " + StringUtil.maskGeneric(phoneNumber));
        // Save the phone number and selected country code.
        ConfSysDaoImpl.getInstance(AppUtils.getApplication()).savePhoneNumber(phoneNumber)
                .subscribe(result -> CrashReporter.reportInfo(TAG, "savePhoneNumber result: " + result),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
        ConfSysDaoImpl.getInstance(AppUtils.getApplication()).saveCountryCode(countryCode)
                .subscribe(result -> CrashReporter.reportInfo(TAG, "saveCountryCode result: " + result),
                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
        if (phoneVerifyInputView != null) {
            // The dialog is dismissed before the slider image is requested.
            phoneVerifyInputView.dismissHostDialog();
        }
        fetchSliderImage();
    }

    public void onViewResumed() {
    }

    public void onViewPaused() {
    }

    /**
     * Count-down timer for the resend-code button.
     */
    public class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Worked example: with 59 500 ms remaining, 59500 / 1000 gives 59 in the count-down
            // text. The resend control stays disabled for the whole 60 seconds.
            if (phoneVerifyInputView != null) {
                // Not to accept any input.
                phoneVerifyInputView.setResendEnabled(false);
                phoneVerifyInputView.setCodeSentTo(String.format(AppUtils.getContext().getString(R.string.velsaren_resend_code_count_down), millisUntilFinished / 1000));
                phoneVerifyInputView.setCountdown(AppUtils.getApplication().getResources().getColor(R.color.velsaren_textThirdly));
            }
        }

        @Override
        public void onFinish() {
            // At the end of the countdown, resend is enabled again, with its plain label and the
            // blue colour.
            if (phoneVerifyInputView != null) {
                phoneVerifyInputView.setResendEnabled(true);
                phoneVerifyInputView.setCodeSentTo(AppUtils.getContext().getString(R.string.velsaren_resend_code));
                phoneVerifyInputView.setCountdown(AppUtils.getApplication().getResources().getColor(R.color.velsaren_color_blue));
            }
        }
    }

    /**
     * Cancels the timer before nulling it, so no tick runs afterwards. The view is detached so
     * pending callbacks fall into their null checks. Unregistering ends the EventBus registration
     * made in the constructor.
     */
    public void release() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        finishAutoRefresh();
        phoneVerifyInputView = null;
        resendTimer = null;

        EventBus.getDefault().unregister(this);
    }

    public final void showVersionTooEarlyDialog() {
        if (phoneVerifyInputView != null) {
            // "No" shows the slider again through onVersionDialogCancel; "Yes" closes the dialog
            // and starts an upgrade check, with the result only logged.
            phoneVerifyInputView.showHostConfirm(
                    AppUtils.getContext().getString(R.string.velsaren_waiting_room_the_version_is_too_early),
                    AppUtils.getContext().getString(R.string.velsaren_waiting_room_no),
                    (dialog, button, clickType) -> onVersionDialogCancel(dialog, button, clickType),
                    AppUtils.getContext().getString(R.string.velsaren_waiting_room_version_dialog_yes), (dialog, button, clickType) -> {
                        dialog.dismiss();
                        UpgradeImpl.getInstance(AppUtils.getApplication()).checkUpgrade().subscribe(
                                result -> CrashReporter.reportInfo(TAG, "checkUpgrade"),
                                throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
                    });
        }
    }

    private void onVersionDialogCancel(Dialog dialog, Button button, int selection) {
        // Returns the page to the slider step after the user declines to upgrade.
        phoneVerifyInputView.showSlider();
    }

    @Override
    public void onSliderInfoReceived(GetSliderResultInfo data) {
        CrashReporter.reportInfo(TAG, " checkNeedSliderAuth success");
        if (phoneVerifyInputView != null) {
            phoneVerifyInputView.refreshHostDialog();
        }
        if (data != null && !TextUtils.isEmpty(data.getShadowImageName()) && !TextUtils.isEmpty(data.getSliderImageName())) {
            showSliderDialog(data);
        } else {
            // With no slider needed, the resend countdown starts unless a timer already exists, in
            // which case that timer is left running.
            if (resendTimer == null) {
                resendTimer = new ResendCountDownTimer(60000L, 1000L);
                resendTimer.start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void subscribeAnonymousJoinConfInfoState(ConfigHolder data) {
        CrashReporter.reportInfo(TAG, " get AnonymousJoinConfInfo");
        sessionId = data.getName();
        isCountingDown = data.isEnabled();
        isVerifying = data.isVisible();
    }

    @Override
    public void onVerifyCodeRequested() {
        // Unlike the other creation points, an existing timer is also started again here;
        // CountDownTimer.start restarts the full 60-second countdown.
        if (resendTimer == null) {
            resendTimer = new ResendCountDownTimer(60000L, 1000L);
        }
        resendTimer.start();
        if (phoneVerifyInputView != null) {
            // The view is reset for a fresh attempt: dialog refreshed, slider enabled and reset,
            // and the code input shown.
            phoneVerifyInputView.refreshHostDialog();
            phoneVerifyInputView.setSliderEnabled(true);
            phoneVerifyInputView.resetSlider();
            phoneVerifyInputView.showCodeInput();
        }
    }
}
