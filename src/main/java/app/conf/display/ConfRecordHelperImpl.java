/*
 * Drives recording inside a meeting: it shows the recording control panel, handles attendees'
 * local and cloud recording requests on the host side, and shows a notice when recording starts.
 * init registers an EventBus subscriber and three SDK notification callbacks and release removes
 * them, so the two must be paired. Incoming requests are queued in recordRequests, and
 * handleRecordRequests shows at most one request dialog at a time, guarded by
 * isHandlingRecordRequest. Each answer removes the head of the queue and runs the queue again.
 * Start, pause, resume and stop commands pass through handleRecordControl into operateCloudRecord,
 * whose CloudRecordCallback keeps the started-by-self flag in RecordInfoCache up to date.
 */
package app.conf.display;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.record.RecordStatusView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.AdminType;
import com.huawei.hwmsdk.enums.AnswerType;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ClientRecordMode;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.CloudRecordType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.RecordType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.AnswerParam;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.param.RecordRequestParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.GrantAttendRecordResult;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;

import app.avatar.RecordStateUtil;
import app.conf.cache.RecordInfoCache;
import app.conf.route.ConfRouter;
import app.conf.view.ConfView;
import app.confinfo.CloudRecordTextScene;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.error.ServerException;
import app.log3.CrashReporter;
import app.popup.PopupDialogConfig;
import app.toast.ToastBuilder;
import app.dialog3.ButtonConfig;
import conf.contact.DialogFactory;
import conference.model.RecordRequestModel;
import event.RecordControlPanelEvent;
import errormsg.ErrorMessageMapper;
import popup.ContainerPopupBuilder;
import ui.dialog.CheckBoxDialog;
import ui.dialog.Checkable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfRecordHelperImpl implements ConfigurationListener {
    public static final String TAG = "ConfRecordHelperImpl";

    /**
     * Target for every dialog, toast and popup, and the source of the Activity each dialog needs;
     * most entry points stop early when getActivity returns null.
     */
    @NonNull
    public final ConfView inMeetingView;

    /**
     * Control panel currently open, if any. Each onClickRecord replaces it, and a configuration
     * change sets it to null.
     */
    @Nullable
    public ContainerPopupBuilder recordPopup;

    /**
     * Start confirmation dialog, built once and shown again by onClickStartRecord on later starts.
     */
    @Nullable
    public Dialog startRecordDialog;

    /**
     * Stop confirmation dialog, built once and shown again by onClickStopRecord.
     */
    @Nullable
    public Dialog stopRecordDialog;

    /**
     * Recording notice for this user; an older notice is dismissed before a new one is built.
     */
    @Nullable
    public Dialog recordPromptDialog;

    /**
     * Type of the request whose dialog is open now. removeCloudRecordRequests only closes
     * requestRecordDialog when this is cloud, and the dialog's dismiss listener clears it.
     */
    @Nullable
    public RecordType pendingRecordType;

    /**
     * Set when the start confirmation opens. While it is true, handleRecordControl starts
     * recording without asking, until resetRecordRequestStatus clears it at meeting end.
     */
    public boolean startRecordPromptShown;

    /**
     * True while a request dialog waits for an answer. handleRecordRequests then leaves the queue
     * alone, which keeps requests to one dialog at a time.
     */
    public boolean isHandlingRecordRequest;

    /**
     * Taken from the local request dialog's checkbox. While true, later local requests are removed
     * from the queue with no dialog and no answer sent.
     */
    public boolean isLocalRecordRequestNotRemind;

    /**
     * Cloud counterpart of isLocalRecordRequestNotRemind, taken from the cloud request dialog's
     * checkbox.
     */
    public boolean isCloudRecordRequestNotRemind;

    /**
     * Dialog for the request at the head of the queue; local and cloud requests share this single
     * slot.
     */
    @Nullable
    public Dialog requestRecordDialog;

    /**
     * Dialog in which this user asks a host to start cloud recording.
     */
    @Nullable
    public Dialog cloudRequestDialog;

    /**
     * Meeting id used as the key for agreement records in RecordInfoCache. init sets it, connect
     * refreshes it, and meeting end empties it.
     */
    public String confId;

    /**
     * Pending route action captured at join; meeting end compares it with
     * ConfRouter.ACTION_ANONYMOUS_JOIN_CONF.
     */
    public String joinConfType;

    /**
     * First-in-first-out queue of pending requests. The head is the one shown, and a request is
     * only added if no equal request is already queued.
     */
    public final List<RecordRequestModel> recordRequests = new ArrayList<>();

    /**
     * Meeting connect and end events reset the per-meeting record flags; meeting end also clears
     * the request queue and dialogs.
     */
    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            // A new meeting starts with no self-started recording and no record flag, whatever the
            // previous meeting left behind.
            RecordInfoCache.getInstance().setStartCloudRecordBySelf(false);
            RecordInfoCache.getInstance().setRecordFlag(false);
            if (confConnectedInfo != null) {
                CrashReporter.reportInfo(TAG, " onConfConnectedNotify confId: " + confConnectedInfo.getConfId() +
                    " vmrConfId:" + confConnectedInfo.getVmrConfId());
                confId = confConnectedInfo.getConfId();
            }

            // Read even when the connect info is null, so joinConfType always reflects the current
            // route.
            joinConfType = ConfRouter.getPendingAction();
        }

        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String s, ConfEndInfo confEndInfo) {
            CrashReporter.reportInfo(TAG, " onConfEndedNotify: " + sdkerr + " joinConfType:" + joinConfType);
            RecordInfoCache.getInstance().setStartCloudRecordBySelf(false);
            // Anonymous joins drop the stored agreement for this meeting, so a later join prompts
            // again; this must run before confId is emptied below.
            if (ConfRouter.ACTION_ANONYMOUS_JOIN_CONF.equals(joinConfType)) {
                RecordInfoCache.getInstance().removeAgree(confId);
            }
            confId = "";
            joinConfType = "";

            // Clears the queue, the request dialogs, the checkbox choices and
            // startRecordPromptShown for the next meeting.
            resetRecordRequestStatus();
            RecordInfoCache.getInstance().setStartCloudRecordBySelf(false);
        }
    };

    /**
     * Recording, join status, speak permission and role changes; each one may show the recording
     * notice or run the request queue again.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfCloudRecordChanged(CloudRecordInfo cloudRecordInfo) {
            CrashReporter.reportInfo(TAG,
                " onConfCloudRecordChanged CloudRecordState: " + (cloudRecordInfo != null ? cloudRecordInfo.getCloudRecordState() : "cloudRecordInfo is null"));
            if (inMeetingView != null) {
                inMeetingView.showBeautyPanel();
            }
            // Asks for the notice only while cloud recording runs; the guards in
            // handleOnConfRecordChanged still decide whether it appears.
            if (RecordStateUtil.isCloudRecording()) {
                handleOnConfRecordChanged();
            }
            // Running the queue again lets removeCloudRecordRequests drop cloud requests once
            // cloud recording is no longer stopped.
            handleRecordRequests();
            updateRecordFlag();
        }

        @Override
        public void onConfLocalRecordChanged(LocalRecordInfo localRecordInfo) {
            CrashReporter.reportInfo(TAG,
                " onConfLocalRecordChanged LocalRecordState: " + (localRecordInfo != null ? localRecordInfo.getLocalRecordState() : "localRecordInfo is null"));
            if (inMeetingView != null) {
                inMeetingView.showBeautyPanel();
            }
            // Local recording only triggers the notice; the request queue and record flag depend
            // on cloud state and are left alone.
            if (RecordStateUtil.isLocalRecording()) {
                handleOnConfRecordChanged();
            }
        }

        @Override
        public void onJoinStatusChanged(JoinStatusType joinStatusType) {
            CrashReporter.reportInfo(TAG, " onJoinStatusChanged joinStatus : " + joinStatusType);
            // Entering the waiting room closes the start, notice and request dialogs and the
            // panel. The queue run below then empties the queue, because canHandleRecordRequest is
            // false in the waiting room.
            if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
                dismissDialog(startRecordDialog);
                dismissDialog(recordPromptDialog);
                dismissDialog(requestRecordDialog);
                dismissDialog(cloudRequestDialog);
                if (recordPopup != null) {
                    recordPopup.dismiss();
                }
            }
            handleRecordRequests();
        }

        @Override
        public void onSelfAllowSpeakChanged(boolean isAllow) {
            // An audience member held back by the not-allowed-to-speak guard in
            // handleOnConfRecordChanged gets the notice once allowed to speak while recording
            // runs.
            if (isAllow && ConfRoleUtil.isSelfAudience() && RecordStateUtil.isRecording()) {
                handleOnConfRecordChanged();
            }
        }

        @Override
        public void onSelfRoleChanged(ConfRole confRole) {
            CrashReporter.reportInfo(TAG, " onSelfRoleChanged confRole : " + confRole);
            // A role change is treated like a new start: the notice is checked again, a user who
            // lost host or co-host rights has the queue cleared, and the flag is recomputed.
            if (RecordStateUtil.isRecording()) {
                handleOnConfRecordChanged();
            }
            handleRecordRequests();
            updateRecordFlag();
        }
    };

    /**
     * Host-side request notifications from the SDK. Each valid request joins the queue, and a
     * rejection of this user's own cloud request is shown as a message.
     */
    public final ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onLocalRecordPermissionRequestNotify(RecordRequestParam param) {
            // A null request is logged and dropped, so the handlers below can read param without
            // checking it.
            if (param == null) {
                CrashReporter.reportWarning(TAG, " onLocalRecordPermissionRequestNotify param is null ");
                return;
            }

            // Handling is passed to RecordStateUtil.runIfInConfAndActivity instead of running
            // directly here.
            RecordStateUtil.runIfInConfAndActivity(() -> handleLocalRecordPermissionRequest(param));
        }

        @Override
        public void onStartCloudRecordRequestNotify(RecordRequestParam param) {
            if (param == null) {
                CrashReporter.reportWarning(TAG, " onStartCloudRecordRequestNotify param is null ");
                return;
            }

            RecordStateUtil.runIfInConfAndActivity(() -> handleStartCloudRecordRequest(param));
        }

        @Override
        public void onAnswerStartCloudRecordRequestNotify(AnswerParam answerParam) {
            if (answerParam == null) {
                return;
            }
            // Only a rejection is shown; any other answer type produces no message here.
            if (answerParam.getAnswerType() == AnswerType.ANSWER_TYPE_REJECT) {
                String showContent =
                    AppUtils.getContext().getString(R.string.velsaren_cloudrecord_request_is_rejected);
                inMeetingView.showHostMessage(showContent, Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }

        private void handleLocalRecordPermissionRequest(RecordRequestParam param) {
            CrashReporter.reportInfo(TAG,
                " onLocalRecordPermissionRequestNotify userId : " + param.getUserId() + " , isHandlingRecordRequest : " + isHandlingRecordRequest);
            RecordRequestModel recordRequest = new RecordRequestModel(param.getUserId(),
                RecordType.RECORD_TYPE_LOCAL);
            // The duplicate check relies on RecordRequestModel.equals, so a user who asks twice
            // while queued keeps a single entry.
            if (!recordRequests.contains(recordRequest)) {
                recordRequests.add(recordRequest);
            }

            handleRecordRequests();
        }

        private void handleStartCloudRecordRequest(RecordRequestParam param) {
            CrashReporter.reportInfo(TAG,
                " onStartCloudRecordRequestNotify userId : " + param.getUserId() + " , isHandlingRecordRequest : " + isHandlingRecordRequest);
            RecordRequestModel recordRequest = new RecordRequestModel(param.getUserId(),
                RecordType.RECORD_TYPE_CLOUD);
            // Queued the same way as local requests but tagged as cloud, so handleRecordRequests
            // opens the cloud dialog for it.
            if (!recordRequests.contains(recordRequest)) {
                recordRequests.add(recordRequest);
            }

            handleRecordRequests();
        }
    };

    public ConfRecordHelperImpl(@NonNull ConfView view) {
        CrashReporter.reportInfo(TAG, " new ConfRecordHelperImpl : " + this);
        inMeetingView = view;
    }

    /**
     * Undoes init: the EventBus subscriber first, then the three SDK callbacks. Open dialogs and
     * the queue are left as they are.
     */
    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
    }

    @Override
    public void init() {
        // confId stays unset if no meeting info exists yet; onConfConnectedNotify sets it later.
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo != null) {
            confId = meetingInfo.getConfId();
        } else {
            CrashReporter.reportWarning(TAG, " meetingInfo is null!");
        }
        joinConfType = ConfRouter.getPendingAction();

        // EventBus refuses a second registration of the same subscriber, so call init once for
        // each release.
        EventBus.getDefault().register(this);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
    }

    @Override
    public void returnConfInitData() {
        CrashReporter.reportInfo(TAG, " returnConfInitData.");
        // Shows the notice for a recording that is already running when the meeting data arrives.
        if (RecordStateUtil.isRecording()) {
            handleOnConfRecordChanged();
        }

        // Requests received before this helper existed are moved from RecordInfoCache into the
        // queue, and the returned list is cleared after its entries are added.
        List<RecordRequestModel> recordRequestsInCache =
            RecordInfoCache.getInstance().getListeners();
        if (recordRequestsInCache != null) {
            recordRequests.addAll(recordRequestsInCache);
            recordRequestsInCache.clear();
        }
        handleRecordRequests();
    }

    @Override
    public void resetRecordRequestStatus() {
        // Returns every request-related field to its starting value; onConfEndedNotify calls it at
        // meeting end.
        CrashReporter.reportInfo(TAG, " resetRecordRequestStatus ");
        startRecordPromptShown = false;
        isLocalRecordRequestNotRemind = false;
        isCloudRecordRequestNotRemind = false;
        recordRequests.clear();
        dismissDialog(requestRecordDialog);
        dismissDialog(cloudRequestDialog);
        pendingRecordType = null;
        isHandlingRecordRequest = false;
    }

    @Override
    public void onClickRecord() {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " onClickRecord mInMeetingView is null ");
            return;
        }
        if (inMeetingView.getActivity() == null) {
            CrashReporter.reportWarning(TAG, " onClickRecord mInMeetingView getActivity is null ");
            return;
        }

        // 获取当前屏幕方向
        boolean isLandscape = AppUtils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Builds a fresh status view on each call; its listener maps panel buttons to record
        // commands and logs each click.
        RecordStatusView recordView = new RecordStatusView(inMeetingView.getActivity());
        recordView.setListener(new RecordStatusView.ActivityTracker() {
            @Override
            public void onStopRecord() {
                handleRecordControl(CloudRecordType.CLOUD_RECORD_STOP);
                reportRecordEvent("record_control_panel", "stop_record");
            }

            @Override
            public void onStartRecord() {
                AttendeeInfo selfAttendee = getSelfAttendee();
                // With audio disconnected, the user first picks an option in
                // showUseMobileAudioDialog; both options then start recording.
                if (selfAttendee != null && selfAttendee.getAudioState() == AudioState.AUDIO_STATE_DISCONNECTED) {
                    showUseMobileAudioDialog();
                } else {
                    handleRecordControl(CloudRecordType.CLOUD_RECORD_START);
                    reportRecordEvent("record_control_panel", "start_record");
                }
            }

            @Override
            public void onLocalRecordClick() {
                onClickGrantLocalRecord();
                reportRecordEvent("record_control_panel", "record_permission_settings");
            }

            @Override
            public void onPauseRecord() {
                handleRecordControl(CloudRecordType.CLOUD_RECORD_PAUSE);
                reportRecordEvent("record_control_panel", "pause_record");
            }

            @Override
            public void onRequestRecord() {
                onClickRequestCloudRecord();
                reportRecordEvent("record_control_panel", "request_start_record");
            }

            @Override
            public void onResumeRecord() {
                handleRecordControl(CloudRecordType.CLOUD_RECORD_CONTINUE);
                reportRecordEvent("record_control_panel", "continue_record");
            }
        });
        // The orientation read above is fixed into the popup; onConfigurationChanged discards the
        // popup instead of adapting it.
        recordPopup = new ContainerPopupBuilder(inMeetingView.getActivity(), recordView);
        recordPopup.setTouchEnabled(true);
        recordPopup.setLandscape(isLandscape);
        recordPopup.show();
    }

    @Override
    public void onConfigurationChanged(Configuration createConfig) {
        // Any configuration change closes the panel quietly and drops it, so the next open
        // rebuilds it for the new orientation.
        if (recordPopup != null) {
            recordPopup.dismissQuietly();
            recordPopup = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberRecordControlPanelEvent(RecordControlPanelEvent controlPanelEvent) {
        CrashReporter.reportInfo(TAG, " handleRecordControlPanelEvent.");
        // Events with isShowPanel false are ignored. The subscriber runs on the main thread, which
        // the dialogs need.
        if (controlPanelEvent != null && controlPanelEvent.isShowPanel()) {
            onClickRecord();
        }
    }

    /**
     * Shows the head of the queue, one dialog at a time. Example: with queue [A local, B cloud]
     * and cloud recording running, B is removed and A's dialog opens with isHandlingRecordRequest
     * true. A later request just joins the queue until A is answered.
     */
    public final void handleRecordRequests() {
        CrashReporter.reportInfo(TAG,
            " enter handleRecordRequest recordRequests size : " + recordRequests.size() + " , isHandlingRecordRequest : " + isHandlingRecordRequest);
        // A user who is no longer host or co-host, is out of the meeting, is in the waiting room
        // or has no activity drops every queued request.
        if (! canHandleRecordRequest()) {
            recordRequests.clear();
        }

        removeCloudRecordRequests();
        // An empty queue also closes any request dialog and frees the handling slot.
        if (recordRequests.isEmpty()) {
            dismissDialog(requestRecordDialog);
            isHandlingRecordRequest = false;
            return;
        }
        // A dialog is already open, so the new request waits its turn.
        if (isHandlingRecordRequest) {
            return;
        }

        RecordRequestModel recordRequest = recordRequests.get(0);
        CrashReporter.reportInfo(TAG, " handleRecordRequest recordRequest : " + recordRequest);

        AttendeeInfo attendeeInfo =
            NativeSDK.getConfStateApi().getAttendeeByUserId(recordRequest.getUserId());
        // The requester is no longer found, so the request is dropped and the next one tried; the
        // recursion depth is bounded by the queue length.
        if (attendeeInfo == null) {
            CrashReporter.reportWarning(TAG, " handleRecordRequest attendeeInfo is null ");
            recordRequests.remove(recordRequest);
            handleRecordRequests();
            return;
        }

        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " handleRecordRequest mInMeetingView is null ");
            return;
        }

        if (inMeetingView.getActivity() == null) {
            CrashReporter.reportInfo(TAG, " handleRecordRequest activity is null ");
            return;
        }

        if (recordRequest.getRecordType() == RecordType.RECORD_TYPE_LOCAL) {
            handleLocalRecordRequest(recordRequest, attendeeInfo);
        } else {
            handleCloudRecordRequest(recordRequest, attendeeInfo);
        }
    }

    /**
     * Opens the confirm dialog for a local request. If the user chose not to be reminded, it
     * finishes the request at once with a null answer, which sends nothing.
     */
    public final void handleLocalRecordRequest(@NonNull RecordRequestModel recordRequest,
        @NonNull AttendeeInfo recordRequesterInfo) {
        CrashReporter.reportInfo(TAG,
            " handleLocalRecordRequest mIsLocalRecordRequestNotRemind : " + isLocalRecordRequestNotRemind);
        if (isLocalRecordRequestNotRemind) {
            handleLocalRecordRequestInner(null, recordRequest, null);
            return;
        }

        // Claims the handling slot before building the dialog, so queue runs triggered while the
        // dialog is open return early.
        isHandlingRecordRequest = true;
        dismissDialog(requestRecordDialog);
        pendingRecordType = RecordType.RECORD_TYPE_LOCAL;
        String requestUserName = DisplayNameUtil.getDisplayName(recordRequesterInfo);
        // The left button rejects and the right button accepts; both carry this request, so the
        // callback removes exactly this entry.
        requestRecordDialog =
            ConfUI.getDialogFactory().createConfirmDialog(AppUtils.getContext().getString(R.string.velsaren_request_localrecord_permisson_title),
                AppUtils.getContext().getString(R.string.velsaren_recv_request_localrecord_permission,
                    requestUserName), AppUtils.getContext().getString(R.string.velsaren_nolonger_recv_request),
                    - 1, false, AppUtils.getContext().getString(R.string.velsaren_reject),
                    AppUtils.getContext().getString(R.string.velsaren_agree_request),
                    (dialog, button, which) -> onLocalRequestRejected(recordRequest, dialog, button, which),
                    (dialog, button, which1) -> onLocalRequestAccepted(recordRequest, dialog, button, which1),
                    inMeetingView.getActivity());
        // Any dismissal clears pendingRecordType; the button callbacks do the queue work.
        requestRecordDialog.setOnDismissListener(dialogInterface -> onLocalRequestDismissed(dialogInterface));
    }

    /**
     * Same flow as handleLocalRecordRequest, for a cloud start request. pendingRecordType is set
     * to cloud, so removeCloudRecordRequests can close this dialog when cloud recording starts by
     * other means.
     */
    public final void handleCloudRecordRequest(@NonNull RecordRequestModel recordRequest,
        @NonNull AttendeeInfo recordRequesterInfo) {
        CrashReporter.reportInfo(TAG,
            " handleCloudRecordRequest mIsCloudRecordRequestNotRemind : " + isCloudRecordRequestNotRemind);
        if (isCloudRecordRequestNotRemind) {
            handleCloudRecordRequestInner(null, recordRequest, null);
            return;
        }

        isHandlingRecordRequest = true;
        dismissDialog(requestRecordDialog);
        pendingRecordType = RecordType.RECORD_TYPE_CLOUD;
        String requestUserName = DisplayNameUtil.getDisplayName(recordRequesterInfo);
        requestRecordDialog =
            ConfUI.getDialogFactory().createConfirmDialog(AppUtils.getContext().getString(R.string.velsaren_cloudrecord_request_title),
                AppUtils.getContext().getString(R.string.velsaren_recv_request_start_cloudrecord,
                    requestUserName), AppUtils.getContext().getString(R.string.velsaren_nolonger_recv_request),
                    - 1, false, AppUtils.getContext().getString(R.string.velsaren_reject),
                    AppUtils.getContext().getString(R.string.velsaren_do_start),
                    (dialog, button, which) -> onCloudRequestRejected(recordRequest, dialog, button, which),
                    (dialog, button, which1) -> onCloudRequestAccepted(recordRequest, dialog, button, which1),
                    inMeetingView.getActivity());
        requestRecordDialog.setOnDismissListener(dialogInterface -> onCloudRequestDismissed(dialogInterface));
    }

    /**
     * Finishes a local request: reads the checkbox, sends the answer, removes the request and
     * moves on to the next. A null answerType, as on the not-remind path, sends no answer.
     */
    public final void handleLocalRecordRequestInner(@Nullable Dialog dialog,
        @NonNull RecordRequestModel recordRequest, @Nullable AnswerType answerType) {
        CrashReporter.reportInfo(TAG,
            " handleLocalRecordRequestInner dialog : " + dialog + " , userId : " + recordRequest.getUserId() + " , answerType : " + answerType);

        // The checkbox is read from the dialog just answered, so the choice applies to the
        // requests that follow.
        if (dialog instanceof Checkable) {
            dialog.dismiss();
            isLocalRecordRequestNotRemind = ((CheckBoxDialog) dialog).isChecked();
        }
        // Accepting grants local recording to the requester through localRecordGrantAttendee;
        // errors for which ServerException.isHttpError429 holds show a toast, and others are only
        // logged.
        if (answerType == AnswerType.ANSWER_TYPE_ACCEPT) {
            NativeSDK.getConfCtrlApi()
                .localRecordGrantAttendee(recordRequest.getUserId(), true,
                    new SdkCallback<GrantAttendRecordResult>() {
                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportWarning(TAG, " handleLocalRecordPermResult onFailed error : " + sdkerr);
                    if (ServerException.isHttpError429(sdkerr)) {
                        ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                    }
                }

                @Override
                public void onSuccess(GrantAttendRecordResult grantAttendRecordResult) {
                    CrashReporter.reportInfo(TAG,
                        " handleLocalRecordPermResult onSuccess answerType : " + answerType);
                }
            });
        } else if (answerType == AnswerType.ANSWER_TYPE_REJECT) {
            AnswerParam answerParam = new AnswerParam();
            answerParam.setUserId(recordRequest.getUserId());
            answerParam.setAnswerType(AnswerType.ANSWER_TYPE_REJECT);
            NativeSDK.getConfCtrlApi().answerLocalRecordPermissionRequest(answerParam);
        }

        // Cleanup runs whatever the answer, so the queue always advances after a button press.
        recordRequests.remove(recordRequest);
        isHandlingRecordRequest = false;
        handleRecordRequests();
    }

    /**
     * Cloud counterpart of handleLocalRecordRequestInner. Accepting starts cloud recording
     * directly through operateCloudRecord, skipping the start confirmation; any other non-null
     * answer is sent back to the requester.
     */
    public final void handleCloudRecordRequestInner(@Nullable Dialog dialog,
        @NonNull RecordRequestModel recordRequest, @Nullable AnswerType answerType) {
        CrashReporter.reportInfo(TAG,
            " handleCloudRecordRequestInner dialog : " + dialog + " , userId : " + recordRequest.getUserId() + " , answerType : " + answerType);

        if (dialog instanceof Checkable) {
            dialog.dismiss();
            isCloudRecordRequestNotRemind = ((CheckBoxDialog) dialog).isChecked();
        }

        if (answerType == AnswerType.ANSWER_TYPE_ACCEPT) {
            operateCloudRecord(CloudRecordType.CLOUD_RECORD_START);
        } else if (answerType != null) {
            AnswerParam param = new AnswerParam();
            param.setUserId(recordRequest.getUserId());
            param.setAnswerType(answerType);
            NativeSDK.getConfCtrlApi().answerStartCloudRecordRequest(param);
        }

        recordRequests.remove(recordRequest);
        isHandlingRecordRequest = false;
        handleRecordRequests();
    }

    /**
     * Request dialog buttons finish the request first, then log the button and the checkbox state.
     * Because the state is read after the Inner call, it reflects the box just answered.
     */
    private void onLocalRequestAccepted(@NonNull RecordRequestModel recordRequest, Dialog dialog,
        Button button, int which1) {
        handleLocalRecordRequestInner(dialog, recordRequest, AnswerType.ANSWER_TYPE_ACCEPT);
        reportRecordEvent("rec_local_record_request", "button_ok");
        reportCheckBoxState("rec_local_record_request", "check_box", isLocalRecordRequestNotRemind);
    }

    private void onLocalRequestRejected(@NonNull RecordRequestModel recordRequest, Dialog dialog,
        Button button, int which) {
        handleLocalRecordRequestInner(dialog, recordRequest, AnswerType.ANSWER_TYPE_REJECT);
        reportRecordEvent("rec_local_record_request", "button_cancel");
        reportCheckBoxState("rec_local_record_request", "check_box", isLocalRecordRequestNotRemind);
    }

    private void onCloudRequestAccepted(@NonNull RecordRequestModel recordRequest, Dialog dialog,
        Button button, int which1) {
        handleCloudRecordRequestInner(dialog, recordRequest, AnswerType.ANSWER_TYPE_ACCEPT);
        reportRecordEvent("rec_cloud_record_request", "button_ok");
        reportCheckBoxState("rec_cloud_record_request", "check_box", isCloudRecordRequestNotRemind);
    }

    private void onCloudRequestRejected(@NonNull RecordRequestModel recordRequest, Dialog dialog,
        Button button, int which) {
        handleCloudRecordRequestInner(dialog, recordRequest, AnswerType.ANSWER_TYPE_REJECT);
        reportRecordEvent("rec_cloud_record_request", "button_cancel");
        reportCheckBoxState("rec_cloud_record_request", "check_box", isCloudRecordRequestNotRemind);
    }

    /**
     * 上参会人上报Checkbox是否勾选.
     *
     * @param pageName 页面名称
     * @param elementId 元素ID
     * @param isChecked 勾选状态
     */
    public final void reportCheckBoxState(@NonNull String pageName, @NonNull String elementId,
        boolean isChecked) {
        // The checkbox is sent as status 1 or 0. A JSON failure is only logged, and no click is
        // recorded for it.
        try {
            JSONObject jsonObject = new JSONObject().put("status", isChecked ? "1" : "0");
            Injection.getNotificationProvider()
                .addUserClick(pageName, elementId, jsonObject);
        } catch (JSONException e1) {
            CrashReporter.reportWarning(TAG, "json exception");
        }
    }

    /**
     * True only for a host or co-host who is in the meeting, outside the waiting room and with a
     * live activity; false makes handleRecordRequests empty the queue.
     */
    public final boolean canHandleRecordRequest() {
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean isInConf = NativeSDK.getConfMgrApi().isInConf();
        CrashReporter.reportInfo(TAG, " checkCanHandleRecordRequest selfRole : " + selfRole + " , isInConf : " + isInConf);
        if (selfRole != ConfRole.ROLE_HOST && selfRole != ConfRole.ROLE_COHOST) {
            return false;
        }
        if (!isInConf) {
            return false;
        }

        if (NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
            CrashReporter.reportInfo(TAG, " canHandleRecordRequest in waiting room ");
            return false;
        }

        if (inMeetingView == null || inMeetingView.getActivity() == null) {
            CrashReporter.reportWarning(TAG, " checkCanHandleRecordRequest activity not exists ");
            return false;
        }

        return true;
    }

    /**
     * Dismiss that accepts null, used for every optional dialog field.
     */
    public final void dismissDialog(@Nullable Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Left button of the recording notice: closes it, logs the refusal and hands off to
     * notifyRecordDisagreed.
     */
    private void onDisagreeOtherRecord(Dialog dialog, Button button, int which) {
        dismissDialog(dialog);
        reportRecordEvent("dialog_record", "dialog_record_disagree_other");
        notifyRecordDisagreed();
    }

    /**
     * Offers two ways to start recording while this user's audio is disconnected; both go through
     * handleRecordControl, so the start confirmation may still follow.
     */
    public final void showUseMobileAudioDialog() {
        inMeetingView.showHostConfirm(AppUtils.getContext().getString(R.string.velsaren_record_voice_without_you),
            AppUtils.getContext().getString(R.string.velsaren_use_mobile_audio),
            (dialog, button, index) -> onStartRecordWithAudio(dialog, button, index),
            AppUtils.getContext().getString(R.string.velsaren_continue_no_voice_record),
            (dialog, button, index) -> onStartRecordWithoutAudio(dialog, button, index));
    }

    private void onStartRecordWithAudio(Dialog dialog, Button button, int index) {
        // Connects audio before starting; setAutoRotate then receives the inverse of the mic state
        // read right after.
        NativeSDK.getDeviceMgrApi().setAudioConnectState(AudioState.AUDIO_STATE_CONNECTED);
        inMeetingView.setAutoRotate(! NativeSDK.getDeviceMgrApi().getMicState());
        inMeetingView.showEndMeetingTip();
        Injection.getNotificationProvider().addAudioStatus("update_inconf", true);

        handleRecordControl(CloudRecordType.CLOUD_RECORD_START);
        reportRecordEvent("record_control_panel", "start_record");

        dialog.dismiss();
    }

    private void onStartRecordWithoutAudio(Dialog dialog, Button button, int index) {
        handleRecordControl(CloudRecordType.CLOUD_RECORD_START);

        reportRecordEvent("record_control_panel", "start_record");
        dialog.dismiss();
    }

    /**
     * Shows the three local-record permission modes as a menu with a title and a cancel footer;
     * taps go to onPermissionItemClicked through PermissionItemClickListener.
     */
    public final void showRecordPermissionPopup() {
        if (inMeetingView != null) {
            List<PopWindowItem> items = getRecordPermissionItems();
            PopupDialogConfig config = new PopupDialogConfig();
            config.setShowDialogLayouts(true);
            config.setWidth(- 1);
            config.setHeight(- 1);
            config.setBackgroundRes(R.color.velsaren_white);
            config.setEnableTouchEvent(false);
            config.setShowTopView(true);
            config.setShowTitle(true);
            config.setTitleText(AppUtils.getContext().getString(R.string.velsaren_allow_record));
            config.setShowFootView(true);
            config.setFootText(AppUtils.getContext().getString(R.string.velsaren_cancel_text));
            config.setShowBottomView(false);
            inMeetingView.showMenuItems(config, items,
                new PermissionItemClickListener(this));
        }
    }

    public final List<PopWindowItem> getRecordPermissionItems() {
        ClientRecordMode currentMode = NativeSDK.getConfStateApi().getConfLocalRecord().getClientRecMode();

        List<PopWindowItem> popWindowItems = new ArrayList<>();
        PopWindowItem popWindowItem1 =
            createPermissionItem(R.string.velsaren_record_onlyone,
                ClientRecordMode.ALLOW_ONLY_CHAIR);
        popWindowItems.add(popWindowItem1);

        PopWindowItem popWindowItem2 =
            createPermissionItem(R.string.velsaren_record_everyone,
                ClientRecordMode.ALLOW_ALL_ATTENDEE);
        popWindowItems.add(popWindowItem2);

        PopWindowItem popWindowItem3 =
            createPermissionItem(R.string.velsaren_record_partuser,
                ClientRecordMode.ALLOW_PART_ATTENDEE);
        popWindowItems.add(popWindowItem3);

        // Each item's type is its mode name, so the item matching the current mode turns blue and
        // the others keep the gray set in createPermissionItem.
        for (PopWindowItem item : popWindowItems) {
            if (item != null && item.getPopWindowItemType().equals(currentMode.name())) {
                item.setTextColorRes(R.color.velsaren_color_blue_007DFF);
            }
        }
        return popWindowItems;
    }

    /**
     * Falls back to stopped when the SDK has no cloud record info, and removeCloudRecordRequests
     * then keeps cloud requests.
     */
    public CloudRecordState getCloudRecordState() {
        CloudRecordState cloudRecordState = CloudRecordState.CLOUD_RECORD_STOPPED;
        CloudRecordInfo cloudRecordInfo = NativeSDK.getConfStateApi().getConfCloudRecord();
        if (cloudRecordInfo != null) {
            cloudRecordState = cloudRecordInfo.getCloudRecordState();
        }
        return cloudRecordState;
    }

    /**
     * Returns the first attendee flagged as self, or null when the list is null, empty or has no
     * self entry.
     */
    public final AttendeeInfo getSelfAttendee() {
        List<AttendeeInfo> attendeeList;
        attendeeList = NativeSDK.getConfStateApi().getAttendeeList();
        if (attendeeList == null) {
            attendeeList = new ArrayList<>();
        }
        if (attendeeList.size() < 1) {
            return null;
        }
        // 查找自己信息
        for (AttendeeInfo attendee : attendeeList) {
            if (attendee.getIsSelf()) {
                return attendee;
            }
        }
        return null;
    }

    /**
     * The item type stores mode.name(), which onPermissionItemClicked turns back into the enum
     * with valueOf.
     */
    public final PopWindowItem createPermissionItem(int stringResId,
        ClientRecordMode mode) {
        PopWindowItem item = new PopWindowItem(AppUtils.getApplication(),
            AppUtils.getContext().getString(stringResId), RecordStateUtil.getRecordPermissionResId(mode));
        item.setTextColorRes(R.color.velsaren_color_gray_333333);
        item.setPopWindowItemType(mode.name());
        item.setHasItemIcon(false);
        return item;
    }

    /**
     * Decides whether the recording notice appears. The checks run in order: feature enabled, not
     * turned off for good, recording not started by this user, user in the meeting, not yet agreed
     * in this meeting, and not a silenced audience member. Only a user who passes every check sees
     * it.
     */
    public final void handleOnConfRecordChanged() {
        if (!ConfUI.isEnableConfConfirmRecord()) {
            CrashReporter.reportInfo(TAG, " handleOnConfRecordChanged isEnableConfConfirmRecord: false.");
            return;
        }
        if (RecordInfoCache.getInstance().isNeverShowRecordSecureDialog()) {
            CrashReporter.reportInfo(TAG, " handleOnConfRecordChanged isNeverShowRecordSecureDialog");
            return;
        }
        if (RecordInfoCache.getInstance().isStartCloudRecordBySelf()) {
            CrashReporter.reportInfo(TAG, " handleOnConfRecordChanged isStartCloudRecordBySelf.");
            return;
        }
        if (!NativeSDK.getConfMgrApi().isInConf()) {
            CrashReporter.reportInfo(TAG, " handleOnConfRecordChanged not in conf now.");
            return;
        }
        if (RecordInfoCache.getInstance().isOtherAgreed(confId)) {
            CrashReporter.reportInfo(TAG, " start record is already Prompted in current conf.");
            return;
        }
        if (!NativeSDK.getConfStateApi().getSelfAllowSpeak() && ConfRoleUtil.isSelfAudience()) {
            CrashReporter.reportInfo(TAG, " is Audience Self and not Allow Speak.");
            return;
        }
        // A host gets the notice without a leave text on the left button.
        showReceiveRecordPromptDialog(NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST);
    }

    public final void onPermissionItemClicked(PopWindowItem clickedItem) {
        // valueOf reverses the name stored by createPermissionItem. For example,
        // ALLOW_PART_ATTENDEE selects the per-attendee message and, on success, opens the
        // participant screen.
        ClientRecordMode recordMode = ClientRecordMode.valueOf(clickedItem.getPopWindowItemType());
        CrashReporter.reportInfo(TAG, " onItemClicked type: " + recordMode);
        String resultTips = AppUtils.getContext().getString(R.string.velsaren_record_onlyone_result);
        if (recordMode == ClientRecordMode.ALLOW_ALL_ATTENDEE) {
            resultTips = AppUtils.getContext().getString(R.string.velsaren_record_everyone_result);
        } else if (recordMode == ClientRecordMode.ALLOW_PART_ATTENDEE) {
            resultTips = AppUtils.getContext().getString(R.string.velsaren_grant_single_rocod_permission_in_list);
        }
        // A final copy is needed because resultTips is reassigned and so cannot be captured by the
        // callback.
        String successTips = resultTips;
        NativeSDK.getConfCtrlApi()
            .setLocalRecordMode(recordMode, new SdkCallbackWrapper<>(new RemindableSdkCallback<ClientRecordMode>() {
                @Override
                public void onSuccess(ClientRecordMode clientRecordMode) {
                    CrashReporter.reportInfo(TAG, "local record mode success");
                    if (inMeetingView == null) {
                        CrashReporter.reportWarning(TAG, "handleRecordPermissionItemClicked mInMeetingView is null!");
                        return;
                    }
                    inMeetingView.showHostMessage(successTips, 2000, Gravity.CENTER);
                    // Only the per-attendee mode then routes to the participant screen.
                    if (recordMode == ClientRecordMode.ALLOW_PART_ATTENDEE) {
                        inMeetingView.goRouteParticipantActivity();
                    }
                }

                @Override
                public void onRemind(@NonNull SDKERR sdkerr) {
                    if (ServerException.isHttpError429(sdkerr)) {
                        ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                    }
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    CrashReporter.reportInfo(TAG, "local record mode failed retCode: " + sdkerr);
                }
            }));
    }

    /**
     * Asks a host to start cloud recording: closes the panel and any older request dialog, then
     * shows a confirm dialog whose buttons are CancelCloudRequestClickListener and
     * ConfirmCloudRequestClickListener.
     */
    public final void onClickRequestCloudRecord() {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " onClickRequestCloudRecord mInMeetingView is null ");
            return;
        }
        Activity inMeetingActivity = inMeetingView.getActivity();
        if (inMeetingActivity == null) {
            CrashReporter.reportWarning(TAG, " onClickRequestCloudRecord inMeetingActivity is null ");
            return;
        }
        if (recordPopup != null) {
            recordPopup.dismiss();
        }
        dismissDialog(cloudRequestDialog);
        String dialogTitle =
            AppUtils.getContext().getString(R.string.velsaren_request_host_start_cloudrecord);
        String dialogContent =
            AppUtils.getContext().getString(R.string.velsaren_only_host_start_cloudrecord);
        String leftButtonText = AppUtils.getContext().getString(R.string.velsaren_app_cancel);
        String rightButtonText = AppUtils.getContext().getString(R.string.velsaren_send_request);
        ButtonConfig.ButtonClickCallback dismissCallback =
            new CancelCloudRequestClickListener(this);
        ButtonConfig.ButtonClickCallback requestCallback =
            new ConfirmCloudRequestClickListener(this);
        cloudRequestDialog =
            ConfUI.getDialogFactory().createConfirmDialog(dialogTitle, dialogContent,
                leftButtonText, dismissCallback, rightButtonText, requestCallback,
                inMeetingActivity);
    }

    /**
     * 请求开始云端录制时如果云端录制已经录制中，则移除该云端录制请求.
     */
    public final void removeCloudRecordRequests() {
        CloudRecordState cloudRecordState = getCloudRecordState();
        CrashReporter.reportInfo(TAG,
            " removeCloudRecordRequestsIfIsCloudRecording cloudRecordState : "
                + cloudRecordState);
        // Any state other than stopped counts as started. Cloud requests are removed back to
        // front, so removing by index skips no entry; for example, [cloud, local, cloud] removes
        // index 2 and then index 0, leaving [local].
        if (cloudRecordState != CloudRecordState.CLOUD_RECORD_STOPPED) {
            for (int i = recordRequests.size() - 1; i >= 0; i --) {
                RecordRequestModel recordRequest = recordRequests.get(i);
                if (recordRequest.getRecordType() == RecordType.RECORD_TYPE_CLOUD) {
                    recordRequests.remove(i);
                }
            }

            // Closes the open dialog only when it belongs to a cloud request, which frees the slot
            // for the next request.
            if (pendingRecordType == RecordType.RECORD_TYPE_CLOUD) {
                dismissDialog(requestRecordDialog);
                isHandlingRecordRequest = false;
            }
        }
    }

    public final void updateRecordFlag() {
        // The flag is true only while this user is host and cloud recording runs.
        boolean recordFlag = ConfRoleUtil.isSelfHost() && RecordStateUtil.isCloudRecording();
        RecordInfoCache.getInstance().setRecordFlag(recordFlag);
    }

    /**
     * Builds the notice afresh after closing any older one. Its checkbox feeds the never-show
     * setting, the left button refuses and the right button agrees.
     */
    public final void showReceiveRecordPromptDialog(boolean isHostRole) {
        if (inMeetingView == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, " start showReceiveRecordPromptDialog, isRoleHost:" + isHostRole);
        if (recordPromptDialog != null) {
            recordPromptDialog.dismiss();
        }

        DialogFactory dialogFactory = ConfUI.getDialogFactory();
        String title = AppUtils.getContext().getString(R.string.velsaren_recording_notify_confirm_title);
        String content = AppUtils.getContext().getString(R.string.velsaren_recording_notify_confirm_content);
        String tocken = AppUtils.getContext().getString(R.string.velsaren_secure_checkbos_message);
        // A host gets null as left button text; other roles get the leave text.
        String exit = isHostRole ? null : AppUtils.getContext().getString(R.string.velsaren_pop_item_leave_conf);
        String knowText = AppUtils.getContext().getString(R.string.velsaren_conflict_i_know);

        recordPromptDialog = dialogFactory.createConfirmDialog(title, content, tocken, - 1,
            false,
            exit,
            knowText,
            (dialog, button, index) -> onDisagreeOtherRecord(dialog, button, index),
            (dialog, button, index) -> onAgreeOtherRecord(dialog, button, index),
            inMeetingView.getActivity());
    }

    /**
     * Once the local request dialog is gone, no request type counts as pending.
     */
    private void onLocalRequestDismissed(DialogInterface dialogInterface) {
        pendingRecordType = null;
    }

    /**
     * Once the cloud request dialog is gone, no request type counts as pending.
     */
    private void onCloudRequestDismissed(DialogInterface dialogInterface) {
        pendingRecordType = null;
    }

    /**
     * Permission entry from the panel: checks the view and activity, closes the panel, then shows
     * the mode menu.
     */
    public void onClickGrantLocalRecord() {
        if (inMeetingView == null) {
            CrashReporter.reportWarning(TAG, " onClickGrantLocalRecord mInMeetingView is null ");
            return;
        }

        /*
         * 上下文无效
         */
        if (inMeetingView.getActivity() == null) {
            CrashReporter.reportWarning(TAG, " onClickGrantLocalRecord mInMeetingView getActivity is null ");
            return;
        }

        if (recordPopup != null) {
            recordPopup.dismiss();
        }
        showRecordPermissionPopup();
    }

    /**
     * Shows the start confirmation. startRecordPromptShown is set as soon as the dialog opens, so
     * a later start skips the dialog even if this one was cancelled.
     */
    public final void onClickStartRecord() {
        if (inMeetingView == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, " onClickStartRecord, need showStartRecordDialog ");
        startRecordPromptShown = true;

        if (recordPopup != null) {
            recordPopup.dismiss();
        }

        // The dialog is built once and reused; its buttons are DisagreeSelfClickListener and
        // AgreeSelfClickListener.
        if (startRecordDialog != null) {
            startRecordDialog.show();
        } else {
            String title = AppUtils.getContext().getString(R.string.velsaren_record_confirm_title);
            String content = AppUtils.getContext().getString(R.string.velsaren_record_confirm_content);
            String disagree = AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str);
            String agree = AppUtils.getContext().getString(R.string.velsaren_record_confirm_start);
            ButtonConfig.ButtonClickCallback disagreeSelfClickCallback =
                new DisagreeSelfClickListener(this);
            ButtonConfig.ButtonClickCallback agreeSelfClickCallback =
                new AgreeSelfClickListener(this);
            startRecordDialog =
                inMeetingView.createDialog(title, content, disagree, disagreeSelfClickCallback,
                    agree, agreeSelfClickCallback);
        }
    }

    /**
     * Right button of the recording notice. It stores agreement for this meeting, so
     * handleOnConfRecordChanged stops prompting here; a ticked box turns the notice off for every
     * meeting.
     */
    private void onAgreeOtherRecord(Dialog dialog, Button button, int which1) {
        dismissDialog(dialog);

        RecordInfoCache.getInstance().addOtherAgree(confId);
        if (dialog instanceof Checkable) {
            RecordInfoCache.getInstance()
                .setNeverShowRecordSecureDialog(((CheckBoxDialog) dialog).isChecked());
        }

        reportRecordEvent("dialog_record", "dialog_record_agree_other");
    }

    /**
     * Stores this user's own agreement for the meeting, then starts cloud recording. The start
     * dialog calls it, and handleRecordControl calls it directly when no confirmation is needed.
     */
    public final void onAgreeSelfRecord() {
        RecordInfoCache.getInstance().addSelfAgree(confId);
        operateCloudRecord(CloudRecordType.CLOUD_RECORD_START);
        reportRecordEvent("dialog_record", "dialog_record_agree_self");
    }

    /**
     * Stopping always asks first. The dialog is built once and reused, and only
     * StopRecordClickListener sends the stop.
     */
    public final void onClickStopRecord() {
        if (inMeetingView == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, " onClickStopRecord, need showStopRecordPromptDialog ");
        if (recordPopup != null) {
            recordPopup.dismiss();
        }
        if (stopRecordDialog != null) {
            stopRecordDialog.show();
        } else {
            String title = AppUtils.getContext().getString(R.string.velsaren_prompt);
            String content = ConfUI.getCloudRecordTextProvider()
                .textFor(CloudRecordTextScene.CLOUD_RECORD_FINISHED_ALERT_TEXT_IN_MEETING_SCENE);
            String disagree = AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str);
            String agree = AppUtils.getContext().getString(R.string.velsaren_record_end);
            ButtonConfig.ButtonClickCallback dismissDialogClickCallback =
                new DismissDialogClickListener(this);
            ButtonConfig.ButtonClickCallback stopRecordClickCallback =
                new StopRecordClickListener(this);
            stopRecordDialog =
                inMeetingView.createDialog(title, content, disagree, dismissDialogClickCallback,
                    agree, stopRecordClickCallback);
        }
    }

    /**
     * Routes panel commands. Example: a first start with confirmation enabled shows the start
     * dialog; the next start, with startRecordPromptShown true, records directly. Stop always
     * confirms, while pause and resume go straight to the SDK.
     */
    public final void handleRecordControl(CloudRecordType controlType) {
        if (controlType == CloudRecordType.CLOUD_RECORD_START) {
            if (startRecordPromptShown || ! ConfUI.isEnableConfConfirmRecord()) {
                onAgreeSelfRecord();
            } else {
                onClickStartRecord();
            }
        } else if (controlType == CloudRecordType.CLOUD_RECORD_STOP) {
            onClickStopRecord();
        } else {
            operateCloudRecord(controlType);
        }
    }

    /**
     * Each command gets its own CloudRecordCallback, so the result is read for that command's
     * type.
     */
    public final void operateCloudRecord(CloudRecordType controlType) {
        CloudRecordCallback recordCallback = new CloudRecordCallback(controlType);
        SdkCallback<CloudRecordType> loginSdkCallback = new SdkCallbackWrapper<>(recordCallback);
        NativeSDK.getConfCtrlApi().operateCloudRecord(controlType, false, loginSdkCallback);
    }

    public final void reportRecordEvent(String page, String action) {
        Injection.getNotificationProvider().addUserClick(page, action, null);
    }

    /**
     * When the notice is refused, hands off to inMeetingView.showCameraError.
     */
    public final void notifyRecordDisagreed() {
        if (inMeetingView != null) {
            inMeetingView.showCameraError();
        }
    }

    /**
     * Result handler for one cloud record command. It keeps the started-by-self flag in
     * RecordInfoCache, which suppresses the notice for recordings this user started.
     */
    class CloudRecordCallback implements RemindableSdkCallback<CloudRecordType> {
        private CloudRecordType type;

        CloudRecordCallback(CloudRecordType recordType) {
            type = recordType;
        }

        @Override
        public void onSuccess(CloudRecordType cloudRecordType) {
            if (inMeetingView != null) {
                // Start or resume shows a confirmation toast and marks the recording as started by
                // this user.
                if (type == CloudRecordType.CLOUD_RECORD_START
                    || type == CloudRecordType.CLOUD_RECORD_CONTINUE) {
                    inMeetingView.showHostMessage(AppUtils.getContext().getString(R.string.velsaren_tips_start_record), 2000,
                        Gravity.CENTER);
                    RecordInfoCache.getInstance().setStartCloudRecordBySelf(true);
                    return;
                }
            }
            // Stop or pause clears the self flag, so a recording later started by someone else
            // prompts again.
            if (type == CloudRecordType.CLOUD_RECORD_STOP
                || type == CloudRecordType.CLOUD_RECORD_PAUSE) {
                RecordInfoCache.getInstance().setStartCloudRecordBySelf(false);
            }
        }

        @Override
        public void onFailed(SDKERR sdkerr) {
            CrashReporter.reportWarning(TAG, "operateCloudRecord failed: " + sdkerr);
        }

        @Override
        public void onRemind(@NonNull SDKERR sdkerr) {
            // The message comes from ErrorMessageMapper. A scheduling failure picks one of two
            // resource messages by admin type, and an empty result falls back to the common
            // failure text.
            if (inMeetingView != null) {
                String content = ErrorMessageMapper.getErrorMessage(sdkerr);
                if (sdkerr == SDKERR.CMS_RECORD_SHEDULE_FAIL) {
                    CorpConfigParam corpConfig =
                        NativeSDK.getLoginApi().getCorpConfigInfo();
                    // Default or normal admin types count as admin; a null corp config counts as
                    // not admin.
                    boolean isSelfAdmin = corpConfig != null
                        && (corpConfig.getAdminType() == AdminType.ADMIN_DEFAULT
                        || corpConfig.getAdminType() == AdminType.ADMIN_NORMAL);
                    int messageResId = isSelfAdmin
                        ? R.string.velsaren_insufficient_recording_resources
                        : R.string.velsaren_insufficient_record_resources;
                    content = AppUtils.getContext().getString(messageResId);
                }
                if (TextUtils.isEmpty(content)) {
                    content =
                        AppUtils.getContext().getString(R.string.velsaren_record_failed_common_tips);
                }
                inMeetingView.showHostMessage(content, 2000,
                    Gravity.CENTER);
            }
        }
    }
}
