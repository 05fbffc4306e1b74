/*
 * Builds the private-chat target list for the waiting room. Changes to host presence, the waiting
 * list and the waiting-room manager list all trigger a full rebuild in updateWaitingList. The
 * callbacks come from two SDK sources: they are registered on attach and removed on detach.
 * Chat-permission changes are only logged.
 */
package chat.presenter;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerList;

import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.log3.CrashReporter;

import conf.chat.WaitingRoomHelper;
import conf.ui.PrivateChatManager;

import java.util.ArrayList;
import java.util.List;

public class WaitingRoomPrivateListPresenter extends AttendeePresenterBase {

    private static final String TAG = "WaitingRoomPrivateListPresenter";

    @Override
    public void onAttached() {
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        // Builds the first list on attach, because the callbacks only report later changes.
        updateWaitingList();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onDetached() {
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
    }

    private final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onConfHasHostChanged(boolean hasHost) {
            CrashReporter.reportInfo(TAG, " handleHasHostChanged hasHost: " + hasHost);
            updateWaitingList();
        }

        @Override
        public void onWaitingListChanged(AttendeeList attendeeList) {
            CrashReporter.reportInfo(TAG, " onWaitingListChanged size: " + attendeeList.getAttendeeSize());
            updateWaitingList();
        }

        @Override
        public void onChatPermissionChanged(ChatPermission chatPermission) {
            // Logged only; no rebuild happens here.
            CrashReporter.reportInfo(TAG, " onChatPermissionChanged: " + chatPermission);
        }
    };

    private final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onWaitingRoomManagerListChangedNotify(WaitingRoomManagerList waitingRoomManagerList) {
            CrashReporter.reportInfo(TAG, " onWaitingRoomManagerListChanged: "
                    + (waitingRoomManagerList == null ? "-1" :
                    waitingRoomManagerList.getManagerCount()));
            updateWaitingList();
        }
    };

    private void updateWaitingList() {
        CrashReporter.reportInfo(TAG, " updateWaitingList.");
        List<AttendeeInfo> filterData = new ArrayList<>();
        // A host or co-host gets the "all staff" entry first, then the waiting list. A waiting
        // user gets the helper's attendees, and any other role gets nothing.
        if (ConfRoleUtil.isSelfHostOrCohost()) {
            filterData.add(0, PrivateChatManager.INSTANCE.getWaitingRoomAllStaff());
            List<AttendeeInfo> attendees = NativeSDK.getConfStateApi().getWaitingList();
            if (attendees != null) {
                filterData.addAll(attendees);
            }
        } else if (ConfRoleUtil.isSelfWaiting()) {
            filterData.addAll(new WaitingRoomHelper().getWaitingAttendees());
        }
        // For hosts, the "all staff" entry means this list always has at least one element, so the
        // early return can only happen for other roles. It returns without calling showAttendees.
        if (filterData.isEmpty()) {
            requestDataRefresh();
            return;
        }
        List<AttendeeInfo> list = new ArrayList<>();
        for (AttendeeInfo data : filterData) {
            if (PrivateChatManager.INSTANCE.isValidityTargetInPermission(data)) {
                list.add(data);
            }
        }
        // The filtered list is shown even when the permission removed every entry.
        showAttendees(list);
        // For example, when the only candidate for a waiting user is filtered out, the list goes
        // out empty and the "unable host" text is shown. Hosts get no text in that case.
        if (list.isEmpty() && ConfRoleUtil.isSelfWaiting()) {
            String text = AppUtils.getContext().getString(R.string.velsaren_dm_unable_host);
            showMessage(text);
        }
    }
}
