/*
 * Decides which chat tabs a ConferenceView shows, based on waiting-room state, and shows hints
 * when a private-chat target stops being reachable. The view is held through WeakReferenceHolder,
 * and each method that uses it checks hasValue first. attachView registers a conference-state
 * callback and a PrivateChatManager observer, and clear removes both, so the two calls must be
 * paired. Waiting-room, join-status, role and waiting-list events all lead to updateTabLayout.
 * Permission changes reset the chat target for non-hosts.
 */
package chat.presenter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conference.util.DisplayNameUtil;
import app.log3.CrashReporter;
import app.ref.WeakReferenceHolder;

import chat.filter.ChatAvailability;
import chat.view.ConferenceView;
import chat.view.PairSelectionListener;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.jni.IHwmConfState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;

import conf.chat.ConfAttendee;
import conf.ui.PrivateChatManager;
import conf.ui.SpecialAttendeeChecker;

import java.util.List;

public class PrivateChatSelectPresenter extends WeakReferenceHolder<ConferenceView>
        implements PairSelectionListener {

    private static final String TAG = "PrivateChatSelectPresenter";

    private final ConfStateNotifyCallback callback = new ConfStateNotifyCallback() {
        @Override
        public void onChatPermissionChanged(ChatPermission chatPermission) {
            CrashReporter.reportInfo(TAG, "onChatPermissionChanged.");
            // Hosts and co-hosts are skipped, so their tabs and chat target stay as they are.
            if (ConfRoleUtil.isSelfHostOrCohost()) {
                return;
            }
            if (PrivateChatManager.isSelfInMute()) {
                // For a muted user the view's onCancel runs before the target is reset.
                showPrivateTabs();
            }
            resetChat();
        }

        @Override
        public void onConfIsOpenWaitingRoomChanged(boolean isOpenWaitingRoom) {
            CrashReporter.reportInfo(TAG, "onConfIsOpenWaitingRoomChanged.");
            updateTabLayout();
        }

        @Override
        public void onJoinStatusChanged(JoinStatusType joinStatusType) {
            CrashReporter.reportInfo(TAG, "onJoinStatusChanged.");
            updateTabLayout();
        }

        @Override
        public void onSelfRoleChanged(ConfRole selfRole) {
            CrashReporter.reportInfo(TAG, "onSelfRoleChanged.");
            updateTabLayout();
        }

        @Override
        public void onWaitingListChanged(AttendeeList attendeeList) {
            CrashReporter.reportInfo(TAG, "onWaitingListChanged.");
            updateTabLayout();
        }
    };

    @Override
    public void onPairSelected(ConfAttendee former, ConfAttendee later) {
        if (!hasValue()) {
            return;
        }
        // A hint is considered only when the chat moves from a regular attendee to a non-regular
        // entry, with the regular attendee as the subject.
        if (SpecialAttendeeChecker.isRegularAttendee(former)
                && !SpecialAttendeeChecker.isRegularAttendee(later)) {
            showNoChatHint(former);
        }
    }

    @Override
    public void clear() {
        super.clear();
        CrashReporter.reportInfo(TAG, "detachView.");
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(callback);
        PrivateChatManager.INSTANCE.removeObserver(this);
    }

    public void attachView(ConferenceView view) {
        super.set(view);
        CrashReporter.reportInfo(TAG, "attachView.");
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(callback);
        PrivateChatManager.INSTANCE.addObserver(this);
    }

    private void showPrivateTabs() {
        if (!hasValue()) {
            return;
        }
        get().onCancel();
    }

    private void showNoChatHint(AttendeeInfo attendee) {
        // No hint while the earlier target is still allowed under the current permission.
        if (PrivateChatManager.INSTANCE.isValidityTargetInPermission(attendee)) {
            return;
        }
        // The text stays empty unless the attendee has left the meeting, in which case nothing is
        // shown. This method calls get() without hasValue, so it relies on onPairSelected having
        // checked it.
        String text = "";
        boolean hasLeft = PrivateChatManager.hasLeftMeeting(attendee);
        String name = DisplayNameUtil.getDisplayName(attendee);
        if (hasLeft) {
            if (ConfRoleUtil.isWaitingRole(attendee)) {
                // An attendee who left while in the waiting-room role gets the waiting-room text;
                // anyone else gets the host-variant text. Both include the display name.
                text = AppUtils.getContext().getString(R.string.velsaren_chat_waitingroom_no_x, name);
            } else {
                text = AppUtils.getContext().getString(R.string.velsaren_waitingroom_chat_no_x_host, name);
            }
        }
        if (!TextUtils.isEmpty(text)) {
            get().onSelect(text, Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }

    private boolean hasWaitingList() {
        List<AttendeeInfo> attendees = NativeSDK.getConfStateApi().getWaitingList();
        // A null list counts as no waiting list, the same as an empty one.
        return attendees != null && attendees.size() > 0;
    }

    private boolean supportsWaitingRoom() {
        // Meeting info must exist and the server type must not be MCU; both this and the
        // conference's own waiting-room flag must hold.
        boolean supportsServer = NativeSDK.getConfStateApi().getMeetingInfo() != null
                && NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() != ConfServerType.MCU;
        boolean supportsConf = NativeSDK.getConfStateApi().getConfSupportWaitingRoom();
        return supportsServer && supportsConf;
    }

    public boolean isPrivateChatWaitingRoom() {
        // Public query: reports whether the current private-chat target has the waiting role.
        return ConfRoleUtil.isWaitingRole(PrivateChatManager.INSTANCE.getPrivateChatTarget());
    }

    private void resetChat() {
        // A muted user gets a full target reset. Otherwise the target becomes the "none" entry
        // only when the permission no longer allows it.
        if (PrivateChatManager.isSelfInMute()) {
            PrivateChatManager.INSTANCE.resetChatTarget();
        } else {
            if (!PrivateChatManager.INSTANCE.isValidityTargetInPermission(
                    PrivateChatManager.INSTANCE.getPrivateChatTarget())) {
                PrivateChatManager.INSTANCE.setPrivateChatTarget(PrivateChatManager.INSTANCE.getNone());
            }
        }
    }

    /**
     * Checked in order: self waiting, server support, open room for non-hosts or disabled chat,
     * then waiting-list presence (onConfirm) versus none (showMeetingChatOnly). A waiting user is handled
     * first and never reaches the support branch.
     */
    public void updateTabLayout() {
        CrashReporter.reportInfo(TAG, " updateTabLayout.");
        if (!hasValue()) {
            CrashReporter.reportNotice(TAG, " is View not Attach!");
            return;
        }
        if (ConfRoleUtil.isSelfWaiting()) {
            if (ChatAvailability.isChatEnabled()) {
                get().showWaitingRoomChatOnly();
            } else {
                showPrivateTabs();
            }
            return;
        }
        if (!supportsWaitingRoom()) {
            CrashReporter.reportNotice(TAG, " is not support waiting room!");
            get().showMeetingChatOnly();
            return;
        }
        // A closed waiting room, or an open one for a host with chat on, falls through to the list
        // check. For example, a co-host with chat on, an open room and 3 people waiting gets
        // onConfirm.
        if (isWaitingRoomOpen()) {
            if (!ConfRoleUtil.isSelfHostOrCohost() || !ChatAvailability.isChatEnabled()) {
                get().showMeetingChatOnly();
                return;
            }
        }
        if (hasWaitingList()) {
            get().onConfirm();
        } else {
            get().showMeetingChatOnly();
        }
    }

    private boolean isWaitingRoomOpen() {
        // Read from IHwmConfState on each call instead of from NativeSDK's state API.
        return IHwmConfState.getInstance().getConfIsOpenWaitingRoom();
    }
}
