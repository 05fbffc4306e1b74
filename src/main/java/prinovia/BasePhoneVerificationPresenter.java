/*
 * Runs a slider-captcha step before a phone verification code is requested. fetchSliderImage asks
 * the conference API for a slider for countryCode plus phoneNumber and hands the result to the
 * subclass through onSliderInfoReceived. showSliderDialog displays a slider and routes drag and
 * refresh gestures to submitSliderCheck and refreshSliderImage. A successful check calls the
 * abstract onVerifyCodeRequested, and failures go to the handle...Failed methods, which show
 * messages and, for send failures, fetch a fresh slider. Each display starts a 60-second timer
 * that then starts a CountDownHelper countdown, and finishAutoRefresh stops both the timer and the
 * countdown.
 */
package prinovia;

import android.app.Dialog;
import android.text.TextUtils;

import app.conf.PrivateApiFactory;
import app.conf.util.ErrorMsgHelper;
import app.conf.view.SliderCaptchaView;
import app.conference.util.AppUtils;
import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;
import app.error.ServerException;
import errormsg.ErrorMessageMapper;
import app.log3.CrashReporter;
import app.util3.NamedTimer;
import app.util3.CountDownHelper;
import app.util3.SdkRouter;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.GetSliderResultInfo;

import java.util.TimerTask;

/**
 * BasePhoneVerificationPresenter
 */
public abstract class BasePhoneVerificationPresenter implements CountDownHelper.CountDownListener {
    public static final String TAG = BasePhoneVerificationPresenter.class.getSimpleName();

    /**
     * Can be null; every method here that calls into it checks for null first and logs a warning
     * or does nothing.
     */
    public SliderCaptchaView view;

    /**
     * Appended after countryCode to form the account string sent by fetchSliderImage.
     */
    public String phoneNumber = "";

    public String countryCode = "";

    /**
     * Passed to view.setSliderToken when the user dismisses the invalid-random dialog or the
     * refresh-failure dialog.
     */
    public String sessionId = "";

    public boolean isCountingDown = false;

    public boolean isVerifying = false;

    /**
     * Replaced and cleared only inside the synchronized start and stop methods; volatile so other
     * threads reading it see the latest reference.
     */
    public volatile NamedTimer refreshTimer = null;

    public BasePhoneVerificationPresenter(SliderCaptchaView view) {
        this.view = view;
    }


    /**
     * Each call restarts the 60-second timer, because startAutoRefreshTimer first stops any timer
     * already pending.
     */
    public void showSliderDialog(GetSliderResultInfo sliderInfo) {
        CrashReporter.reportInfo(TAG, " enter showSliderDialog ");
        if (view != null) {
            view.refreshHostDialog();
            view.showSliderResult(sliderInfo, new SliderCaptcha.SliderListener() {
                @Override
                public void onVerify(int pointX, int seconds) {
                    // The drag x-offset and duration go unchanged to submitSliderCheck through the
                    // static dispatcher.
                    dispatchSliderCheck(BasePhoneVerificationPresenter.this, pointX, seconds);
                }

                @Override
                public void onRefresh() {
                    refreshSliderImage();
                }
            });
            startAutoRefreshTimer(60);
        }
    }

    /**
     * Stops any earlier timer before creating a new one, so at most one delayed refresh is
     * pending. After the delay the task hands off to scheduleSliderRefresh through
     * dispatchRefresh; for example, 60 seconds schedules the task at 60000 ms.
     */
    public final synchronized void startAutoRefreshTimer(int seconds) {
        CrashReporter.reportInfo(TAG, " startAutoRefreshTimer ");
        stopAutoRefreshTimer();
        refreshTimer = new NamedTimer("start_auto_refresh_timer");
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's thread, so the refresh is posted to the
                // main-thread handler before it touches the countdown.
                MainThreadHandler.getInstance().post(() -> onRefreshDelayed());
            }

            private void onRefreshDelayed() {
                CrashReporter.reportInfo(TAG, " Refresh delayed ");
                dispatchRefresh(BasePhoneVerificationPresenter.this);
            }
        }, seconds * 1000);
    }

    public final void scheduleSliderRefresh() {
        CrashReporter.reportInfo(TAG, "auto refresh slider image start");
        // Starts the shared CountDownHelper with a 600000 ms total and a 60000 ms interval, with
        // this presenter as the listener for onTick2 and onFinish2.
        CountDownHelper.getInstance().start(this, 600000L, 60000L);
    }

    /**
     * Cancels, purges and drops the timer; with no timer set it only logs, so it can be called
     * repeatedly.
     */
    public final synchronized void stopAutoRefreshTimer() {
        CrashReporter.reportInfo(TAG, " enter stopAutoRefreshTimer ");
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    @Override
    public void onFinish2() {
        CrashReporter.reportInfo(TAG, " countDownFinish ");
        // The end of the countdown also stops the timer and cancels the countdown helper through
        // finishAutoRefresh.
        finishAutoRefresh();
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        CrashReporter.reportInfo(TAG, " countDownTick millisUntilFinished: " + millisUntilFinished);
        // A refresh happens only while the view reports the slider as passed; otherwise, or with
        // no view, the whole auto-refresh is ended at this tick.
        if (view != null && view.isSliderPassed()) {
            refreshSliderImage();
        } else {
            finishAutoRefresh();
        }
    }

    /**
     * Requests the slider captcha for the current country code and phone number.
     */
    public void fetchSliderImage() {
        // The number is logged only after passing through SdkRouter.convertNumber.
        CrashReporter.reportInfo(TAG, "phoneNumber: " + SdkRouter.convertNumber(phoneNumber));
        // The account argument is the plain concatenation, e.g. country code "+1" and number
        // "5550100" give "+15550100"; the country code is also passed on its own.
        PrivateApiFactory.getConfMgrApi().checkSliderAuth(
                (countryCode + phoneNumber), countryCode, new SdkCallback<GetSliderResultInfo>() {
                    @Override
                    public void onSuccess(GetSliderResultInfo sliderInfo) {
                        onSliderInfoReceived(sliderInfo);
                    }

                    @Override
                    public void onFailed(SDKERR retCode) {
                        // Failures go to handleCheckNeedSliderFailed, which chooses which message
                        // or dialog to show.
                        dispatchCheckNeedSliderFailed(BasePhoneVerificationPresenter.this, retCode);
                    }
                });
    }

    /**
     * onCheckSliderImage
     * @param pointX pointX
     * @param seconds 滑动时长
     */
    public final void submitSliderCheck(int pointX, int seconds) {
        // A drag click event is recorded before the check is sent, whether or not the check later
        // succeeds.
        Injection.getNotificationProvider().addUserClick("AnonymousJoinConf",
                "verify_picture_drag", null);
        CrashReporter.reportInfo(TAG,
                "onCheckSliderImage: pointX: " + pointX + " slideTime: " + seconds);
        // On success the subclass is told through onVerifyCodeRequested and only then is the send
        // event recorded; on failure handleRequestVerifyCodeFailed takes over.
        PrivateApiFactory.getConfMgrApi().requestVerifycode2(
                pointX, seconds, new SdkCallback<Void>() {
                    @Override
                    public void onSuccess(Void info) {
                        CrashReporter.reportInfo(TAG, " request verify code success");
                        onVerifyCodeRequested();
                        Injection.getNotificationProvider().addUserClick("AnonymousJoinConf",
                                "verify_code_send", null);
                    }

                    @Override
                    public void onFailed(SDKERR retCode) {
                        dispatchRequestVerifyFailed(BasePhoneVerificationPresenter.this, retCode);
                    }
                });
    }

    /**
     * Called from the success callback of requestVerifycode2 once the slider position has been
     * accepted.
     */
    public abstract void onVerifyCodeRequested();

    /**
     * The timer is stopped at once on the calling thread, while the countdown cancel is posted to
     * the main thread and so takes effect later.
     */
    public void finishAutoRefresh() {
        CrashReporter.reportInfo(TAG, "auto refresh slider image finish");
        stopAutoRefreshTimer();
        MainThreadHandler.getInstance().post(() -> CountDownHelper.getInstance().cancel());
    }

    /**
     * Shows one of three outcomes: a dialog that restores the slider token for
     * CMS_AUTH_INVALID_RANDOM, nothing local when remote error config already handled the code, or
     * a plain dismissible error dialog.
     */
    public final void handleCheckNeedSliderFailed(SDKERR retCode) {
        CrashReporter.reportInfo(TAG, " handleCheckNeedSliderFailed retCode: " + retCode);
        if (view == null) {
            CrashReporter.reportWarning(TAG, " handleCheckNeedSliderFailed mPhoneVerificationBaseView is null ");
            return;
        }
        // 进滑动验证时先隐藏之前的loading
        view.refreshHostDialog();
        if (retCode == SDKERR.CMS_AUTH_INVALID_RANDOM) {
            String message = ErrorMessageMapper.getErrorMessage(retCode);
            // Dismissing this dialog also pushes sessionId back to the view as the slider token.
            view.showHostAction(message, (dialog, button, which) -> dismissDialogAndNotifyView(
                    BasePhoneVerificationPresenter.this, dialog, which));
            return;
        }
        // When ErrorMsgHelper finds the code in its remote mapping it has shown the error, so the
        // local message is skipped.
        if (ErrorMsgHelper.showErrorByCode(retCode.getValue())) {
            CrashReporter.reportInfo(TAG, "find match error code from remote json, do not show local message!");
            return;
        }
        String message = ErrorMessageMapper.getErrorMessage(retCode);
        if (TextUtils.isEmpty(message)) {
            // Falls back to the generic network-abnormal text when the mapper has no message for
            // the code.
            message = AppUtils.getContext().getString(R.string.velsaren_network_abnormal);
        }
        view.showHostAction(message, (dialog, button, which) -> dialog.dismiss());
    }

    /**
     * Static so the lambda can pass the presenter explicitly; the view is re-checked because it
     * may have been cleared while the dialog was open.
     */
    private static void dismissDialogAndNotifyView(BasePhoneVerificationPresenter presenter,
            Dialog dialog, int which) {
        dialog.dismiss();
        if (presenter.view != null) {
            presenter.view.setSliderToken(presenter.sessionId);
        }
    }

    public final void handleRequestVerifyCodeFailed(SDKERR retCode) {
        CrashReporter.reportInfo(TAG, " handleRequestVerifyCodeFailed retCode: " + retCode);
        if (view == null) {
            CrashReporter.reportWarning(TAG, " dealSendFailed mPhoneVerifyInputView is null ");
            return;
        }

        view.refreshHostDialog();
        // Ends any auto-refresh first, since the current slider will be replaced by the fetch at
        // the end.
        finishAutoRefresh();
        String message = ErrorMessageMapper.getErrorMessage(retCode);
        // True for every code except the three send-related ones. For example,
        // CMS_SMS_SEND_FREQUENTLY gives false and shows a dismissible message, while any other
        // code gives true and only disables the slider, with no dialog.
        boolean sessionExpiredFlag = retCode != SDKERR.CMS_SEND_VERIFY_CODE_FAIL
                && retCode != SDKERR.CMS_SMS_SEND_FREQUENTLY
                && retCode != SDKERR.CMS_SMS_EXCEEDED_DAILY_LIMIT_OF_ENTERPRISE;
        if (sessionExpiredFlag) {
            view.setSliderEnabled(false);
        } else {
            if (TextUtils.isEmpty(message)) {
                message = AppUtils.getContext().getString(R.string.velsaren_send_verification_code_failed);
            }
            view.showHostAction(message, (dialog, button, which) -> dialog.dismiss());
        }
        // A new slider is fetched in both branches, so the user must pass the captcha again before
        // another code request.
        fetchSliderImage();
    }

    /**
     * refreshSlider
     */
    public void refreshSliderImage() {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " refreshSliderImage phoneVerificationBaseView is null ");
            return;
        }
        // Dismisses the host dialog before the request; failure later re-shows one through
        // refreshHostDialog.
        view.dismissHostDialog();
        Injection.getNotificationProvider().addUserClick("AnonymousJoinConf",
                "verify_picture_renew", null);
        PrivateApiFactory.getConfMgrApi().refreshSlider2(new SdkCallback<GetSliderResultInfo>() {
            @Override
            public void onSuccess(GetSliderResultInfo info) {
                CrashReporter.reportInfo(TAG, " refreshSlider success ");
                // Ends auto-refresh on success; only a slider with both image names non-empty is
                // shown, and that display starts a new timer, so an incomplete result leaves
                // auto-refresh stopped.
                finishAutoRefresh();
                if (info != null && !TextUtils.isEmpty(info.getShadowImageName())
                    && !TextUtils.isEmpty(info.getSliderImageName())) {
                    showSliderDialog(info);
                }
            }

            @Override
            public void onFailed(SDKERR retCode) {
                CrashReporter.reportInfo(TAG, " refreshSlider fail retCode: " + retCode);
                if (view != null) {
                    view.refreshHostDialog();
                    // The default text is the one mapped for CMS_AUTH_INVALID_RANDOM; only an HTTP
                    // 429 result uses the message mapped for its own code.
                    String message = ErrorMessageMapper.getErrorMessage(SDKERR.CMS_AUTH_INVALID_RANDOM);
                    if (ServerException.isHttpError429(retCode)) {
                        message = ErrorMessageMapper.getErrorMessage(retCode);
                    }
                    // The slider is reset before the error dialog, and dismissing the dialog
                    // restores the slider token from sessionId.
                    view.resetSlider();
                    view.showHostAction(message, (dialog, button, which) -> dismissAndNotify(
                            BasePhoneVerificationPresenter.this, dialog, which));
                }
            }

            private void dismissAndNotify(BasePhoneVerificationPresenter presenter,
                    Dialog dialog, int which) {
                dialog.dismiss();
                if (presenter.view != null) {
                    presenter.view.setSliderToken(presenter.sessionId);
                }
            }
        });

    }

    /**
     * Receives the slider result from fetchSliderImage on success; the subclass decides whether
     * and how to show it.
     */
    public abstract void onSliderInfoReceived(GetSliderResultInfo info);

    /**
     * These static dispatchers forward to the instance methods and are what the anonymous
     * callbacks, the lambdas and the timer task call.
     */
    public static void dispatchSliderCheck(BasePhoneVerificationPresenter presenter, int pointX,
                                            int seconds) {
        presenter.submitSliderCheck(pointX, seconds);
    }

    public static void dispatchRequestVerifyFailed(BasePhoneVerificationPresenter presenter, SDKERR errorCode) {
        presenter.handleRequestVerifyCodeFailed(errorCode);
    }

    public static void dispatchCheckNeedSliderFailed(BasePhoneVerificationPresenter presenter, SDKERR errorCode) {
        presenter.handleCheckNeedSliderFailed(errorCode);
    }

    public static void dispatchRefresh(BasePhoneVerificationPresenter presenter) {
        presenter.scheduleSliderRefresh();
    }
}
