/*
 * Routes conference events from the native SDK into the in-meeting chat layer. One eager singleton
 * holds three callback objects (conference state, control and management), and registerCallbacks
 * must be called before any of them receive events. Each handler either drops a null payload with
 * a warning or forwards the payload's data to the ImChatManager singleton. Breakout events form a
 * pair: the sub-conference list sets a broadcast group id, and a return to the not-started
 * breakout state clears it.
 */
package app.chat;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.SelfNameChangedInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerList;

import app.avatar.NickNameUtil;

import app.chatlogin.ConfChatManager;

import app.init2.TupConfig;

import app.log3.CrashReporter;

/**
 * 会议中的im事件管理
 */
public class ConfChatStateManager {
    public static final String TAG = ConfChatStateManager.class.getSimpleName();

    /**
     * Created when the class loads; the callback fields are instance fields, so they already exist
     * before registerCallbacks reads them.
     */
    public static final ConfChatStateManager INSTANCE = new ConfChatStateManager();

    /**
     * 注册会议回调
     */
    public void registerCallbacks() {
        // Each callback object is added to its own SDK interface: state, control and management.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
    }

    /**
     * 会议状态变更回调
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        // A null list only produces a warning, and ImChatManager is not called; otherwise the
        // attendee infos go to setConfAttendees.
        @Override
        public void onAttendeeListChanged(AttendeeList attendeeSet) {
            if (attendeeSet == null) {
                CrashReporter.reportWarning(TAG, "attendeeSet is null");
                return;
            }
            ImChatManager.getInstance().setConfAttendees(attendeeSet.getAttendeeInfos());
        }

        // Audience members go through a different setter from the attendee list above.
        @Override
        public void onAudienceListChanged(AttendeeList audienceList) {
            if (audienceList == null) {
                CrashReporter.reportWarning(TAG, "audienceList is null");
                return;
            }

            ImChatManager.getInstance().setExtraConfAttendees(audienceList.getAttendeeInfos());
        }

        // Every non-null state is logged, but only BC_STATUS_NOT_START changes chat state, by
        // clearing the broadcast group id that onSubConfListInBreakoutConfNotify sets.
        @Override
        public void onBreakoutConfStateChanged(BreakoutConfStatus breakoutConfStatus) {
            if (breakoutConfStatus == null) {
                CrashReporter.reportWarning(TAG, "breakoutConfStatus is null");
                return;
            }

            CrashReporter.reportInfo(TAG, "onBreakoutConfStateChanged + " + breakoutConfStatus.getValue());
            if (breakoutConfStatus == BreakoutConfStatus.BC_STATUS_NOT_START) {
                ImChatManager.getInstance().clearBroadcastGroupId();
            }
        }

        // Does nothing unless TupConfig reports cloud enabled. Entering the waiting room refreshes
        // the self name; this event carries no meeting info, so any other status fetches it from
        // the state API before forwarding it.
        @Override
        public void onJoinStatusChanged(JoinStatusType joinStatusType) {
            if (!TupConfig.isCloudEnabled()) {
                return;
            }

            if (joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
                CrashReporter.reportInfo(TAG, "onJoinStatusChanged: joinStatusType is JOIN_STATUS_WAITINGROOM");
                ImChatManager.getInstance().updateSelfName();
            } else {
                ImChatManager.getInstance().onMeetingInfoUpdated(NativeSDK.getConfStateApi().getMeetingInfo());
            }
        }

        // Feeds the same handler that onJoinStatusChanged reaches by fetching the meeting info.
        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            CrashReporter.reportInfo(TAG, "onMeetingInfoChanged start.");
            ImChatManager.getInstance().onMeetingInfoUpdated(meetingInfo);
        }

        // The waiting-list payload is passed to setMainRoomAttendees.
        @Override
        public void onWaitingListChanged(AttendeeList waitingInfoList) {
            if (waitingInfoList == null) {
                CrashReporter.reportWarning(TAG, "waitingInfoList is null");
                return;
            }
            ImChatManager.getInstance().setMainRoomAttendees(waitingInfoList.getAttendeeInfos());
        }

        // Only the new name is taken from the payload.
        @Override
        public void onSelfNameChanged(SelfNameChangedInfo selfNameChangedInfo) {
            ImChatManager.getInstance().handleSelfNameChanged(selfNameChangedInfo.getName());
        }
    };

    /**
     * 会议操作回调
     */
    public final ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        // ConfChatManager derives the broadcast IM group id from the breakout sub-conference info,
        // and the id is then logged and handed to ImChatManager.
        @Override
        public void onSubConfListInBreakoutConfNotify(ConfInfoInBreakoutConf confInfoInBreakoutConf) {
            if (confInfoInBreakoutConf == null) {
                CrashReporter.reportWarning(TAG, "confInfoInBreakoutConf is null");
                return;
            }
            String broadcastIMGroupID = ConfChatManager.getBroadcastGroupId(confInfoInBreakoutConf);
            CrashReporter.reportInfo(TAG, " onSubConfListInBreakoutConfNotify, broadcastIMGroupID = " + broadcastIMGroupID);
            ImChatManager.getInstance().handleBroadcastGroupIdChanged(broadcastIMGroupID);
        }
    };

    /**
     * 会议管理回调
     */
    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        // Manager infos, not attendee infos, are passed to setWaitingRoomAttendees.
        @Override
        public void onWaitingRoomManagerListChangedNotify(WaitingRoomManagerList waitingRoomManagerList) {
            if (waitingRoomManagerList == null) {
                CrashReporter.reportWarning(TAG, "waitingRoomManager is null");
                return;
            }
            ImChatManager.getInstance().setWaitingRoomAttendees(waitingRoomManagerList.getManagerInfos());
        }

        // Sets the nickname to an empty string whatever the error code, conference id or end info.
        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String confId, ConfEndInfo confEndInfo) {
            NickNameUtil.setNickName("");
        }
    };

    public static ConfChatStateManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }
}
