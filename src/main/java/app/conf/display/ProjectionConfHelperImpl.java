/*
 * Decides what happens when screen projection stops. dismissPrompt leaves at once if another share
 * is active, otherwise it asks whether to leave or stay. onEndProjectionCancelled uses the
 * attendee count to either end the projection or ask whether to end it or switch into a normal
 * meeting; the button listeners call back into onEndProjectionModeSelected or
 * switchProjectionToConf. hideEndProjectionPrompt subscribes to ConfMsgHandler's projection-start
 * key and showEndProjectionPrompt unsubscribes. That key, and onResume in aux-share mode, consume
 * a sticky ProjectionStartedEvent and either dismiss the view's dialog or offer a share-later
 * dialog.
 */
package app.conf.display;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.EndProjectionConfMode;
import com.huawei.hwmsdk.enums.ProjectionRole;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.List;

import app.avatar.ProjectionConfUtil;
import uievent.ProjectionStartedEvent;
import app.conf.view.ConfView;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfShareHelper;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.event.EventListener;
import app.log3.CrashReporter;

import org.greenrobot.eventbus.EventBus;

/**
 * ProjectionConfHelperImpl
 */
public class ProjectionConfHelperImpl implements EndProjectionView, EventListener {

    private static final String TAG = "ProjectionConfHelperImpl";

    /**
     * Key matched in handle and also used by registerListener, so both sites must change together.
     */
    private static final int INND_KEY_REGISTER_ONE_SCREEN_PROJECTION_EVENT_CALLBACK = 200009;

    /**
     * Set by the constructor and nulled by destroy; handleStartProjectionEvent null-checks it
     * before use.
     */
    public ConfView projectionView;

    public ProjectionConfHelperImpl(ConfView projectionView) {
        this.projectionView = projectionView;
    }

    // 停止投屏时，提示离会或者继续会议
    @Override
    public void dismissPrompt() {
        // With another share active, no dialog is shown and the local user leaves the conference
        // immediately.
        if (ConfShareHelper.isShareActive()) {
            CrashReporter.reportInfo(TAG, "checkLeaveOrStayInConf other is sharing, just leave");
            NativeSDK.getConfCtrlApi().leaveConf(null);
            return;
        }
        CrashReporter.reportInfo(TAG, "checkLeaveOrStayInConf show StayInConfDialog");
        ConfUIConfig.getInstance().setRecording(true);
        // Arguments pair text with listener: the leave button gets LeaveConfClickListener, the
        // stay button StayInConfClickListener, and both receive this helper.
        ConfUI.getDialogFactory().createConfirmDialog(
                AppUtils.getContext().getString(R.string.velsaren_share_stopped),
                AppUtils.getContext().getString(R.string.velsaren_share_stopped_and_stay_in_meeting),
                AppUtils.getContext().getString(R.string.velsaren_pop_item_leave_conf),
                new LeaveConfClickListener(this),
                AppUtils.getContext().getString(R.string.velsaren_stay_in_meeting),
                new StayInConfClickListener(this),
                AppUtils.getContext());
    }

    // 结束投屏
    @Override
    public void onEndProjectionModeSelected(EndProjectionConfMode mode) {
        CrashReporter.reportInfo(TAG, "justEndProjectionConf mode:" + mode);
        // The call is asynchronous and both callbacks only log, so a failure is not retried or
        // shown to the user.
        NativeSDK.getConfCtrlApi().endProjectionConf(mode, new SdkCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, "endProjectionConf success");
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportInfo(TAG, "endProjectionConf failed:" + sdkerr);
            }
        });
    }

    @Override
    public void onEndProjectionCancelled() {
        // 结束投屏时，提示离会或者切换到会议
        boolean isShowStartConfTip = false;
        // The prompt is chosen only when more than two attendees are listed; a null list counts as
        // no prompt. For example, 3 attendees open the dialog, while 2 go straight to the
        // two-member end mode.
        List<AttendeeInfo> attendeeList = NativeSDK.getConfStateApi().getAttendeeList();
        if (attendeeList != null && attendeeList.size() > 2) {
            isShowStartConfTip = true;
        }
        CrashReporter.reportInfo(TAG, "checkEndOrStartConf isShowStartConfTip " + isShowStartConfTip);

        if (isShowStartConfTip) {
            // Same shortcut as dismissPrompt: with another share active the user leaves instead of
            // being asked.
            if (ConfShareHelper.isShareActive()) {
                CrashReporter.reportInfo(TAG, "checkEndOrStartConf other is sharing, just leave");
                NativeSDK.getConfCtrlApi().leaveConf(null);
                return;
            }

            // Computed once and handed to the listener, so the first button's text and its click
            // action use the same value.
            boolean hasNormalAttendee = hasNormalAttendee();
            ConfUI.getDialogFactory().createConfirmDialog(
                    AppUtils.getContext().getString(R.string.velsaren_share_stopped),
                    AppUtils.getContext().getString(R.string.velsaren_share_stopped_and_switch_to_conf),
                    AppUtils.getContext().getString(hasNormalAttendee ? R.string.velsaren_no_more_meetings :
                            R.string.velsaren_pop_item_leave_conf),
                    new NoMoreMeetingsClickListener(this, hasNormalAttendee),
                    AppUtils.getContext().getString(R.string.velsaren_app_create_meeting),
                    new StartMeetingClickListener(this),
                    AppUtils.getContext());
        } else {
            // Two or fewer attendees, or no list at all, end the projection without asking.
            onEndProjectionModeSelected(EndProjectionConfMode.END_PROJECTION_MODE_BY_SENDER_WITH_TWO_MEMBERS);
        }
    }

    /**
     * Static entry called from StartMeetingClickListener; it only forwards to the instance method.
     */
    public static void switchProjectionToConf(ProjectionConfHelperImpl helper) {
        helper.switchProjectionToConf2();
    }

    public final void switchProjectionToConf2() {
        // The switch result is only logged, as info on success and as a warning on failure.
        NativeSDK.getConfCtrlApi().switchProjectionToConf(new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, "switchProjectionToConf success");

            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                CrashReporter.reportWarning(TAG, "switchProjectionToConf failed:" + sdkerr);

            }
        });
    }

    /**
     * Stops at the first non-null attendee whose projection role is CONF_PROJECTION_TYPE_DEFAULT.
     * A null or empty list, or one holding only nulls or other roles, yields false, and the result
     * is logged on every call.
     */
    public final boolean hasNormalAttendee() {
        boolean hasNormalAttendee = false;
        List<AttendeeInfo> attendeeList = NativeSDK.getConfStateApi().getAttendeeList();
        if (attendeeList != null) {
            for (AttendeeInfo attendeeInfo : attendeeList) {
                if (attendeeInfo != null
                        && attendeeInfo.getProjectionRole()
                        == ProjectionRole.CONF_PROJECTION_TYPE_DEFAULT) {
                    hasNormalAttendee = true;
                    break;
                }
            }
        }
        CrashReporter.reportInfo(TAG, "checkEndOrLeaveConf hasNormalAttendee:" + hasNormalAttendee);
        return hasNormalAttendee;
    }

    @Override
    public void showEndProjectionPrompt() {
        // While the end prompt is shown, projection-start notifications are not delivered here
        // until hideEndProjectionPrompt registers again.
        unRegisterListener();
    }

    @Override
    public void hideEndProjectionPrompt() {
        registerListener();
    }

    @Override
    public void destroy() {
        // After this, start events take the share-later branch, because the dismiss path needs a
        // non-null view.
        projectionView = null;
    }

    @Override
    public void onResume() {
        // A pending sticky start event is processed on resume only when the data conference
        // reports aux-share mode.
        if (DataConfSDK.getPrivateDataConfApi().isAuxShareMode()) {
            handleStartProjectionEvent();
        }
    }

    @Override
    public void handle(int indKey, Object data) {
        // Only the registered projection key acts; any other key is logged and ignored.
        switch (indKey) {
            case INND_KEY_REGISTER_ONE_SCREEN_PROJECTION_EVENT_CALLBACK:
                handleStartProjectionEvent();
                break;
            default:
                CrashReporter.reportEvent(TAG, "receive other msg,indKey:" + indKey);
                break;
        }
    }


    public final void handleStartProjectionEvent() {
        // 从OnResume或者投屏事件到来
        if (EventBus.getDefault().removeStickyEvent(ProjectionStartedEvent.class) != null) {
            // Nothing happens unless the aux-share lock is set; the stay, start-meeting and
            // share-later buttons clear that lock.
            if (ConfUIConfig.getInstance().isAuxShareLocked()) {
                CrashReporter.reportInfo(TAG, "receive StartProjectionEvent");
                // If sharing can start and the view still exists, its dialog is dismissed and no
                // prompt appears. Every other locked case, including a null view, shows the
                // share-later dialog.
                if (ProjectionConfUtil.canStartShare()) {
                    if (projectionView != null) {
                        projectionView.dismissDialog();
                        return;
                    }
                }
                showShareLaterDialog();
            }
        }
    }

    public void showShareLaterDialog() {
        CrashReporter.reportInfo(TAG, "showShareLaterDialog");
        // The stay button only clears the aux-share lock; the reject button leaves the conference.
        ConfUI.getDialogFactory().createConfirmDialog(
                AppUtils.getContext().getString(R.string.velsaren_someone_is_sharing),
                AppUtils.getContext().getString(R.string.velsaren_someone_is_sharing_try_later),
                AppUtils.getContext().getString(R.string.velsaren_stay_in_meeting),
                new StayShareLaterClickListener(this),
                AppUtils.getContext().getString(R.string.velsaren_invited_to_share_reject),
                new RejectShareClickListener(this),
                AppUtils.getContext());
    }

    public void registerListener() {
        // The instance is logged so registrations and removals can be matched per helper.
        CrashReporter.reportInfo(TAG, " registerListenerService " + this);
        ConfMsgHandler.getInstance().addListener(INND_KEY_REGISTER_ONE_SCREEN_PROJECTION_EVENT_CALLBACK, this);
    }

    public void unRegisterListener() {
        CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
        ConfMsgHandler.getInstance().removeListener(this);
    }
}
