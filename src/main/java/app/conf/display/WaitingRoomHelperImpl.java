/*
 * Keeps the in-meeting view in step with the conference waiting room: a count badge on the
 * participants menu, a prompt dialog when the waiting list changes, and admitting a waiting
 * attendee through the SDK. onStart and onStop register and remove a conf-state callback whose
 * waiting-list notifications feed handleWaitingListChanged. checkLeaveOrStayInConf replays the
 * current list on demand. ConfUIConfig's view count holds the list size of the last prompt, and
 * its allow-speak flag works as a "no more reminders" switch. A main-looper handler calls
 * showStateChange, the call this code uses to hide the prompt, five seconds after each prompt.
 */
package app.conf.display;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.avatar.ParticipantFilter;
import app.conf.view.ConfView;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogConfig;
import app.dialog3.TipsType;
import errormsg.ErrorMessageMapper;
import app.log3.CrashReporter;
import app.util3.StringUtil;
import com.huawei.velsaren.presentation.view.component.ConfToolbar;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import ui.dialog.Checkable;

import java.util.List;

public class WaitingRoomHelperImpl implements ProjectionPresenterContract {
    public static final String TAG = "WaitingRoomHelperImpl";
    public ConfView view;
    /**
     * Bound to the main looper, so the view call runs on the UI thread. dispatchMessage is
     * overridden directly, so every message ends here, and only what == 0 with an attached view
     * acts.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 0 && view != null) {
                view.showStateChange(TipsType.WAITING_ROOM_ADMIT);
            }
        }
    };
    /**
     * Only waiting-list changes are handled. The callback is registered in onStart and removed in
     * onStop, so notifications arrive only between the two.
     */
    public ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onWaitingListChanged(AttendeeList waitingInfo) {
            handleWaitingListChanged(waitingInfo);
        }
    };

    public WaitingRoomHelperImpl(ConfView view) {
        this.view = view;
    }

    @Override
    public void checkLeaveOrStayInConf() {
        // Refreshes the badge first, whatever the waiting-role state.
        onProjectionEnded();
        List<AttendeeInfo> waitRoom = NativeSDK.getConfStateApi().getWaitingList();
        if (waitRoom != null) {
            CrashReporter.reportInfo(TAG,
                    "returnConfInitData ConfUIConfig WaitingCount is: " + ConfUIConfig.getInstance().getViewCount() + ", Now WaitingCount is: " + waitRoom.size());
            // Syncs the stored count to the current list, so an unchanged list raises no prompt
            // through the normal change path.
            ConfUIConfig.getInstance().setViewCount(waitRoom.size());
        }
        if (ConfUIConfig.getInstance().isWaitingRole() && waitRoom != null) {
            CrashReporter.reportInfo(TAG, "returnConfInitData show waiting dialog.");
            AttendeeList dataInfo = new AttendeeList().setAttendeeInfos(waitRoom).setAttendeeSize(waitRoom.size());
            // Zeroed just before the replay so the same-size check cannot suppress it. For
            // example, with 3 waiting the count goes 3 then 0, the replay sees 0 ≠ 3 and shows the
            // dialog, and the count ends at 3 again.
            ConfUIConfig.getInstance().setViewCount(0);
            handleWaitingListChanged(dataInfo);
            // Cleared afterwards, so each time the role flag is set it triggers a single replay.
            ConfUIConfig.getInstance().setWaitingRole(false);
        }

    }

    @Override
    public void onProjectionEnded() {
        // With no participants menu there is no badge to update.
        if (!ConfToolbar.hasParticipantsMenuItem()) {
            CrashReporter.reportInfo(TAG, " no ParticipantMenu");
            return;
        }
        List<AttendeeInfo> waitingList = NativeSDK.getConfStateApi().getWaitingList();
        if (waitingList == null) {
            CrashReporter.reportInfo(TAG, " updateWaitingCountView waitingList is null!");
            return;
        }
        int size = waitingList.size();
        String waitingCount = "";
        // Badge text: 1–99 shows the number, more than 99 shows "99+" (150 shows "99+"), and 0
        // leaves it empty.
        if (size <= 99 && size > 0) {
            waitingCount = String.valueOf(size);
        } else if (size > 99) {
            waitingCount = "99+";
        }
        view.setAttendeeMenuBadge(waitingCount);
    }

    @Override
    public void onStop() {
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
    }

    @Override
    public void onStart() {
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
    }

    /**
     * Asks the SDK to admit one waiting attendee, optionally turning on auto-admit. Success and
     * failure are only logged, and only a reminder reaches the user, as a toast.
     */
    public final void allowWaitingEnter(int userId, boolean enableAutoAllow) {
        CrashReporter.reportInfo(TAG, "allowWaitingEnter start. userId = " + userId
                + ", enableAutoAllow = " + enableAutoAllow);
        RemindableSdkCallback<Void> permitResult =
                new RemindableSdkCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        CrashReporter.reportInfo(TAG, "allowWaitingEnter onSuccess.");
                    }

                    @Override
                    public void onFailed(SDKERR code) {
                        CrashReporter.reportInfo(TAG, "allowWaitingEnter onFailed. retCode = " + code);
                    }

                    @Override
                    public void onRemind(@NonNull SDKERR code) {
                        String errorMsg = ErrorMessageMapper.getErrorMessage(code);
                        // A confctrl timeout, or an error with no mapped message, falls back to
                        // the generic fail-to-admit string.
                        if (code == SDKERR.SDK_CONFCTRL_TIMEOUT || TextUtils.isEmpty(errorMsg)) {
                            errorMsg = AppUtils.getContext().getString(R.string.velsaren_waiting_room_fail_to_admit_guest);
                        }
                        if (view != null) {
                            view.showToast(errorMsg, 2000, 17);
                        }
                    }
                };
        NativeSDK.getConfCtrlApi().allowWaitingAttendeeEnter(userId, enableAutoAllow, new SdkCallbackWrapper<>(permitResult));
    }

    /**
     * The left button runs onViewWaitingRoom and the right button runs onAdmitClick, and both
     * capture the same waitingInfo snapshot. The dialog is cancelable only when isCheckBoxChecked
     * is true, which the caller sets for a single attendee.
     */
    public final DialogConfig buildWaitingDialog(AttendeeList waitingInfo, String waitingTip, String leftButtonText, String rightButtonText,
                                                 boolean isCheckBoxChecked) {
        DialogConfig waitingDialog = new DialogConfig.Builder()
                .setTitle(waitingTip)
                .setType(TipsType.WAITING_ROOM_ADMIT)
                .setCancelable(isCheckBoxChecked)
                .addButton(new ButtonConfig(leftButtonText, (dialog, button, index) -> onViewWaitingRoom(waitingInfo, dialog, button, index)))
                .addButton(new ButtonConfig(rightButtonText, (dialog, button, index) -> onAdmitClick(waitingInfo, dialog, button, index)))
                .build();
        return waitingDialog;
    }

    public void handleWaitingListChanged(AttendeeList waitingInfo) {
        // Decides whether a waiting-list change deserves a prompt. Every change refreshes the
        // badge, but a new dialog appears only when the list is non-empty, reminders are on, a
        // participants menu exists, and the size differs from the last prompt.
        CrashReporter.reportInfo(TAG, " handleWaitingListChanged start. "
                + " waitingInfo size = " + waitingInfo.getAttendeeSize()
                + ", isNoMoreNotify = " + ConfUIConfig.getInstance().isAllowSpeak());
        onProjectionEnded();
        // Hides any prompt and stops. The stored count is reset only for an exact size of zero, so
        // the next non-empty list counts as a change.
        if (waitingInfo.getAttendeeSize() <= 0 || ConfUIConfig.getInstance().isAllowSpeak()
                || !ConfToolbar.hasParticipantsMenuItem()) {
            CrashReporter.reportInfo(TAG, " handleWaitingListChanged list size is empty or isNoMoreNotify = true! or no ParticipantMenu");
            if (waitingInfo.getAttendeeSize() == 0) {
                ConfUIConfig.getInstance().setViewCount(waitingInfo.getAttendeeSize());
            }
            if (view != null) {
                view.showStateChange(TipsType.WAITING_ROOM_ADMIT); // 隐藏
            }
            return;
        }
        // Only the size is compared: a list going from 2 people to 2 different people raises no
        // new prompt.
        if (ConfUIConfig.getInstance().getViewCount() == waitingInfo.getAttendeeSize()) {
            CrashReporter.reportInfo(TAG, " handleWaitingListChanged list size same to last, size is : " + waitingInfo.getAttendeeSize());
            return;
        } else {
            ConfUIConfig.getInstance().setViewCount(waitingInfo.getAttendeeSize());
        }

        String waitingTip;
        String admitBut;
        String viewBut;
        boolean isCheckBoxChecked;
        // One attendee gets a named tip with view and admit buttons. Several get a count tip with
        // "don't show again" on the left and view on the right.
        if (waitingInfo.getAttendeeSize() == 1) {
            AttendeeBaseInfo info = waitingInfo.getAttendeeInfos().get(0);
            String name = ParticipantFilter.abbreviateText(DisplayNameUtil.getDisplayName(info));
            waitingTip = String.format(AppUtils.getContext().getString(R.string.velsaren_waiting_room_placeholder_is_in_waiting_room), name);
            viewBut = AppUtils.getContext().getString(R.string.velsaren_waiting_room_view);
            admitBut = AppUtils.getContext().getString(R.string.velsaren_waiting_room_admit);
            isCheckBoxChecked = true;
        } else {
            waitingTip = String.format(AppUtils.getContext().getString(R.string.velsaren_waiting_room_placeholder_people_are_in_waiting_room),
                    waitingInfo.getAttendeeSize());
            viewBut = AppUtils.getContext().getString(R.string.velsaren_waiting_room_dont_show_again);
            admitBut = AppUtils.getContext().getString(R.string.velsaren_waiting_room_view);
            isCheckBoxChecked = false;

        }
        // The tip can hold an attendee's display name, so it is masked before logging.
        CrashReporter.reportInfo(TAG, " handleWaitingListChanged.  showText = " + StringUtil.maskSensitive(waitingTip));
        DialogConfig dialogConfig = buildWaitingDialog(waitingInfo, waitingTip, viewBut, admitBut, isCheckBoxChecked);
        view.showMeetingStatus(dialogConfig);
        if (handler != null) {
            // Any pending timeout is removed first, so each new prompt gets its full 5000 ms
            // before the handler hides it.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    }

    /**
     * Left button. With one attendee it sets the breakout-allowed flag and opens the waiting room.
     * With several it turns reminders off. Either way the prompt is hidden afterwards.
     */
    private void onViewWaitingRoom(AttendeeList waitingInfo, Dialog dialog, Button button, int index) {
        if (waitingInfo.getAttendeeSize() == 1) {
            if (view != null) {
                ConfUIConfig.getInstance().setBreakoutAllowed(true);
                view.showWaitingRoom();
            }
            // Logged even when no view is attached and the waiting room was not opened.
            Injection.getNotificationProvider().addUserClick("InMeeting", "check_waiting_room", null);
        } else {
            // handleWaitingListChanged reads this flag as "no more notify".
            ConfUIConfig.getInstance().setAllowSpeak(true);
            Injection.getNotificationProvider().addUserClick("InMeeting", "no_more_reminder", null);
        }
        view.showStateChange(TipsType.WAITING_ROOM_ADMIT);
    }

    /**
     * Right button. With one attendee it admits that attendee, turning on auto-admit only if the
     * dialog is Checkable and checked. With several it opens the waiting room.
     */
    private void onAdmitClick(AttendeeList waitingInfo, Dialog dialog, Button button, int index) {
        if (waitingInfo.getAttendeeSize() == 1) {
            boolean enableAutoAllow;
            if (dialog instanceof Checkable && ((Checkable)dialog).isChecked()) {
                enableAutoAllow = true;
            } else {
                enableAutoAllow = false;
            }
            // Uses the user id from the snapshot captured when the dialog was built, not a freshly
            // fetched list.
            allowWaitingEnter(waitingInfo.getAttendeeInfos().get(0).getUserId(), enableAutoAllow);
            Injection.getNotificationProvider().addUserClick("InMeeting", "admit", null);

        } else {
            if (view != null) {
                ConfUIConfig.getInstance().setBreakoutAllowed(true);
                view.showWaitingRoom();
            }
            Injection.getNotificationProvider().addUserClick("InMeeting", "check_waiting_room", null);
        }
        // Hides the prompt after either branch.
        view.showStateChange(TipsType.WAITING_ROOM_ADMIT);
    }
}
