package prinovia;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.SpeakerList;

import app.conf.view.ConfSpeakerView;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.dialog2.ConfUI;
import app.editdialog.EditDialog;
import app.log3.CrashReporter;
import errormsg.ErrorMessageMapper;
import menu.CameraItemSpec;
import menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The guests' attendee page's presenter (GuestFragment): the attendee, waiting and speaker lists
 * and the bottom bar's states from the conference state; mute and unmute all, hands, the host
 * role, calling, hanging up and removing an attendee, and the waiting room, through the meeting
 * SDK's conference control. Results come back through the callbacks beside it (MuteAllCallback,
 * UnmuteAllCallback, RequestChairmanCallback, RetrieveHostCallback, ConfControlFailCallback),
 * which reach the view through getView.
 */
public class GuestPresenter extends ParticipantAvatarPresenter<ConfSpeakerView> {
    public static final String TAG = GuestPresenter.class.getSimpleName();

    public GuestPresenter(ConfSpeakerView view) {
        super(view);
        CrashReporter.reportInfo(TAG, " new " + this);
    }

    /**
     * The conference's lists and the states the page's buttons show, pushed to the view as they
     * change; registered in onStart, removed in onRelease.
     */
    public final ConfStateNotifyCallback stateNotifyCallback = new ConfStateNotifyCallback() {
        @Override
        public void onAttendeeListChanged(AttendeeList attendeeList) {
            if (view != null && attendeeList != null) {
                view.onWaitingListUpdated(attendeeList.getAttendeeInfos());
            }
        }

        @Override
        public void onWaitingListChanged(AttendeeList waitingList) {
            if (view != null && waitingList != null) {
                view.onAttendeeListUpdated(waitingList.getAttendeeInfos());
            }
        }

        @Override
        public void onSpeakerListChanged(SpeakerList speakerList) {
            if (view != null && speakerList != null) {
                view.onSpeakersChanged(speakerList.getSpeakers());
            }
        }

        @Override
        public void onSelfRoleChanged(ConfRole confRole) {
            refreshButtons();
        }

        @Override
        public void onConfIsAllMutedChanged(boolean isAllMuted) {
            refreshButtons();
        }

        @Override
        public void onSelfHandupChanged(boolean isHandup) {
            refreshButtons();
        }

        @Override
        public void onConfHasHostChanged(boolean hasHost) {
            refreshButtons();
        }
    };

    @Override
    public void onStart() {
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(stateNotifyCallback);
    }

    /**
     * BaseAttendeeFragment calls it once the list view exists: the page is filled from the
     * conference's current state.
     */
    @Override
    public void onStop() {
        if (view == null) {
            return;
        }
        // The attendee pages take the conference's list through onWaitingListUpdated and the waiting
        // room's through onAttendeeListUpdated (InMeeting/UnJoined/InWaitingAttendeeFragment).
        view.onWaitingListUpdated(NativeSDK.getConfStateApi().getAttendeeList());
        view.onAttendeeListUpdated(NativeSDK.getConfStateApi().getWaitingList());
        view.onSpeakersChanged(NativeSDK.getConfStateApi().getSpeakerList());
        refreshButtons();
    }

    /**
     * The host and co-host get mute and unmute all; anyone else raises or lowers the hand, and
     * may request the host role when the conference has none (or take it back when allowed).
     */
    public final void refreshButtons() {
        if (view == null) {
            return;
        }
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean isHost = selfRole == ConfRole.ROLE_HOST || selfRole == ConfRole.ROLE_COHOST;
        boolean isHandup = NativeSDK.getConfStateApi().getSelfHandup();
        boolean canRetrieveHost = NativeSDK.getConfStateApi().getSelfHasRetrieveHostPermission();
        view.postSetMuteAllVisibility(isHost ? View.VISIBLE : View.GONE);
        view.postSetUnmuteAllVisibility(isHost ? View.VISIBLE : View.GONE);
        view.postSetMuteAllActivated(NativeSDK.getConfStateApi().getConfIsAllMuted());
        view.postSetHandsUpVisibility(!isHost && !isHandup ? View.VISIBLE : View.GONE);
        view.postSetHandsDownVisibility(!isHost && isHandup ? View.VISIBLE : View.GONE);
        view.postSetApplyChairVisibility(selfRole != ConfRole.ROLE_HOST
                && (canRetrieveHost || !NativeSDK.getConfStateApi().getConfHasHost()) ? View.VISIBLE : View.GONE);
        view.postSetApplyChairText(AppUtils.getContext().getString(canRetrieveHost
                ? R.string.velsaren_retrieve_host : R.string.velsaren_request_chairman));
    }

    public static String getTag() {
        return TAG;
    }

    public static ConfSpeakerView getView(GuestPresenter guestPresenter) {
        return guestPresenter.view;
    }

    /**
     * A host-role request that failed (a wrong host password, or a host already present): the
     * mapped error text, else the action name and the generic failure text.
     */
    public static void notifyRequestChairmanError(GuestPresenter guestPresenter, SDKERR error) {
        CrashReporter.reportInfo(TAG, "requestChairman failed, error: " + error);
        guestPresenter.showError(error, R.string.velsaren_request_chairman);
    }

    public static void notifyRetrieveHostTrack(GuestPresenter guestPresenter, boolean isSuccess) {
        guestPresenter.trackParticipantEvent("velsaren_retrieve_host", isSuccess);
    }

    public static void notifyConfControlFailed(GuestPresenter guestPresenter, SDKERR error) {
        CrashReporter.reportInfo(TAG, "conf control failed, error: " + error);
        guestPresenter.showError(error, R.string.velsaren_operation_failed);
    }

    public final void showError(SDKERR error, int actionResId) {
        String errorHint = ErrorMessageMapper.getErrorMessage(error);
        if (TextUtils.isEmpty(errorHint)) {
            errorHint = AppUtils.getContext().getString(actionResId);
            if (actionResId != R.string.velsaren_operation_failed) {
                errorHint += AppUtils.getContext().getString(R.string.velsaren_operation_failed);
            }
        }
        if (view != null) {
            view.showTip(errorHint, 2000, Gravity.CENTER);
        }
    }

    public void onMuteConfClick() {
        NativeSDK.getConfCtrlApi().muteConf(true, new SdkCallbackWrapper<>(new MuteAllCallback(this)));
        trackParticipantEvent("velsaren_mute_all", true);
    }

    public void onCancelMuteClick() {
        NativeSDK.getConfCtrlApi().muteConf(false, new SdkCallbackWrapper<>(new UnmuteAllCallback(this)));
        trackParticipantEvent("velsaren_cancel_mute_all", true);
    }

    public void onRaiseHandsClick() {
        setSelfHandsUp(true);
    }

    public void onLowerHandsClick() {
        setSelfHandsUp(false);
    }

    public final void setSelfHandsUp(boolean isHandsUp) {
        int userId = NativeSDK.getConfStateApi().getSelfConstantInfo().getUserId();
        NativeSDK.getConfCtrlApi().attendeeHandsup(userId, isHandsUp, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (view != null) {
                    view.showTip(AppUtils.getContext().getString(isHandsUp
                            ? R.string.velsaren_hands_up_tips : R.string.velsaren_hands_down_tips), 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportInfo(TAG, "attendeeHandsup failed, error: " + error);
            }

            @Override
            public void onRemind(SDKERR error) {
                if (view != null) {
                    view.showTip(AppUtils.getContext().getString(isHandsUp
                            ? R.string.velsaren_hands_up_fail : R.string.velsaren_hands_down_fail), 2000, Gravity.CENTER);
                }
            }
        }));
    }

    /**
     * Whoever may take the host role back (the conference's creator) does so at once; anyone
     * else is asked for the host password first.
     */
    public void onRequestChairmanClick() {
        if (NativeSDK.getConfStateApi().getSelfHasRetrieveHostPermission()) {
            NativeSDK.getConfCtrlApi().retrieveHost(new SdkCallbackWrapper<>(new RetrieveHostCallback(this)));
            return;
        }
        if (view != null) {
            view.postShowApplyChairDialog(AppUtils.getContext().getString(R.string.velsaren_request_chairman),
                    AppUtils.getContext().getString(R.string.velsaren_host_password_hint),
                    this::onApplyChairConfirmed);
        }
    }

    private void onApplyChairConfirmed(Dialog dialog, Button button, int index) {
        String password = ((EditDialog) dialog).getInputText();
        dialog.dismiss();
        NativeSDK.getConfCtrlApi().requestChairman(password, new SdkCallbackWrapper<>(new RequestChairmanCallback(this)));
    }

    /**
     * The bottom bar's more button: the self's two remaining actions, hands (up or down, by the
     * current state) and the host role (request, or release when the self is the host).
     */
    public void onBottomMoreClick(View view) {
        if (this.view == null) {
            return;
        }
        boolean isHandsUp = NativeSDK.getConfStateApi().getSelfHandup();
        boolean isHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        this.view.showSpeakerConfirm(AppUtils.getContext().getString(R.string.velsaren_more),
                AppUtils.getContext().getString(isHandsUp ? R.string.velsaren_put_hands_down : R.string.velsaren_handup),
                (dialog, button, index) -> {
                    dialog.dismiss();
                    setSelfHandsUp(!isHandsUp);
                },
                AppUtils.getContext().getString(isHost ? R.string.velsaren_release_chairman : R.string.velsaren_request_chairman),
                (dialog, button, index) -> {
                    dialog.dismiss();
                    if (isHost) {
                        NativeSDK.getConfCtrlApi().releaseChairman(new ConfControlFailCallback(this));
                    } else {
                        onRequestChairmanClick();
                    }
                });
    }

    /**
     * A waiting user is let in; an attendee in the conference gets the participant menu (ConfUI's
     * group source's participant items that apply to them), whose choice acts on them.
     */
    public void onParticipantItemClick(AttendeeInfo item, boolean isInWaitingRoom) {
        if (item == null) {
            return;
        }
        if (isInWaitingRoom) {
            allowWaitingEnter(item.getUserId(), false);
            return;
        }
        List<PopWindowItem> rows = new ArrayList<>();
        for (MenuItem menuItem : ConfUI.getDefaultGroupSource().getParticipantMenuItems()) {
            if (menuItem instanceof CameraItemSpec && ((CameraItemSpec) menuItem).isVisible(item)) {
                rows.add(createMenuItem(menuItem, item, item.getClientDeviceType()));
            }
        }
        showParticipantMenu(item, rows);
    }

    /**
     * Mute, unmute, remove (after asking), private chat (when the chat permission allows it) and
     * handing the host role over act here, the first three through the shared participant
     * actions; any other choice goes on to the host's result listener (onMenuItemClicked).
     */
    @Override
    public boolean handleMenuAction(PopWindowItem row, AttendeeInfo item) {
        String action = row.getPopWindowItemType();
        if ("CONF_CONTROL_MUTE".equals(action)) {
            muteAttendee2(item.getUserId(), true, item);
        } else if ("CONF_CONTROL_UNMUTE".equals(action)) {
            unmuteAttendee(item, item.getUserId());
        } else if ("CONF_CONTROL_REMOVE_PARTICIPANT".equals(action)) {
            confirmRemoveAttendee(DisplayNameUtil.getDisplayName(item), (dialog, button, index) -> dialog.dismiss(),
                    (dialog, button, index) -> {
                        dialog.dismiss();
                        removeParticipant(item);
                    });
        } else if ("CONF_CONTROL_TRANSFER_CHAIRMAN".equals(action)) {
            NativeSDK.getConfCtrlApi().grantHostRole(item.getUserId(), new ConfControlFailCallback(this));
        } else if ("CONF_CONTROL_PRIVATE_CHAT".equals(action)) {
            startPrivateChat(item);
        } else {
            return false;
        }
        return true;
    }

    public void allowAllWaitingEnter() {
        NativeSDK.getConfCtrlApi().allowAllWaitingAttendeeEnter(new ConfControlFailCallback(this));
    }

    public void removeAllFromWaitingRoom() {
        NativeSDK.getConfCtrlApi().removeAllWaitingAttendees(new ConfControlFailCallback(this));
    }

    /**
     * enableAutoAllow is the admit prompt's auto-admit checkbox (false from a plain admit).
     */
    public void allowWaitingEnter(int userId, boolean enableAutoAllow) {
        CrashReporter.reportInfo(TAG, "allowWaitingEnter userId = " + userId + ", enableAutoAllow = " + enableAutoAllow);
        NativeSDK.getConfCtrlApi().allowWaitingAttendeeEnter(userId, enableAutoAllow,
                new ConfControlFailCallback(this));
    }

    public void onCallAttendeeClick(AttendeeInfo attendeeInfo) {
        if (attendeeInfo != null) {
            NativeSDK.getConfCtrlApi().callAttendee(attendeeInfo.getUserId(),
                    new ConfControlFailCallback(this));
        }
    }

    public void onHangupClick(AttendeeInfo attendeeInfo) {
        if (attendeeInfo != null) {
            NativeSDK.getConfCtrlApi().hangupAttendee(attendeeInfo.getUserId(),
                    new ConfControlFailCallback(this));
        }
    }

    public void removeParticipant(AttendeeInfo attendeeInfo) {
        if (attendeeInfo != null) {
            NativeSDK.getConfCtrlApi().removeAttendee(attendeeInfo.getUserId(),
                    new SdkCallbackWrapper<>(new GuestRemoveAttendeeCallback(this, attendeeInfo.getNumber())));
        }
    }

    @Override
    public void onRelease() {
        CrashReporter.reportInfo(TAG, " onRelease " + this);
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(stateNotifyCallback);
        view = null;
    }
}
