/*
 * Shows a guest the screen for waiting until a conference starts and lets them retry joining with
 * a password. The native SDK pushes waiting-info changes into confStateCallback, which is
 * registered in onAttach and removed in onDetach; showWaitingInfo turns that info into a title and
 * optional start and can-join times. When the server asks for a password, a numeric password
 * dialog appears whose confirm button builds a join-by-id request in joinConfWithPassword and
 * sends it through joinConfById2. Join failures are routed by error code to another password
 * dialog or an error dialog. Cancelling any of these dialogs leaves the conference via leaveConf2.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.editdialog.EditDialog;
import app.editdialog.EditDialogBuilder;

import app.dialog3.ButtonConfig;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.JoinFailureReason;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.JoinConfByIdParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.GuestWaitingBeforeConfInfo;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import feedback2.FeedbackRecord;
import feedback2.FeedbackType;

import java.util.Date;
import java.util.TimeZone;

import app.util3.ScreenLayoutUtils;

import org.greenrobot.eventbus.EventBus;

import app.conference.util.BaseDateUtil;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import app.contact.cache.MyInfoCache;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.conf.util.ErrorMsgHelper;

import errormsg.ErrorMessageMapper;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

import aspect.AspectManager;

import aspectclosure.OnClickClosure;

/**
 * Waiting before start-conf
 */
public class AttendeeWaitingBeforeConfFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static join point for onClick, built once in the static initializer so every click reuses it
     * instead of rebuilding the method signature.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        initOnClickStaticPart();
    }

    public static final String TAG = AttendeeWaitingBeforeConfFragment.class.getSimpleName();

    /**
     * Kept across view recreation: onCreateView inflates and looks up child views only while this
     * is null, then hands back the same view.
     */
    public View rootView;

    public ImageView backgroundView;

    public TextView startTimeTipsView;
    public TextView startTimeView;
    public TextView canJoinTimeTipsView;
    public TextView canJoinTimeView;
    public TextView titleView;

    /**
     * The single dialog this fragment owns; each show method dismisses the previous one before
     * replacing it, so at most one is held at a time.
     */
    public Dialog dialog;

    /**
     * Called by the SDK once registered in onAttach; it always refreshes the shown info first and
     * then, for either of the two authentication results, asks for a password.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onGuestWaitingBeforeConfInfoChanged(GuestWaitingBeforeConfInfo guestWaitingBeforeConfInfo) {
            if (guestWaitingBeforeConfInfo == null) {
                CrashReporter.reportWarning(TAG,
                        "onGuestWaitingBeforeConfInfoChanged, guestWaitingBeforeConfInfo null!");
                return;
            }

            showWaitingInfo(guestWaitingBeforeConfInfo);
            // Both "authentication failed" and "password needed" open the same dialog with an
            // empty alert, so the hint line stays hidden; cancel leaves the conference and confirm
            // retries with the typed password.
            if (SDKERR.CMS_PARTICIPANT_AUTHENTICATION_FAILED == guestWaitingBeforeConfInfo.getResult()
                    || SDKERR.CMS_CONF_AUTHEN_NEED_PASSWORD == guestWaitingBeforeConfInfo.getResult()) {
                String title = AppUtils.getContext().getString(R.string.velsaren_joinbeforehost_password_error);
                String message = AppUtils.getContext().getString(R.string.velsaren_join_input_pwd_hint);
                String alert = "";
                showPasswordDialog(title, message, alert, (dialog, button, which) -> {
                    dialog.dismiss();
                    leaveConf2();
                }, (dialog, button, which) -> joinConfWithPassword((EditDialog) dialog));
            }
        }
    };

    public static BaseFragment newInstance() {
        return new AttendeeWaitingBeforeConfFragment();
    }

    /**
     * Prepares the join point that the click aspect receives for onClick.
     */
    public static void initOnClickStaticPart() {
        Factory factory = new Factory("AttendeeWaitingBeforeConfFragment.java",
                AttendeeWaitingBeforeConfFragment.class);
        // The method name, declaring class, parameter type and parameter name given here have to
        // match the real onClick, because the click aspect gets that signature from this join
        // point.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingBeforeConfFragment",
                        "android.view.View", "v", "", "void"), 223);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Registered before calling super so that no state push is missed once the fragment is
        // attached; removed again in onDetach.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // A click anywhere on the root view does not run the body directly: it wraps this, the
        // view and the join point in a closure and hands it to AspectManager, which is expected to
        // call onClickBody.
        try {
            // Routes the click through the click aspect
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, view, joinPoint};
            aspectManager.handleJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable from the aspect chain on unchanged, including checked ones that
            // onClick cannot declare.
            throw rethrowUnchecked(throwable);
        }
    }

    public static final void onClickBody(AttendeeWaitingBeforeConfFragment fragment, View view,
        JoinPoint joinPoint) {
        // The actual click behaviour: it sends a fixed message id with no payload to the shared
        // conference message handler.
        ConfMsgHandler.getInstance().dispatchMessage(900002, null);
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write "throw rethrowUnchecked(t)", so the
     * compiler sees that the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation may have changed, so the background top margin is computed again.
        updateLayoutMargin(newConfig);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_attendee_waiting_before_conf, container, false);
            // The whole root area is clickable and leads to onClick.
            rootView.setOnClickListener(this);

            backgroundView = rootView.findViewById(R.id.velsaren_waiting_befor_conf_background);
            startTimeTipsView = rootView.findViewById(R.id.velsaren_start_time_tips);
            startTimeView = rootView.findViewById(R.id.velsaren_start_time_text);
            canJoinTimeTipsView = rootView.findViewById(R.id.velsaren_can_join_time_tips);
            canJoinTimeView = rootView.findViewById(R.id.velsaren_can_join_time_text);
            titleView = rootView.findViewById(R.id.velsaren_waiting_before_conf_title);
        }

        // Runs on every view creation, not only on first inflation, so a reused root view still
        // gets the current margin and the latest waiting info from the SDK.
        updateLayoutMargin(getContext().getResources().getConfiguration());
        showWaitingInfo(NativeSDK.getConfStateApi().getGuestWaitingBeforeConfInfo());
        return rootView;
    }

    @Override
    public void onDetach() {
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        super.onDetach();
    }

    /**
     * A null info only logs a warning and leaves the views as they were. A start time of zero
     * hides both time rows and stops there.
     */
    public final void showWaitingInfo(GuestWaitingBeforeConfInfo guestWaitingBeforeConfInfo) {
        if (guestWaitingBeforeConfInfo == null) {
            CrashReporter.reportWarning(TAG, "waitingBeforeConf, guestWaitingBeforeConfInfo is null!");
            return;
        }

        if (titleView != null) {
            // A VMR conflict failure means the host is already in the meeting; any other failure
            // reason shows the "waiting for host" title.
            int hostInMeeting = (guestWaitingBeforeConfInfo.getFailureReason() ==
                    JoinFailureReason.JOIN_FAILURE_REASON_VMR_CONFLICT) ?
                    R.string.velsaren_joinbeforehost_host_in_the_meeting :
                    R.string.velsaren_joinbeforehost_wait_host;
            titleView.setText(hostInMeeting);
        }

        long startTimestamp = guestWaitingBeforeConfInfo.getStartTimeStamp();
        CrashReporter.reportInfo(TAG, "guestWaitingBeforeConfInfo, startTime is " + startTimestamp
            + ", allowGuestStartConf " + guestWaitingBeforeConfInfo.getAllowGuestStartConf()
            + ", allowGuestStartConfTime " + guestWaitingBeforeConfInfo.getAllowGuestStartConfTime());
        // Zero means no start time is known. Visibility is set on every call, because an earlier
        // call may have hidden these rows.
        if (startTimestamp == 0) {
            setTimeViewsVisibility(View.GONE);
            return;
        } else {
            setTimeViewsVisibility(View.VISIBLE);
        }

        // The timestamp is in seconds and Date needs milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000 ms. It is shown in the device's default time zone.
        Date startDate = new Date(startTimestamp * 1000L);
        String startTime = BaseDateUtil.formatDateWithZone(startDate, "yyyy/MM/dd HH:mm", TimeZone.getDefault());
        if (startTimeView != null) {
            startTimeView.setText(" " + startTime);
        }

        // The can-join row is shown only when guests may start the conference and the lead time is
        // positive. Its visibility was already set to VISIBLE above, so this branch only fills in
        // the text.
        if (guestWaitingBeforeConfInfo.getAllowGuestStartConf()
            && guestWaitingBeforeConfInfo.getAllowGuestStartConfTime() > 0) {
            // The lead time is in minutes and is turned into seconds before subtracting. With a
            // lead of 10, the can-join time is 600 seconds before the start.
            long canJoinTimestamp = startTimestamp
                    - guestWaitingBeforeConfInfo.getAllowGuestStartConfTime() * 60;
            Date canJoinDate = new Date(canJoinTimestamp * 1000L);
            String canJoinTime = BaseDateUtil.formatDateWithZone(canJoinDate, "yyyy/MM/dd HH:mm",
                    TimeZone.getDefault());
            if (canJoinTimeView != null) {
                canJoinTimeView.setText(" " + canJoinTime);
            }
        } else {
            setCanJoinTimeVisibility(View.GONE);
        }
    }

    /**
     * Sets the same visibility on both the can-join and start-time rows; each helper skips views
     * that are not inflated yet.
     */
    public final void setTimeViewsVisibility(int visibility) {
        setCanJoinTimeVisibility(visibility);
        setStartTimeVisibility(visibility);
    }

    public final void setCanJoinTimeVisibility(int visibility) {
        if (canJoinTimeTipsView != null) {
            canJoinTimeTipsView.setVisibility(visibility);
        }

        if (canJoinTimeView != null) {
            canJoinTimeView.setVisibility(visibility);
        }
    }

    public final void setStartTimeVisibility(int visibility) {
        if (startTimeTipsView != null) {
            startTimeTipsView.setVisibility(visibility);
        }

        if (startTimeView != null) {
            startTimeView.setVisibility(visibility);
        }
    }

    public final void showSimpleDialog(String title, String detail, int mode,
        ButtonConfig.ButtonClickCallback listener) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // The dialog is built with the fragment's context; mode picks the dialog style used by
        // ConfUI.
        dialog = ConfUI.createDialog(title, detail, false, mode, listener, getContext());
    }

    public final void showPasswordDialog(String title, String message, @NonNull String alert,
        ButtonConfig.ButtonClickCallback callback, ButtonConfig.ButtonClickCallback buttonClickCallback) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // The password input is numeric and masked, between 4 and 16 characters long. The alert
        // line is hidden when alert is empty and shown otherwise. The cancel callback goes on the
        // styled button and the confirm callback on the default button.
        dialog = new EditDialogBuilder(getContext()).
            setTitleText(title).
            setInputHint(message).
            setTitleColor(R.color.velsaren_dialog_title_gray).
            setTitleTextSize(R.dimen.velsaren_sp_18).
            setTitleGravity(Gravity.CENTER_HORIZONTAL).
            setTitleMargins(0, 0, 0, 0).
            setAlertText(alert).
            setAlertTextSize(R.dimen.velsaren_sp_12).
            setMaxLength(16).
            setMinLength(4).
            setInputMode(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD).
            addStyledButton(AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                R.style.velsaren_ClBtnTransBgGrayTxt, callback).
            addDefaultButton(AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                buttonClickCallback).
            setAlertVisibility((TextUtils.isEmpty(alert)) ? View.GONE : View.VISIBLE).
            setShowHideMode(true).setSecure(true).show();
    }

    /**
     * Reads the current meeting and waiting info from the SDK. If either is missing, the dialog is
     * closed and nothing is sent.
     */
    public final void joinConfWithPassword(EditDialog dlg) {
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        GuestWaitingBeforeConfInfo  guestWaitingBeforeConfInfo = NativeSDK.getConfStateApi().
                getGuestWaitingBeforeConfInfo();
        if (confBaseInfo == null || guestWaitingBeforeConfInfo == null) {
            CrashReporter.reportWarning(TAG, "onClickConfirm, but meetingInfo or guestWaitingBeforeConfInfo is null!");
            dlg.dismiss();
            return;
        }
        CorporateContactInfoModel myInfo = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
        JoinConfByIdParam joinConfByIdParam = new JoinConfByIdParam();
        // The nickname falls back to an empty string when there is no cached contact. Mic and
        // camera follow the waiting info, while the speaker is always switched on.
        joinConfByIdParam.setConfPassword(dlg.getInputText())
                .setConfId(confBaseInfo.getConfId())
                .setNickname((myInfo == null) ? "" : myInfo.getName())
                .setIsMicOn(guestWaitingBeforeConfInfo.getIsMicOn())
                .setIsSpkOn(true)
                .setIsCamOn(guestWaitingBeforeConfInfo.getIsCamOn());
        // The join call is asynchronous, so the dialog closes right after sending the request,
        // before any result comes back. A failure can then open a new dialog through
        // handleJoinFailed.
        joinConfById2(joinConfByIdParam);
        dlg.dismiss();
    }

    public final void joinConfById2(final JoinConfByIdParam joinConfByIdParam) {
        CrashReporter.reportInfo(TAG, "WaitingBeforeConf, doJoinConfById confId: " + joinConfByIdParam.getConfId()
                + ", isCamOn: " + joinConfByIdParam.getIsCamOn() + ", isMicOn: " + joinConfByIdParam.getIsMicOn());

        NativeSDK.getConfMgrApi().joinConfById(joinConfByIdParam, new SdkCallbackWithErrorData<JoinConfResultInfo,
            JoinConfFailedInfo>() {
            @Override
            public void onSuccess(JoinConfResultInfo joinConfResultInfo) {
                handleJoinSuccess(joinConfResultInfo);
            }

            @Override
            public void onFailed(SDKERR sdkerr, JoinConfFailedInfo data) {
                // The failure is recorded with its numeric code and description before the UI
                // reacts to it.
                Injection.getNotificationProvider()
                        .addJoinConf(joinConfByIdParam.getConfId(), 0, String.valueOf(sdkerr.getValue()), sdkerr
                                .getDescription());
                handleJoinFailed(sdkerr, data);
            }
        });
    }

    public final void handleJoinSuccess(JoinConfResultInfo joinConfResultInfo) {
        CrashReporter.reportInfo(TAG, "waitingBeforeConf, handleJoinConfSuccess ");
        // An empty conf id is recorded when the SDK returns no result object. "0" is passed as the
        // result code, the same slot the failure path fills with the error value.
        String confId = joinConfResultInfo != null ? joinConfResultInfo.getConfId() : "";
        Injection.getNotificationProvider().addJoinConf(confId, 0, "0","");
    }

    public final void handleJoinFailed(SDKERR retCode, JoinConfFailedInfo joinConfFailedInfo) {
        CrashReporter.reportInfo(TAG, "waitingBeforeConf, handleJoinConfFailed retCode: " + retCode);
        // Password needed: opens the plain password dialog. Conference not found or auth failed:
        // treated as a wrong password and the alert line is shown. Every other code goes to the
        // error message path below.
        if (SDKERR.CMS_CONF_AUTHEN_NEED_PASSWORD == retCode) {
            showNeedPasswordDialog();
        } else if (SDKERR.CMS_CONF_DATA_NOT_FOUND == retCode || SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED == retCode) {
            showWrongPasswordDialog();
        } else {
            // Some codes override the mapped text: a locked link or anonymous login shows a "too
            // many wrong passwords" text, and an access error shows the SIP-disconnect text.
            String errMsg = ErrorMessageMapper.getErrorMessage(retCode);
            if (SDKERR.CMS_CONF_LINK_LOGIN_LOCKED == retCode || SDKERR.CMS_CONF_ANONYMOUS_LOGIN_LOCKED == retCode) {
                errMsg = AppUtils.getContext().getString(R.string.velsaren_input_tomuch_error_pwd);
            } else if (SDKERR.SDK_ACCESS_ERROR == retCode) {
                errMsg = AppUtils.getContext().getString(R.string.velsaren_sip_disconnect_join_error);
            }

            // An empty mapping is reported as an event, and the SIP-disconnect text is used so
            // that the dialog never has an empty title.
            if (TextUtils.isEmpty(errMsg)) {
                ErrorMessageMapper.reportJoinFailEvent("ut_event_join_conf_fail_common_prompt", retCode.getValue());
                errMsg = AppUtils.getContext().getString(R.string.velsaren_sip_disconnect_join_error);
            }
            // Only these two RTC errors post a sticky feedback record on EventBus, so a subscriber
            // that registers later still receives it.
            if (retCode == SDKERR.RTC_SDK_SYNSEND_MSG_ERR || retCode == SDKERR.RTC_SDK_PARAM_ERROR) {
                FeedbackRecord record = new FeedbackRecord(errMsg, FeedbackType.QUICK_FEEDBACK_JOIN_CONF_FAIL,
                        errMsg, retCode);
                EventBus.getDefault().postSticky(record);
            }
            // If the remote error configuration handles this code, it shows its own message and
            // the local dialog is skipped.
            if (ErrorMsgHelper.showErrorByCode(retCode.getValue())) {
                CrashReporter.reportInfo(TAG, "find match error code from remote json, do not show local message!");
            } else {
                showErrorMessage(retCode, errMsg, joinConfFailedInfo);
            }
        }
    }

    public final void showErrorMessage(SDKERR retCode, String errMsg, final JoinConfFailedInfo data) {
        CrashReporter.reportInfo(TAG, "waitingBeforeConf, handleErrorMsg err: " + errMsg);
        // The error text becomes the dialog title and the acknowledge text becomes its body.
        // Pressing the button closes the dialog and leaves the conference.
        int type = 3;
        String title = errMsg;
        String message = AppUtils.getContext().getString(R.string.velsaren_conflict_i_know);
        showSimpleDialog(title, message, type, (dialog, button, which) -> {
            dialog.dismiss();
            leaveConf2();
        });
    }

    public final void showNeedPasswordDialog() {
        CrashReporter.reportInfo(TAG, "waitingBeforeConf, handleJoinConfNeedPwdNotify ");
        String title = AppUtils.getContext().getString(R.string.velsaren_joinbeforehost_password_error);
        String message = AppUtils.getContext().getString(R.string.velsaren_join_input_pwd_hint);
        String alert = "";
        showPasswordDialog(title, message, alert, (dialog, button, which) -> {
            dialog.dismiss();
            leaveConf2();
        }, (dialog, button, which) -> joinConfWithPassword((EditDialog) dialog));
    }

    public final void showWrongPasswordDialog() {
        String title = AppUtils.getContext().getString(R.string.velsaren_joinbeforehost_password_error);
        String message = AppUtils.getContext().getString(R.string.velsaren_join_input_pwd_hint);
        String alert = AppUtils.getContext().getString(R.string.velsaren_joinbeforehost_enter_correct_password);
        showPasswordDialog(title, message, alert,
            (dialog, button, which) -> {
                dialog.dismiss();
                leaveConf2();
            },
            (dialog, button, which) -> joinConfWithPassword((EditDialog) dialog));
    }

    public final void leaveConf2() {
        // Both outcomes clear the conference UI resources, so the screen is torn down even when
        // leaving fails. A failure is also recorded with its error code, and reminders are
        // ignored.
        NativeSDK.getConfCtrlApi().leaveConf(new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, "waitingBeforeConf, leaveConf onSuccess ");
                ConfUIConfig.getInstance().clearConfUIResource();
            }

            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportWarning(TAG, "waitingBeforeConf, leaveConf onFailed ");
                Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), false);
                ConfUIConfig.getInstance().clearConfUIResource();
            }

            @Override
            public void onRemind(@NonNull SDKERR error) {
            }
        }));
    }

    public final void updateLayoutMargin(Configuration configuration) {
        // Anything other than portrait, including an undefined orientation, uses the 25 dp
        // landscape margin.
        boolean isPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
        // Called from onConfigurationChanged as well, which may come before the view exists; it
        // does nothing until the background view has been found.
        if (null == backgroundView) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) backgroundView.getLayoutParams();
        // The margin is given in dp and converted to pixels with the host context: 135 dp in
        // portrait, 25 dp otherwise.
        layoutParams.topMargin = ScreenLayoutUtils.dpToPx(getHostContext(), isPortrait ? 135.0F : 25.0F);
        backgroundView.setLayoutParams(layoutParams);
    }
}
