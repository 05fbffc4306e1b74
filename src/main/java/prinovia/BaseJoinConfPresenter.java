/*
 * Joins a conference by numeric ID from a dialog-driven screen. joinConfById4 validates the ID,
 * waits for a network check, builds join parameters with mic and camera flags gated by
 * permissions, and doJoinConfById sends them to the native conference API. Failures are routed by
 * error code to a password prompt, an ID-not-found prompt, a token event or message dialogs, and
 * the password prompt's confirm button re-enters doJoinConfById. Success reports the join and
 * routes into the meeting. confId and nickname are stored by joinConfById4 and reused on password
 * retry, while micOn and cameraOn come from initDataWithIntent's asynchronous reads, with mic on
 * and camera off until those reads deliver.
 */
package prinovia;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.conf.PrivateApiFactory;

import com.huawei.velsaren.sdk.dao.model.ConfInfoDaoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.JoinConfByIdParam;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import app.conference.util.AppUtils;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.avatar.ExternalConfConflictDialogs;
import app.avatar.PermissionUtil;
import app.avatar.PreMeetingCheck;

import velsaren.ui.ConfUiConstants;

import app.dialog3.ButtonConfig;

import app.editdialog.EditDialog;
import app.editdialog.EditDialogBuilder;

import conf.share.ConfErrorCode;

import errormsg.ErrorMessageMapper;

import feedback2.FeedbackRecord;
import feedback2.FeedbackType;
import feedback2.FlagHolderI;
import feedback2.TokenHolder;

import app.dao.holder.Injection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;

import app.conf.view.ConfDialogView;
import params.JoinConfByIdModel;
import conference.model.ConfType;

import app.network.NetworkType;
import app.network.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import app.conf.util.ErrorMsgHelper;

import injection.UtReporter;

import app.conf.route.ConfRouter;

import app.callback2.SdkFacade;

import app.util3.StringUtil;

import app.login.UpgradeImpl;

/**
 * 会议入口：基类页面
 *
 */
public abstract class BaseJoinConfPresenter {
    public static final String TAG = "BaseJoinConfPresenter";
    /**
     * Starts false and is overwritten by onCameraSwitch; the value only counts if the front camera
     * permission is also granted when a join is built.
     */
    public boolean cameraOn = false;
    /**
     * The single message or password dialog this presenter tracks; showDialog and
     * showPasswordDialog dismiss the previous one before storing the new one.
     */
    public Dialog confDialog;
    public List<ConfInfoDaoModel> confInfoList;
    public boolean micOn = true;
    /**
     * Empty until joinConfById4 accepts a digit-only ID; the password retry reads it, and the
     * success report reads it for cascading joins.
     */
    public String confId = "";
    /**
     * When non-empty, joinConfByIdWithParam gives it priority over the model's nickname; the
     * password retry also sends it.
     */
    public String nickname = "";
    /**
     * Most methods check this for null before touching UI, but showDialog, showPasswordDialog and
     * the cancel handlers use it unchecked.
     */
    public ConfDialogView joinConfView;

    public BaseJoinConfPresenter(ConfDialogView confDialogView) {
        joinConfView = confDialogView;
        confInfoList = new ArrayList<>();
    }


    /**
     * 展示当期的dialog
     *
     * @param title    标题
     * @param msg      消息
     * @param style    类型
     * @param callback 回调函数
     */
    public void showDialog(String title, String msg, int style, ButtonConfig.ButtonClickCallback callback) {
        // Dismissing first keeps at most one tracked dialog on screen; the reference is cleared so
        // a failing factory call cannot leave a stale dialog behind.
        if (null != confDialog) {
            confDialog.dismiss();
            confDialog = null;
        }
        // joinConfView is dereferenced here without a check, so callers must have a view attached.
        confDialog = ConfUI.getDialogFactory().createMessageDialog(title, msg, style, callback, joinConfView.getActivity());
    }

    /**
     * 展示密码输入框
     *
     * @param title             标题
     * @param inputHint         输入内容提示
     * @param alertText         警告提示内容
     * @param cancelCallback  回调函数
     * @param confirmCallback 密码输入框确定回调
     */

    public final void showPasswordDialog(String title, String inputHint, @NonNull String alertText,
                                      ButtonConfig.ButtonClickCallback cancelCallback, ButtonConfig.ButtonClickCallback confirmCallback) {
        if (null != confDialog) {
            confDialog.dismiss();
            confDialog = null;
        }

        EditDialogBuilder builder = new EditDialogBuilder(joinConfView.getActivity());
        // Builds a masked numeric entry of 4 to 16 digits with a show/hide toggle and secure flag;
        // the alert line is hidden when alertText is empty, and the shown dialog becomes
        // confDialog. Confirm handlers later cast the dialog they receive to EditDialog.
        confDialog = builder.setTitleText(title)
                .setInputHint(inputHint)
                .setTitleColor(R.color.velsaren_dialog_title_gray)
                .setTitleTextSize(R.dimen.velsaren_sp_20)
                .setTitleGravity(Gravity.CENTER_HORIZONTAL)
                .setTitleMargins(0, 0, 0, 0)
                .setAlertText(alertText)
                .setAlertTextSize(R.dimen.velsaren_sp_12)
                .setMaxLength(16)
                .setMinLength(4)
                .setInputMode(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                .addStyledButton(AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                        R.style.velsaren_ClBtnTransBgGrayTxt, cancelCallback)
                .addDefaultButton(AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                        confirmCallback)
                .setAlertVisibility(TextUtils.isEmpty(alertText) ? View.GONE : View.VISIBLE)
                .setShowHideMode(true)
                .setSecure(true)
                .show();
    }

    public final void showVersionTooEarlyDialog() {
        if (joinConfView != null) {
            // The negative button only dismisses; the positive button dismisses and then starts an
            // upgrade check whose outcome or error is only logged.
            joinConfView.showConfirmDialog(AppUtils.getContext().getString(R.string.velsaren_waiting_room_the_version_is_too_early),
                    AppUtils.getContext().getString(R.string.velsaren_waiting_room_no),
                    (dialog, button, which) -> dialog.dismiss(),
                    AppUtils.getContext().getString(R.string.velsaren_waiting_room_version_dialog_yes),
                    (dialog, button, which) -> {
                        dialog.dismiss();
                        UpgradeImpl.getInstance(AppUtils.getApplication()).checkUpgrade().
                                subscribe(aBoolean -> CrashReporter.reportInfo(TAG, "checkUpgrade"),
                                        throwable -> CrashReporter.reportWarning(TAG, throwable.toString()));
                    });
        }
    }

    /**
     * 根据会议ID加入会议
     *
     * @param confId              会议ID
     * @param nickname            入会用户昵称
     */
    public void joinCloudConfById(String confId, String nickname) {
        // Passes CLOUD_TYPE_CONF, so the non-cascading branch builds the model and bridge and
        // password stay null.
        joinConfById4(confId, nickname, null, null,
                ConfType.CLOUD_TYPE_CONF);
    }


    public void joinConfById4(String confId, String nickname, String bridge, String noMianPass,
                              ConfType joinCascadeConfType) {
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
        CrashReporter.reportInfo(TAG, " userClick enter conf by id confId: " + StringUtil.maskGeneric(confId));
        // Only digit-only IDs continue; for example "12345" passes and "12 34" is rejected with an
        // interrupt report and an early return that leaves confId and nickname unchanged.
        if (!StringUtil.isDigits(confId)) {
            CrashReporter.reportInfo(TAG, "confId contain other character or activity is null");
            UtReporter reporter = Injection.getNotificationProvider();
            ConfErrorCode invalidCode = ConfErrorCode.CONFID_ID_INVALID;
            reporter.addFuncInterrupt("func_interrupt_join_conf", invalidCode.getErrorCode(), invalidCode.getErrorDesc());
            return;
        }
        // Stored before the network check so a later password retry can rebuild the join from
        // these fields.
        this.confId = confId;
        this.nickname = nickname;
        // Only cascading joins carry bridge as the conference prefix and noMianPass as the
        // password; every other type sends just the ID and nickname.
        JoinConfByIdModel confJoinParams =
                (joinCascadeConfType == ConfType.CASCADING_TYPE_CONF) ?
                        new JoinConfByIdModel().setConfId(confId).setNickname(nickname).setConfPrefix(bridge)
                                .setConfPassword(noMianPass) :
                        new JoinConfByIdModel().setConfId(confId).setNickname(nickname);
        // The check result is delivered on the main thread because the next step refreshes
        // dialogs; an error only reports a network interrupt and shows no UI.
        PreMeetingCheck.getInstance().observeNetworkStatusFor(joinConfView.getActivity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onNetworkChecked(confJoinParams, joinCascadeConfType, confId, aBoolean),
                        throwable -> {
                    CrashReporter.reportWarning(TAG, "join conf failed: " + throwable.toString());
                    UtReporter reporter = Injection.getNotificationProvider();
                    ConfErrorCode networkCode = ConfErrorCode.CONFID_NETWORK_ERROR;
                    reporter.addFuncInterrupt("func_interrupt_join_conf", networkCode.getErrorCode(), networkCode.getErrorDesc());
                });
    }


    public final void doJoinConfById(JoinConfByIdParam param) {
        CrashReporter.reportInfo(TAG, " doJoinConfById confId: " + param.getConfId());
        NativeSDK.getConfMgrApi().joinConfById(param,
                new SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
                    @Override
                    public void onFailed(SDKERR errorCode, JoinConfFailedInfo data) {
                        // Every failure is recorded with the SDK code and description before any
                        // UI handling.
                        Injection.getNotificationProvider().addJoinConf(param.getConfId(), 0,
                                String.valueOf(errorCode.getValue()), errorCode.getDescription());
                        // Cascading failures go through handleJoinConfError, which shows a plain
                        // message for not-found codes; normal failures go straight to
                        // handleJoinConfFailed, which shows the password prompt with a not-found
                        // alert instead.
                        if (param.getIsCascadingMeeting()) {
                            handleCascadeJoinFailed(BaseJoinConfPresenter.this, errorCode, data);
                        } else {
                            handleNormalJoinFailed(BaseJoinConfPresenter.this, errorCode, data);
                        }
                    }

                    @Override
                    public void onSuccess(JoinConfResultInfo data) {
                        ConfUIConfig confUIConfig = ConfUIConfig.getInstance();
                        // The cascading flag is stored in the network-available setting, and
                        // handleJoinConfSuccess reads it back to choose which conference ID to
                        // report.
                        confUIConfig.setNetworkAvailable(param.getIsCascadingMeeting());
                        onJoinConfSuccess(BaseJoinConfPresenter.this, data);
                    }
                });
    }


    public final void joinConfByIdWithParam(JoinConfByIdModel confJoinParams, ConfType joinCascadeConfType,
                                       boolean isMicOn, boolean isCameraOn) {
        CrashReporter.reportInfo(TAG, "enter joinConfById ");
        // The dialog is refreshed and made non-cancelable while the join is pending; failure
        // handlers set it cancelable again.
        if (joinConfView != null) {
            joinConfView.refreshDialog();
            joinConfView.setDialogCancelable(false);
        }
        // If confJoinParams is null, the parameter object is sent with none of the fields below
        // set.
        JoinConfByIdParam param = new JoinConfByIdParam();
        if (confJoinParams != null) {
            // The password is reset to empty, the speaker is always on, and mic or camera are on
            // only when requested and permitted; for example, isMicOn true without audio
            // permission joins muted.
            param.setConfPassword("").setConfId(confJoinParams.getConfId())
                    .setNickname(confJoinParams.getNickname())
                    .setIsMicOn((false != isMicOn) && PermissionUtil.isPermissionGranted("AUDIO_PERMISSION"))
                    .setIsSpkOn(true)
                    .setIsCamOn((false != isCameraOn) && PermissionUtil.isFrontCameraGranted());
            // Cascading joins replace the empty password with the model's and mark the request as
            // cascading.
            if (joinCascadeConfType == ConfType.CASCADING_TYPE_CONF) {
                param.setConfPrefix(confJoinParams.getConfPrefix());
                param.setIsCascadingMeeting(true);
                param.setConfPassword(confJoinParams.getConfPassword());
            }
            // When joinConfById4 is the caller, the field and the model hold the same nickname, so
            // this only changes the result when they were set separately.
            if (!TextUtils.isEmpty(nickname)) {
                param.setNickname(nickname);
            }
        }
        doJoinConfById(param);
    }

    private void onNetworkChecked(final JoinConfByIdModel confJoinParams, final ConfType joinCascadeConfType, final String confId, final Boolean aBoolean) throws Throwable {
        // Continues only when the check emitted true and parameters exist; false or null records a
        // network interrupt plus a failed join entry for confId.
        if (null != aBoolean && aBoolean && confJoinParams != null) {
            joinConfByIdWithParam(confJoinParams, joinCascadeConfType, micOn, cameraOn);
        } else {
            UtReporter reporter = Injection.getNotificationProvider();
            ConfErrorCode networkCode = ConfErrorCode.CONFID_NETWORK_ERROR;
            reporter.addFuncInterrupt("func_interrupt_join_conf", networkCode.getErrorCode(), networkCode.getErrorDesc());
            Injection.getNotificationProvider().addJoinConf(confId, 0, "", "检查网络连接失败");
        }
    }

    /**
     * Static forwarders that take the presenter explicitly; the anonymous SDK callback in
     * doJoinConfById calls them with BaseJoinConfPresenter.this.
     */
    public static void handleCascadeJoinFailed(BaseJoinConfPresenter cc, final SDKERR errorCode, final JoinConfFailedInfo joinConfFailedInfo) {
        cc.handleJoinConfError(errorCode, joinConfFailedInfo);
    }

    public static void onJoinConfSuccess(BaseJoinConfPresenter cc, final JoinConfResultInfo joinConfResultInfo) {
        cc.handleJoinConfSuccess(joinConfResultInfo);
    }


    public static void handleNormalJoinFailed(BaseJoinConfPresenter cc, final SDKERR errorCode, final JoinConfFailedInfo joinConfFailedInfo) {
        cc.handleJoinConfFailed(errorCode, joinConfFailedInfo);
    }


    /**
     * Closes the loading dialog and re-enables cancel, then picks exactly one display path in
     * order. A true result from ErrorMsgHelper means the remote configuration already handled the
     * code, so codes that are also in joinDeniedErrors never reach the local dialog. The local
     * dialog uses err as its title. Nothing is shown if the view is null.
     */
    public final void handleErrorMsg(final SDKERR errorCode, String err, JoinConfFailedInfo joinConfFailedInfo) {
        CrashReporter.reportInfo(TAG, " handleErrorMsg err: " + err);
        if (joinConfView != null) {
            joinConfView.dismissDialog();
            joinConfView.setDialogCancelable(true);
            if (errorCode == SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL) {
                JoinConfHelper.handleFailedConflict(joinConfFailedInfo);
            } else if (errorCode == SDKERR.CMS_CLIENT_NOT_SUPPORT) {
                showVersionTooEarlyDialog();
            } else if (ErrorMsgHelper.showErrorByCode(errorCode.getValue())) {
                CrashReporter.reportInfo(TAG, "find match error code from remote json, do not show local message!");
            } else if (ConfUiConstants.joinDeniedErrors.contains(errorCode)) {
                showDialog(err, AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                        3, null);
            } else if (errorCode == SDKERR.CMS_NOT_ALLOW_JOIN_EXTERNAL_CROP_CONF) {
                ExternalConfConflictDialogs.showExternalConfConflictDialog();
            } else {
                joinConfView.showDialogMessage(err, 3000, Gravity.CENTER);
            }
        }
    }

    public final void handleJoinConfError(final SDKERR errorCode, final JoinConfFailedInfo joinConfFailedInfo) {
        // Not-found codes show a plain three-second message and return even when the view is null;
        // all other codes fall through to handleJoinConfFailed.
        if ((SDKERR.CMS_CONF_DATA_NOT_FOUND == errorCode) || (SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED == errorCode)) {
            if (null != joinConfView) {
                String err = AppUtils.getContext().getString(R.string.velsaren_id_psd_not_exist);
                joinConfView.dismissDialog();
                joinConfView.showDialogMessage(err, 3000, Gravity.CENTER);
                joinConfView.setDialogCancelable(true);
            }
            return;
        }
        handleJoinConfFailed(errorCode, joinConfFailedInfo);
    }

    public final void handleJoinConfFailed(final SDKERR errorCode, final JoinConfFailedInfo joinConfFailedInfo) {
        CrashReporter.reportInfo(TAG, " handleJoinConfFailed retCode: " + errorCode);
        // A password requirement opens the empty-alert password prompt and skips all error
        // mapping.
        if (errorCode == SDKERR.CMS_CONF_AUTHEN_NEED_PASSWORD) {
            handleJoinConfNeedPwdNotify();
            return;
        }
        if ((SDKERR.CMS_CONF_DATA_NOT_FOUND == errorCode) || (SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED == errorCode)) {
            showIdNotExistDialog();
            return;
        }
        // A failed token check only posts an empty TokenHolder and shows no dialog here.
        if (errorCode == SDKERR.CMS_USER_TOKEN_AUTH_FAILED) {
            CrashReporter.reportInfo(TAG, "handleJoinConfFailed token invalid");
            EventBus.getDefault().post(new TokenHolder(""));
            return;
        }
        // Posted sticky for every code that reaches this point, before the message is resolved.
        EventBus.getDefault().postSticky(new FlagHolderI(true));

        String err = ErrorMessageMapper.getErrorMessage(errorCode);
        // These two codes replace whatever message the mapper returned.
        if (errorCode == SDKERR.CMS_CONF_LINK_LOGIN_LOCKED) {
            err = AppUtils.getContext().getString(R.string.velsaren_conf_frequent_operations);
        }  else if (errorCode == SDKERR.SDK_ACCESS_ERROR) {
            err = AppUtils.getContext().getString(R.string.velsaren_sip_disconnect_join_error);
        }
        // An empty mapping is reported as an event, replaced by the generic join-failure tip, and
        // posted sticky as a quick-feedback record with the same text.
        if (TextUtils.isEmpty(err)) {
            ErrorMessageMapper.reportEvent("ut_event_join_conf_fail_common_prompt",
                    errorCode.getValue());
            err = AppUtils.getContext().getString(R.string.velsaren_join_fail_tip);
            EventBus.getDefault().postSticky(new FeedbackRecord(err,
                    FeedbackType.QUICK_FEEDBACK_JOIN_CONF_FAIL, err, errorCode));
        }
        handleErrorMsg(errorCode, err, joinConfFailedInfo);
    }


    public final void handleJoinConfNeedPwdNotify() {
        CrashReporter.reportInfo(TAG, " handleJoinConfNeedPwdNotify ");
        if (joinConfView != null) {
            String title = AppUtils.getContext().getString(R.string.velsaren_join_input_pwd_title);
            String inputHint = AppUtils.getContext().getString(R.string.velsaren_join_input_pwd_hint);
            String alertText = "";
            // The loading dialog is closed before the prompt opens; the empty alertText hides the
            // alert line.
            joinConfView.dismissDialog();
            showPasswordDialog(title, inputHint, alertText,
                    (dialog, button, which) -> onPwdDialogCancel(dialog, button, which),
                    (dialog, button, which) -> onPwdDialogConfirm(dialog, button, which));
        }
    }

    public final void showIdNotExistDialog() {
        if (joinConfView != null) {
            String title = AppUtils.getContext().getString(R.string.velsaren_join_input_pwd_title);
            String inputHint = AppUtils.getContext().getString(R.string.velsaren_join_input_pwd_hint);
            String alertText = AppUtils.getContext().getString(R.string.velsaren_id_psd_not_exist);
            joinConfView.dismissDialog();
            // The same prompt as the password case, but with the not-exist alert visible so the
            // user can retry with a password.
            showPasswordDialog(title, inputHint, alertText,
                    (dialog, button, which) -> onIdNotExistDialogCancel(dialog, button, which),
                    (dialog, button, which) -> onIdNotExistDialogConfirm(dialog, button, which));
        }
    }

    private void onIdNotExistDialogConfirm(Dialog confDialog, Button button, int which) {
        // The cast relies on the callback receiving the EditDialog built by showPasswordDialog.
        joinConfWithDialogPassword((EditDialog) confDialog);
    }

    private void onIdNotExistDialogCancel(Dialog confDialog, Button button, int which) {
        joinConfView.setDialogCancelable(true);
        confDialog.dismiss();
    }

    /**
     * Unlike the not-exist cancel, this also posts a sticky FlagHolderI(true).
     */
    private void onPwdDialogCancel(Dialog confDialog, Button button, int which) {
        joinConfView.setDialogCancelable(true);
        EventBus.getDefault().postSticky(new FlagHolderI(true));
        confDialog.dismiss();
    }

    private void onPwdDialogConfirm(Dialog confDialog, Button button, int which) {
        joinConfWithDialogPassword((EditDialog) confDialog);
    }


    public final void handleJoinConfSuccess(final JoinConfResultInfo joinConfResultInfo) {
        CrashReporter.reportInfo(TAG, " handleJoinConfSuccess ");
        // A null result reports an empty ID instead of failing.
        String reportConfId = joinConfResultInfo != null ? joinConfResultInfo.getConfId() : "";
        // When the stored flag is false (non-cascading), the result's ID is reported; otherwise
        // the confId field is reported.
        Injection.getNotificationProvider().addJoinConf(!ConfUIConfig.getInstance().isNetworkAvailable()
                        ? reportConfId : confId,
                0, "0", "");
        if (joinConfView != null) {
            joinConfView.dismissDialog();
            // Swaps the join dialog for a loading dialog before routing into the meeting.
            joinConfView.showDialogLoading();
        }
        ConfRouter.joinById(joinConfResultInfo);
    }

    /**
     * 初始化数据
     */
    public void initDataWithIntent(Intent intent) {
        // Both reads run independently and update the fields on the main thread whenever they
        // emit; a join started earlier uses the defaults.
        SdkFacade.getConfSysDao().isTurnOnCamera()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onCameraSwitch(aBoolean),
                        throwable -> CrashReporter.reportWarning(TAG, "initDataWithIntent getCameraSwitch" + throwable.toString()));
        SdkFacade.getConfSysDao().isTurnOnMic()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onMicSwitch(aBoolean),
                        throwable -> CrashReporter.reportWarning(TAG, "initDataWithIntent getMicSwitch " + throwable.toString()));
    }

    public final void joinConfWithDialogPassword(EditDialog dialog) {
        // With no view it only logs and returns, leaving the password dialog open.
        if (joinConfView == null) {
            CrashReporter.reportWarning(TAG, "baseJoinConfView is null");
            return;
        }
        // With no network, no join is attempted and cancel is re-enabled; the dialog is still
        // dismissed afterwards.
        if (NetworkUtils.getNetworkType(AppUtils.getApplication()) == NetworkType.NETWORK_NO) {
            joinConfView.showDialogMessage(AppUtils.getContext().getString(R.string.velsaren_network_error),
                3000, Gravity.CENTER);
            joinConfView.setDialogCancelable(true);
        } else {
            joinConfView.refreshDialog();

            PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");
            JoinConfByIdParam infoParam = new JoinConfByIdParam();
            // Uses the typed password with the stored confId and nickname; no conference prefix or
            // cascading flag is set here.
            infoParam.setConfPassword(dialog.getInputText()).setConfId(confId).setNickname(nickname)
                .setIsMicOn(micOn && (PermissionUtil.isPermissionGranted("AUDIO_PERMISSION")))
                .setIsSpkOn(true)
                .setIsCamOn(cameraOn && (PermissionUtil.isFrontCameraGranted()));
            doJoinConfById(infoParam);
        }
        dialog.dismiss();
    }

    private void onCameraSwitch(Boolean isOn) throws Throwable {
        // Read by the next join built from the stored fields, both in joinConfById4 and in the
        // password retry.
        this.cameraOn = isOn;
    }

    private void onMicSwitch(Boolean isOn) throws Throwable {
        // Same role as onCameraSwitch, but for the audio permission check.
        this.micOn = isOn;
    }
}
