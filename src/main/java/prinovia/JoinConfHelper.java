/*
 * Reports join failures and resolves meeting-room conflicts, where the room a user wants is
 * already hosting another conference. Conflict info from an ended conference or from a failed join
 * passes through checkConflictAndJoin. That method builds a join request that asks to stop the
 * conflicting conference and fills in the stored camera and mic settings. Back on the main thread
 * it then shows a conflict dialog. Only an owner of the conflicting conference can confirm a
 * rejoin through joinEndedConflictConf; every other choice clears the conference UI and posts a
 * conference-end event. A successful join is handed to ConfRouter, and a remind callback falls
 * back to showJoinFailure.
 */
package prinovia;

import app.contact.cache.MyInfoCache;
import app.conf.PrivateApiFactory;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.router.ActivityTracker;
import app.dialog3.DialogBuilder;
import app.conference.util.AppUtils;
import app.conference.util.JoinConfTimeoutPresenter;
import velsaren.ui.ConfUiConstants;
import conf.dialog.VmrConflictDialogBuilder;
import app.dialog2.ConfUIConfig;
import errormsg.ErrorMessageMapper;
import confevent.ConfEndEvent;
import app.callback2.SdkFacade;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.conf.route.ConfRouter;
import app.util3.StringUtil;
import app.toast.ToastBuilder;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallbackWithErrorData;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorDataWrapper;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.JoinConfByIdParam;
import com.huawei.hwmsdk.model.result.ConfConflictInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

public class JoinConfHelper {
    public static final String TAG = "JoinConfHelper";

    /**
     * Uses the mapped text for the error, or a generic join-failure string when the mapper returns
     * null or an empty string.
     */
    public static void showJoinFailure(SDKERR sdkerr) {
        String message = ErrorMessageMapper.getErrorMessage(sdkerr);

        if (TextUtils.isEmpty(message)) {
            message = AppUtils.getContext().getString(R.string.velsaren_join_fail_tip);
        }

        // Errors in the join-denied set get a dialog on the top activity that a tap, tap outside
        // or back press dismisses; every other error gets a toast built on the application
        // context.
        if (ConfUiConstants.joinDeniedErrors.contains(sdkerr)) {
            new DialogBuilder(ActivityTracker.getInstance().getTopActivity())
                    .setMessage(message)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addButtonWithText(
                            AppUtils.getContext().getString(R.string.velsaren_foundation_permission_dialog_confirm_string),
                            (dialog, button, position) -> dialog.dismiss())
                    .create();
        } else {
            ToastBuilder.getInstance()
                    .setContext(AppUtils.getApplication())
                    .setMessage(message)
                    .setDuration(2000)
                    .show();
        }
    }

    /**
     * A null conflict info is logged and nothing is shown. Both dialogs are built on the resumed
     * activity rather than the top one.
     */
    public static void handleConfConflict(JoinConfByIdParam joinConfByIdParam, ConfConflictInfo confConflictInfo) {
        if (confConflictInfo == null) {
            CrashReporter.reportWarning(TAG, "confConflictInfo is null");
            return;
        }

        // Counts the conflict event and tags it with the name of the conflicting conference's
        // owner.
        Injection.getNotificationProvider().addActionCounter("ut_event_vmr_conf_conflict", null, confConflictInfo.getConflictConfOwnerName());
        CrashReporter.reportInfo(TAG, "current Activity:" + ActivityTracker.getInstance().getResumeActivity());
        // The owner may end the other conference and rejoin. Anyone else can only acknowledge it,
        // and their dialog cannot be cancelled, so the button is the only way out.
        if (confConflictInfo.getIsConflictConfOwner()) {
            new VmrConflictDialogBuilder(ActivityTracker.getInstance().getResumeActivity())
                    .setConfId(StringUtil.insertSpacesEveryThree(confConflictInfo.getConflictConfId()))
                    .setConfTheme(confConflictInfo.getConflictConfSubject())
                    .setCanceledOnTouchOutside(false)
                    .setCancelListener((dialog, button, id) -> {
                        // Clears the UI resources before the end event goes out, so listeners
                        // reacting to CMS_ONLINE_CONF_IN_COMMUNAL find the conference UI already
                        // torn down.
                        dialog.dismiss();
                        ConfUIConfig.getInstance().clearConfUIResource();
                        EventBus.getDefault().post(new ConfEndEvent(SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL, ""));
                    })
                    .setConfirmListener((dialog, button, id) -> {
                        dialog.dismiss();
                        // Reuses the request built in checkConflictAndJoin, which already asks to
                        // stop the conflicting conference.
                        joinEndedConflictConf(joinConfByIdParam);
                    }).show();
        } else {
            // The owner name is substituted into the formatted progress message.
            new DialogBuilder(ActivityTracker.getInstance().getResumeActivity())
                    .setMessage(String.format(AppUtils.getContext().getString(R.string.velsaren_vmr_meeting_is_progress), confConflictInfo.getConflictConfOwnerName()))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setMessageGravity(Gravity.CENTER)
                    .addButtonWithText(
                            AppUtils.getContext().getString(R.string.velsaren_conflict_i_know),
                            (dialog, button, id) -> {
                                dialog.dismiss();
                                ConfUIConfig.getInstance().clearConfUIResource();
                                EventBus.getDefault().post(new ConfEndEvent(SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL, ""));
                            })
                    .create();
        }
    }

    /**
     * Does nothing beyond a warning when either the end info or its conflict info is null;
     * otherwise passes on its id, password and conflict.
     */
    public static void handleEndConflict(ConfEndInfo confEndInfo) {
        if (confEndInfo == null || confEndInfo.getConflictInfo() == null) {
            CrashReporter.reportWarning(TAG, " joinConfConflict param or conflictInfo is null");
            return;
        }
        checkConflictAndJoin(confEndInfo.getConfId(), confEndInfo.getConfPwd(), confEndInfo.getConflictInfo());
    }

    /**
     * Does the same as handleEndConflict for a failed-join result, using its id, password and
     * conflict info.
     */
    public static void handleFailedConflict(JoinConfFailedInfo joinConfFailedInfo) {
        if (joinConfFailedInfo == null || joinConfFailedInfo.getConflictInfo() == null) {
            CrashReporter.reportWarning(TAG, " joinConfConflict param or conflictInfo is null");
            return;
        }
        checkConflictAndJoin(joinConfFailedInfo.getConfId(), joinConfFailedInfo.getConfPwd(), joinConfFailedInfo.getConflictInfo());
    }

    /**
     * Falls back to an empty nickname when no cached user info exists.
     */
    public static void checkConflictAndJoin(String confId, String confPassword, ConfConflictInfo confConflictInfo) {
        PrivateApiFactory.getUtilsApi().startEvent2("ut_index_common_join_conf");

        CorporateContactInfoModel myInfo = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();

        JoinConfByIdParam joinConfByIdParam = new JoinConfByIdParam();
        joinConfByIdParam
                .setConfPassword(confPassword)
                .setIsStopConflictConf(true)
                .setNickname(myInfo == null ? "" : myInfo.getName())
                .setConfId(confId);

        // Waits for both the camera and the mic flag. The zipper writes them into the shared
        // request and always turns the speaker on. Its Boolean result is ignored; the emission
        // only triggers the dialog on the main thread. An error from either source is only logged,
        // so no dialog appears.
        Observable.zip(
                SdkFacade.getConfSysDao().isTurnOnCamera(),
                SdkFacade.getConfSysDao().isTurnOnMic(),
                (isCamOn, isMicOn) -> {
                    joinConfByIdParam.setIsCamOn(isCamOn)
                            .setIsMicOn(isMicOn)
                            .setIsSpkOn(true);
                    return Boolean.TRUE;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret ->
                                handleConfConflict(joinConfByIdParam, confConflictInfo),
                        err -> CrashReporter.reportWarning(TAG, err.toString()));
    }

    /**
     * Prepares the timeout presenter before the native join starts, so a failure can be routed to
     * handleTimeout.
     */
    public static void joinEndedConflictConf(JoinConfByIdParam joinConfByIdParam) {
        CrashReporter.reportInfo(TAG, "joinConfWithEndConflictConf ");
        JoinConfTimeoutPresenter.getInstance().prepare();
        NativeSDK.getConfMgrApi()
                .joinConfById(joinConfByIdParam,
                        new SdkCallbackWithErrorDataWrapper<>(
                                new RemindableSdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
                                    @Override
                                    public void onSuccess(JoinConfResultInfo joinConfSuccessInfo) {
                                        CrashReporter.reportInfo(TAG, " joinConfWithEndConflictConf success ");
                                        // Records the join with result code "0", using an empty
                                        // conference id when the success info is null.
                                        Injection.getNotificationProvider()
                                                .addJoinConf(joinConfSuccessInfo != null ? joinConfSuccessInfo.getConfId() : "",
                                                        0, "0", "");
                                        JoinConfHelper.handleJoinSuccess(joinConfSuccessInfo);
                                    }

                                    @Override
                                    public void onFailed(SDKERR sdkerr, JoinConfFailedInfo joinConfFailedInfo) {
                                        CrashReporter.reportInfo(TAG, " joinConfWithEndConflictConf failed");
                                        String confId = joinConfByIdParam != null ? joinConfByIdParam.getConfId() : "";
                                        // Records the SDK error value and description, then lets
                                        // the timeout presenter decide how to report the failure
                                        // for this conference id.
                                        Injection.getNotificationProvider()
                                                .addJoinConf(confId, 0, String.valueOf(sdkerr.getValue()), sdkerr.getDescription());
                                        JoinConfTimeoutPresenter.getInstance().handleTimeout(0, sdkerr, confId);
                                    }

                                    @Override
                                    public void onRemind(@NonNull SDKERR sdkerr) {
                                        // A remind shows the same dialog or toast as a direct
                                        // failure.
                                        onJoinRemind(sdkerr);
                                    }
                                }));
    }

    public static void onJoinRemind(SDKERR sdkerr) {
        showJoinFailure(sdkerr);
    }

    public static void handleJoinSuccess(JoinConfResultInfo joinConfSuccessInfo) {
        dispatchJoinResult(joinConfSuccessInfo);
    }

    /**
     * Both success paths end in ConfRouter.joinOneKey with the unchanged result.
     */
    public static void dispatchJoinResult(JoinConfResultInfo joinConfSuccessInfo) {
        ConfRouter.joinOneKey(joinConfSuccessInfo);
    }
}
