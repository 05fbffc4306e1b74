/*
 * Builds the list of people a participant can pick for a private chat in the main meeting. While
 * attached it keeps copies of the attendee list and the audience list, which the state callbacks
 * update. refreshList puts an "everyone" entry first and drops entries the current chat permission
 * does not allow. It then picks a message and hands the result to the base class. When the chat
 * permission changes, non-hosts have their chat target checked again before the list is rebuilt.
 */
package chat.presenter;

import app.confinfo.ConfMode;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;

import conf.chat.ConfAttendee;
import conf.ui.PrivateChatManager;

import java.util.ArrayList;
import java.util.List;

public class MeetingPrivateListPresenter extends AttendeePresenterBase {
    private static final String TAG = "MeetingPrivateListPresenter";
    /**
     * Kept between callbacks, so a change to one list can rebuild the view with the last known
     * copy of the other.
     */
    private final List<AttendeeInfo> attendees = new ArrayList<>();
    private final List<AttendeeInfo> audience = new ArrayList<>();

    @Override
    public void onAttached() {
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        // Loads the current lists on attach, because the callback registered above only reports
        // later changes.
        updateAttendees(NativeSDK.getConfStateApi().getAttendeeList());
        updateAudience(NativeSDK.getConfStateApi().getAudienceList());
        refreshList(attendees, audience);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onDetached() {
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
    }

    private final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {

        @Override
        public void onAttendeeListChanged(AttendeeList attendeeList) {
            updateAttendees(attendeeList.getAttendeeInfos());
            refreshList(attendees, audience);
        }

        @Override
        public void onAudienceListChanged(AttendeeList audienceList) {
            updateAudience(audienceList.getAttendeeInfos());
            // The audience is shown only to webinar hosts, so for anyone else the copy is updated
            // but the view is not rebuilt.
            if (isWebinar() && isHost()) {
                refreshList(attendees, audience);
            }
        }

        @Override
        public void onChatPermissionChanged(final ChatPermission chatPermission) {
            // Hosts and co-hosts return here, so a permission change neither changes their target
            // nor rebuilds their list.
            if (isHost()) {
                return;
            }
            if (PrivateChatManager.isSelfInMute()) {
                requestDataRefresh();
            }
            resetChatTargetIfNeeded();
            refreshList(attendees, audience);
        }
    };

    private static boolean isWebinar() {
        return ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
    }

    private static boolean isHost() {
        final ConfRole role = ConfUIConfig.getInstance().getSelfRole();
        return role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST;
    }

    private void resetChatTargetIfNeeded() {
        // A muted user gets a full target reset. Otherwise the target is only replaced with the
        // "none" entry when the new permission no longer allows it.
        if (PrivateChatManager.isSelfInMute()) {
            PrivateChatManager.INSTANCE.resetChatTarget();
        } else {
            if (!PrivateChatManager.INSTANCE.isValidityTargetInPermission(
                    PrivateChatManager.INSTANCE.getPrivateChatTarget())) {
                PrivateChatManager.INSTANCE.setPrivateChatTarget(PrivateChatManager.INSTANCE.getNone());
            }
        }
    }

    private void updateAttendees(List<AttendeeInfo> attendeeInfoList) {
        // A null list keeps the previous contents instead of clearing them.
        if (attendeeInfoList != null) {
            attendees.clear();
            attendees.addAll(attendeeInfoList);
        }
    }

    private void updateAudience(List<AttendeeInfo> audienceList) {
        if (audienceList != null) {
            audience.clear();
            audience.addAll(audienceList);
        }
    }

    /**
     * The parameters shadow the fields of the same names; callers pass those fields.
     */
    private void refreshList(List<AttendeeInfo> attendees, List<AttendeeInfo> audience) {
        CrashReporter.reportInfo(TAG, " updateList.");
        final List<AttendeeInfo> data = new ArrayList<>();
        if (attendees != null) {
            data.addAll(attendees);
        }
        if (isWebinar() && isHost()) {
            if (audience != null) {
                data.addAll(audience);
            }
        }
        final List<AttendeeInfo> filter = new ArrayList<>();
        final ConfAttendee everyone = PrivateChatManager.INSTANCE.getEveryone();
        // "Everyone" is always put at index 0 and is checked against the permission like any other
        // entry.
        data.add(0, everyone);
        int hostCount = 0;
        for (AttendeeInfo attendeeInfo : data) {
            if (PrivateChatManager.INSTANCE.isValidityTargetInPermission(attendeeInfo)) {
                filter.add(attendeeInfo);
            }
            // Hosts are counted across all entries, whether or not they pass the permission check.
            if (ConfRoleUtil.isHostOrCohost(attendeeInfo)) {
                hostCount = hostCount + 1;
            }
        }
        // Private-only chat with hosts present, none of whom is a valid target
        final boolean isOnlyHost = PrivateChatManager.getCurrentChatPermission()
                == ChatPermission.CHAT_PERMISSION_PRIVATE_ONLY
                && (hostCount != 0 && filter.isEmpty());
        // For example, under private-only chat with 2 hosts and no allowed entry, isOnlyHost is
        // true: no refresh is requested and the "unable host" text is chosen. An empty result with
        // no hosts requests a refresh.
        if (filter.isEmpty() && !isOnlyHost) {
            requestDataRefresh();
        }
        final int resId = isOnlyHost ? R.string.velsaren_dm_unable_host : R.string.velsaren_no_search;
        String text = AppUtils.getContext().getString(resId);
        // The message is set on every rebuild, even when the filtered list is not empty.
        showMessage(text);
        showAttendees(filter);
    }
}
