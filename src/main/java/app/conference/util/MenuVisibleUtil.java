/*
 * Decides whether each per-participant menu item in the conference attendee list is shown. Each
 * decision uses the local user's role, the selected attendee's state, role and capabilities, and
 * conference features read live from NativeSDK and DataConfSDK. The checks are static and keep no
 * state of their own, so every result reflects the conference state at call time. Many checks
 * share isSelfHostOrCohost, isVideoConf and the role tests in ConfRoleUtil, and some chain
 * together: private chat consults isWaitingRoomChatVisible, and invite consults
 * isGuestInviteMenuVisible and isInVideoAttendeeList. Several checks log the reason for a
 * rejection through CrashReporter.
 */
package app.conference.util;

import config.cache.USGConfigCache;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;
import com.huawei.hwmsdk.enums.ParticipantCameraState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.log3.CrashReporter;
import chat.filter.ChatAvailability;

import java.util.List;

public class MenuVisibleUtil {
    /**
     * Tag used by every CrashReporter log written from these checks.
     */
    public static final String TAG = "MenuVisibleUtil";
    /**
     * 判断参会人是否在已发起视频会议人列表中
     */
    public static boolean isInVideoAttendeeList(AttendeeInfo attendeeInfo) {

        // Attendees are matched by number through equals, so the argument must be non-null. Null
        // list entries are skipped, and an empty or missing list means the attendee is not found.
        List<AttendeeInfo> videoAttendeeList = NativeSDK.getConfStateApi().getVideoAttendeeList();
        if (videoAttendeeList == null || videoAttendeeList.isEmpty()) {
            return false;
        }

        for (int i = 0; i < videoAttendeeList.size(); i++) {
            AttendeeInfo videoAttendeeInfo = videoAttendeeList.get(i);
            if (videoAttendeeInfo != null) {
                if (videoAttendeeInfo.getNumber().equals(attendeeInfo.getNumber())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取视频会场人数
     */
    public static int getVideoAttendeeSize() {
        // Returns 0 while the SDK has no size info, which keeps select-watch hidden.
        AttendeeSizeInfo confAttendeeSize = NativeSDK.getConfStateApi().getConfAttendeeSize();
        if (confAttendeeSize != null) {
            return confAttendeeSize.getVideoAttendeeSize();
        }
        return 0;
    }

    /**
     * 共享
     */
    public static boolean isShareMenuVisible(AttendeeInfo attendeeInfo) {

        if (attendeeInfo == null) {
            return false;
        }

        // All four conditions must hold: multi-sharing is supported and enabled in the data
        // conference, the target is currently sharing, and the local user is host or cohost.
        if (!DataConfSDK.getPrivateDataConfApi().isMultiSharingSupported()) {
            return false;
        }

        if (!DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled()) {
            return false;
        }

        if (!attendeeInfo.getIsSharing()) {
            return false;
        }

        return isSelfHostOrCohost();
    }

    /**
     * 加入/停止广播成员
     */
    public static boolean isBroadcastMenuVisible(AttendeeInfo attendeeInfo) {

        if (attendeeInfo == null) {
            return false;
        }

        // Broadcast applies only to a video participant who is not waiting, and only a host or
        // cohost can choose it.
        if (attendeeInfo.getConfMediaType() != ConfMediaType.CONF_MEDIA_VIDEO) {
            return false;
        }

        if (!isSelfHostOrCohost()) {
            return false;
        }

        if (attendeeInfo.getRole() == ConfRole.ROLE_WAITING) {
            return false;
        }

        // isVideoConf treats missing meeting info as video, so this warning fires only for a known
        // non-video conference.
        if (!isVideoConf()) {
            CrashReporter.reportWarning(TAG, "current conf is not video conf in BroadcastOrCancelMenu");
            return false;
        }

        // The local user may broadcast their own row in any state; other participants must be in
        // the conference.
        return attendeeInfo.getIsSelf() || attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF;
    }

    /**
     * 声明司仪
     */
    public static boolean isSetHostMenuVisible(AttendeeInfo attendeeInfo) {

        // attendeeInfo must be non-null. For example, if the row is the local user's own, the
        // local user is not host and the conference already has a host, canSetHost is true and the
        // item is hidden; with no host in the conference it shows.
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean isSelfHost = (confRole == ConfRole.ROLE_HOST);

        boolean canSetHost = !attendeeInfo.getIsSelf()
            || !isSelfHost && NativeSDK.getConfStateApi().getConfHasHost();
        // 只有自己是主持人，显示declare菜单
        if (NativeSDK.getConfStateApi().getSelfHasRetrieveHostPermission() && SdkPreInit.getInstance().getClientType() != ClientType.CLIENT_SAMRTROOMS) {
            // With retrieve-host permission, on any client type other than CLIENT_SAMRTROOMS, only
            // a host viewing their own row sees the item.
            return attendeeInfo.getIsSelf() && isSelfHost;
        }

        // Without that branch, the item is visible only on the self row when the local user is
        // host or the conference has no host.
        return !canSetHost;
    }

    /**
     * 设置/取消联席主持人
     */
    public static boolean isSetAsCohostMenuVisible(AttendeeInfo attendeeInfo) {

        if (attendeeInfo == null) {
            return false;
        }

        // Only the host, not a cohost, may set or cancel a cohost. The target must be in the
        // conference, not self, flagged as settable, in a cohost-capable conference, and currently
        // an attendee or cohost, so both setting and cancelling are covered.
        boolean isSelfHost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
        if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            return false;
        }

        boolean attendeeIsAvailabe = attendeeInfo.getCanBeSetAsCohost()
            && NativeSDK.getConfStateApi().getConfSupportCohost()
            && (attendeeInfo.getRole() == ConfRole.ROLE_ATTENDEE || attendeeInfo.getRole() == ConfRole.ROLE_COHOST);

        return isSelfHost && !attendeeInfo.getIsSelf() && attendeeIsAvailabe;
    }

    /**
     * 邀请来宾
     */
    public static boolean isGuestInviteMenuVisible() {

        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        // Hosts, cohosts and every other non-attendee role never see guest invite; an attendee
        // sees it only when meeting info allows guests to invite.
        if (confRole != ConfRole.ROLE_ATTENDEE) {
            return false;
        }

        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        return meetingInfo != null && meetingInfo.getSupportGuestInviteAttendee();
    }

    /**
     * 举手或放下
     */
    public static boolean isHandupMenuVisible(AttendeeInfo attendeeInfo) {
        // attendeeInfo must be non-null. Audience rows are hidden while the conference is paused,
        // before any role check runs.
        boolean confIsPaused = NativeSDK.getConfStateApi().getConfIsPaused();
        // 会议暂停时观众不显示
        if (attendeeInfo.getRole() == ConfRole.ROLE_AUDIENCE && confIsPaused) {
            return false;
        }

        // 自己非主持人时可举手或放下；主持人或联席主持人可放下他人已举的手
        boolean isSelfHost = isSelfHostOrCohost();
        // On the self row the item shows for any local user who is not host or cohost.
        if (attendeeInfo.getIsSelf()) {
            return !isSelfHost;
        }

        // On another participant's row it lets a host or cohost lower the raised hand of someone
        // in the conference.
        return attendeeInfo.getIsHandup() && isSelfHost
            && attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF;
    }

    /**
     * 消除静音
     */
    public static boolean isMuteOtherMenuVisible(AttendeeInfo attendeeInfo) {

        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean selfRoleIsCohost = confRole == ConfRole.ROLE_COHOST;
        boolean selfIsHost = confRole == ConfRole.ROLE_HOST;

        if (attendeeInfo.getIsSelf()) {
            return false;
        }

        if (attendeeInfo.getRole() == ConfRole.ROLE_WAITING) {
            return false;
        }
        if (attendeeInfo.getIsAnonymous()) {
            return false;
        }

        // A host may act on anyone else, but a cohost only on participants who are neither host
        // nor cohost. The target must be in the conference or still being called.
        boolean selectedIsNormal = selfRoleIsCohost && attendeeInfo.getRole() != ConfRole.ROLE_HOST
            && attendeeInfo.getRole() != ConfRole.ROLE_COHOST;
        boolean authorized = selfIsHost || selectedIsNormal;

        boolean isInConf = attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF
            || attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING;
        return authorized && isInConf;
    }

    /**
     * 等候人的等候室聊天受限时返回true
     */
    public static boolean isWaitingRoomChatVisible(AttendeeInfo attendeeInfo) {
        // True means chat is restricted for a waiting attendee: always when chat is disabled
        // globally, otherwise when the attendee lacks waiting-room chat capability. Non-waiting
        // attendees always get false.
        if (!ConfRoleUtil.isWaitingRole(attendeeInfo)) {
            return false;
        }
        if (!ChatAvailability.isChatEnabled()) {
            return true;
        }

        return !attendeeInfo.getHasWaitingRoomChatCapability();
    }

    /**
     * 本地录制
     */
    public static boolean isLocalRecordMenuVisible(AttendeeInfo attendeeInfo) {

        // rtc不支持客户端录制
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // The RTC check runs before the null check, so an RTC conference logs and hides the item
        // even for a null attendee.
        if (meetingInfo != null && (NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.RTC)) {
            CrashReporter.reportInfo(TAG, "rtc conf does not support local record");
            return false;
        }

        if (attendeeInfo == null) {
            return false;
        }

        boolean isSupportClientRecord = false;
        // Missing local-record info counts as unsupported.
        if (NativeSDK.getConfStateApi().getConfLocalRecord() != null) {
            isSupportClientRecord = NativeSDK.getConfStateApi().getConfLocalRecord().getIsSupportClientRecord();
        }

        // 在会中
        if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            return false;
        }

        // 会议中本地录制权限开启
        if (!isSupportClientRecord) {
            return false;
        }

        // 自己是主持人或联席主持人，才显示
        if (!isSelfHostOrCohost()) {
            return false;
        }

        // 对方具备本地录制能力，才显示
        if (!attendeeInfo.getHasLocalRecordCapability()) {
            return false;
        }

        // 非自己
        if (attendeeInfo.getIsSelf()) {
            return false;
        }

        // 非等候人
        if (attendeeInfo.getRole() == ConfRole.ROLE_WAITING) {
            return false;
        }

        // 非主持人-联席主持人
        return attendeeInfo.getRole() != ConfRole.ROLE_HOST && attendeeInfo.getRole() != ConfRole.ROLE_COHOST;
    }

    /**
     * 移至等候室
     */
    public static boolean isMoveToWaitingRoomMenuVisible(AttendeeInfo attendeeInfo) {
        // Each rejection is logged with its reason. The item is visible only when the target is
        // neither host nor cohost, the local user is host or cohost, the conference supports a
        // waiting room, and the target has not left, is not self and has move-to-waiting-room
        // capability.
        if (attendeeInfo == null) {
            CrashReporter.reportInfo(TAG, "isMoveToWaitingRoomMenuVisible attendeeInfo is null!");
            return false;
        }

        if (attendeeInfo.getRole() == ConfRole.ROLE_HOST || attendeeInfo.getRole() == ConfRole.ROLE_COHOST) {
            CrashReporter.reportInfo(TAG, "isMoveToWaitingRoomMenuVisible getRole is ROLE_HOST or ROLE_COHOST.");
            return false;
        }

        // 自己是主持人或联席 才显示
        if (!isSelfHostOrCohost()) {
            CrashReporter.reportInfo(TAG, "isMoveToWaitingRoomMenuVisible selfConfRole is not ROLE_HOST and ROLE_COHOST.");
            return false;
        }
        if (!NativeSDK.getConfStateApi().getConfSupportWaitingRoom()) {
            CrashReporter.reportInfo(TAG, "isMoveToWaitingRoomMenuVisible getConfSupportWaitingRoom is false.");
            return false;
        }

        if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED) {
            CrashReporter.reportInfo(TAG, "isMoveToWaitingRoomMenuVisible participant is leave.");
            return false;
        }

        // 开启等候室并且非自己并且有权限
        return !attendeeInfo.getIsSelf() && attendeeInfo.getHasMoveWaitRoomCapability();
    }

    /**
     * 开麦/闭麦自己
     */
    public static boolean isAudioControlMenuVisible(AttendeeInfo attendeeInfo) {

        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean selfRoleIsCohost = confRole == ConfRole.ROLE_COHOST;
        boolean selfIsHost = confRole == ConfRole.ROLE_HOST;
        // attendeeInfo must be non-null. For example, a cohost looking at another in-conference
        // cohost with connected audio gets authorized true and sees the item, unlike the
        // mute-other and role-change checks, which exclude cohost targets.
        ConfRole isSelectiedRole = attendeeInfo.getRole();

        // 在会中
        if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            return false;
        }

        // 音频已断开
        if (attendeeInfo.getAudioState() == AudioState.AUDIO_STATE_DISCONNECTED) {
            return false;
        }

        // 选择的是自己
        if (attendeeInfo.getIsSelf()) {
            // The self row shows for any role once the user is in the conference with audio
            // connected.
            return true;
        }

        // 非自己并且非等候
        if (attendeeInfo.getRole() == ConfRole.ROLE_WAITING) {
            return false;
        }

        // 自己是主持人，或联席主持人且选择的人不是主持人
        boolean authorized = selfIsHost || (selfRoleIsCohost && (isSelectiedRole != ConfRole.ROLE_HOST));

        // 非说话人
        if (isSelectiedRole == ConfRole.ROLE_AUDIENCE && !attendeeInfo.getAllowSpeaking()) {
            // An audience member who is not allowed to speak stays hidden even from the host.
            return false;
        }

        // 否则 显示闭麦
        return authorized;
    }

    /**
     * 私聊
     */
    public static boolean isPrivateChatMenuVisible(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return false;
        }

        // After self is excluded, a waiting attendee passes only when chat is enabled and they
        // have waiting-room chat capability; any other attendee needs private-chat capability.
        if (attendeeInfo.getIsSelf()) {
            return false;
        }

        // 等候人聊天室权限检查
        if (isWaitingRoomChatVisible(attendeeInfo)) {
            return false;
        }

        // 非等候人权限检查
        if (!ConfRoleUtil.isWaitingRole(attendeeInfo) && !attendeeInfo.getHasPrivateChatCapability()) {
            return false;
        }

        // 传统模式全部都可以私聊
        if (!MeetingInfoUtils.isWebinarMeeting()) {
            return true;
        }

        // 研讨会方式查看是否可以互相私聊
        if (ConfRoleUtil.isSelfHostOrCohost()) {
            // 如果自己是主持人或联席主持人
            return true;
        } else if (ConfRoleUtil.isSelfAttendee()) {
            // 自己是与会者
            return !ConfRoleUtil.isAudienceInfo(attendeeInfo);
        } else if (ConfRoleUtil.isSelfAudience()) {
            // 自己是观众
            return ConfRoleUtil.isHostOrCohost(attendeeInfo);
        } else {
            // Reached when ConfRoleUtil places the local user in none of the checked roles, so the
            // item stays hidden.
            CrashReporter.reportWarning(TAG, "isPrivateChatMenuVisible in error branch");
            return false;
        }
    }

    /**
     * 邀请
     * 当自己拥有主持人权限或者开启了来宾邀请，可以显示呼叫菜单，
     */
    public static boolean isInviteAttendeeMenuVisible(AttendeeInfo attendeeInfo) {

        // attendeeInfo must be non-null. Participants who are already in the conference, being
        // called or joining are excluded from invitation.
        if (attendeeInfo.getIsSelf()) {
            return false;
        }

        // 非对方正在加入或呼叫中
        if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF
            || attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING
            || attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_JOINING) {
            return false;
        }

        // 主持人或开启来宾邀请才显示
        if (!(isSelfHostOrCohost() || isGuestInviteMenuVisible())) {
            // Passing here requires the local user to be host or cohost, or a plain attendee
            // allowed to invite guests. The target must also be absent from the video attendee
            // list, matched by number.
            return false;
        }

        // 不在视频与会者列表中
        return !isInVideoAttendeeList(attendeeInfo);
    }

    /**
     * 分配
     */
    public static boolean isRoleChangeMenuVisible(AttendeeInfo attendeeInfo) {

        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean selfRoleIsCohost = confRole == ConfRole.ROLE_COHOST;
        boolean selfIsHost = confRole == ConfRole.ROLE_HOST;

        if (attendeeInfo.getIsSelf()) {
            return false;
        }

        // A host may reassign any other participant, a cohost only those who are neither host nor
        // cohost, and any other local role nobody.
        boolean authorized = selfIsHost || (selfRoleIsCohost && (attendeeInfo.getRole() != ConfRole.ROLE_HOST)
            && (attendeeInfo.getRole() != ConfRole.ROLE_COHOST));
        return authorized;
    }

    /**
     * 静音
     */
    public static boolean isAudioMuteMenuVisible(AttendeeInfo attendeeInfo) {

        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean selfRoleIsCohost = confRole == ConfRole.ROLE_COHOST;
        boolean selfIsHost = confRole == ConfRole.ROLE_HOST;
        // Only rows for participants in the conference qualify. The self row always shows, and
        // other rows follow the same host and cohost rule as role change.
        if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            return false;
        }

        if (attendeeInfo.getIsSelf()) {
            return true;
        }

        boolean isAuthorized = selfIsHost || (selfRoleIsCohost && (attendeeInfo.getRole() != ConfRole.ROLE_HOST)
            && (attendeeInfo.getRole() != ConfRole.ROLE_COHOST));
        return isAuthorized;
    }

    /**
     * 选看/取消选看
     */
    public static boolean isSelectWatchMenuVisible(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return false;
        }

        // Logs the full attendee record every time this menu is evaluated.
        CrashReporter.reportInfo(TAG, "AttendeeInfo in SelectWatch Menu:" + attendeeInfo.toString());

        if (attendeeInfo.getConfMediaType() != ConfMediaType.CONF_MEDIA_VIDEO) {
            return false;
        }

        if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            return false;
        }
        if (ConfRoleUtil.isWaitingRole(attendeeInfo)) {
            return false;
        }
        // CLIENT_SAMRTROOMS clients need at least two video attendees plus a host or cohost role
        // or a non-fixed layout, while other clients need more than two. With exactly two video
        // attendees, only the CLIENT_SAMRTROOMS branch can show the item.
        if (SdkPreInit.getInstance().getClientType() == ClientType.CLIENT_SAMRTROOMS) {
            return getVideoAttendeeSize() >= 2 && isVideoConf() && (isSelfHostOrCohost() || !isFixedModeConf());
        }
        return getVideoAttendeeSize() > 2 && isVideoConf();
    }

    /**
     * 判断自己是否为主持人或联席主持人
     */
    public static boolean isSelfHostOrCohost() {
        // Reads the local role fresh on every call; no role is cached here.
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean selfRoleIsCohost = confRole == ConfRole.ROLE_COHOST;
        boolean selfIsHost = confRole == ConfRole.ROLE_HOST;

        return selfIsHost || selfRoleIsCohost;
    }

    /**
     * 呼叫设备
     */
    public static boolean isCallDeviceMenuVisible(AttendeeInfo attendeeInfo) {

        // attendeeInfo must be non-null. Only the host, not a cohost, may call the device of
        // another participant in the conference, and never for CLIENT_DEVICE_OTHER,
        // CLIENT_DEVICE_UNKNOWN, CLIENT_DEVICE_PSTN or CLIENT_DEVICE_TYPE_THIRD.
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean selfIsHost = confRole == ConfRole.ROLE_HOST;
        ClientDeviceType clientDeviceType = attendeeInfo.getClientDeviceType();

        if (attendeeInfo.getRole() == ConfRole.ROLE_WAITING) {
            return false;
        }

        if (clientDeviceType == ClientDeviceType.CLIENT_DEVICE_OTHER
            || clientDeviceType == ClientDeviceType.CLIENT_DEVICE_UNKNOWN
            || clientDeviceType == ClientDeviceType.CLIENT_DEVICE_PSTN
            || clientDeviceType == ClientDeviceType.CLIENT_DEVICE_TYPE_THIRD) {
            return false;
        }
        return (selfIsHost && !attendeeInfo.getIsSelf())
            && (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF);
    }

    /**
     * 取消与会者视频-my camera
     */
    public static boolean isCameraMenuVisible(AttendeeInfo attendeeInfo, boolean isInCallPersion) {
        if (attendeeInfo == null) {
            return false;
        }

        if (attendeeInfo.getRole() == ConfRole.ROLE_WAITING) {
            return false;
        }

        if (!isVideoConf()) {
            return false;
        }

        if (attendeeInfo.getConfMediaType() != ConfMediaType.CONF_MEDIA_VIDEO) {
            return false;
        }

        if (attendeeInfo.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            return false;
        }

        // 开启、关闭本地视频
        if (attendeeInfo.getIsSelf()) {
            // The self row shows as soon as a local camera device exists, skipping the config and
            // control checks below; with no device it continues like any other row.
            DeviceStatus cameraState = NativeSDK.getDeviceMgrApi().getCameraState();
            if (cameraState != DeviceStatus.DEVICE_NONE) {
                return true;
            }
        }

        // A camera state of no-camera or unknown hides the item.
        boolean hasCamera =
            (attendeeInfo.getCameraState() != ParticipantCameraState.PARTICIPANT_CAMERA_STATE_NO_CAMERA
                && attendeeInfo.getCameraState() != ParticipantCameraState.PARTICIPANT_CAMERA_STATE_UNKNOW);
        if (!hasCamera) {
            return false;
        }

        boolean isInviteCamera = USGConfigCache.getInstance(AppUtils.getApplication())
            .getSwitchConfig()
            .getInviteOpenCamera()
            == 1;
        boolean isClosedCamera = USGConfigCache.getInstance(AppUtils.getApplication())
            .getSwitchConfig()
            .getForceCloseCamera()
            == 1;
        boolean supportInviteCamera = NativeSDK.getConfStateApi().getSupportInviteCamera();
        boolean supportCloseMember = NativeSDK.getConfStateApi().getEnableForceCloseCamera();

        // isInCallPersion selects the action. True needs the force-close switch set to 1 in the
        // cached server config plus conference support for closing members' cameras; false needs
        // the invite-open switch set to 1 plus conference support for inviting cameras.
        boolean hasOneVideoShow = isInCallPersion ? (supportCloseMember && isClosedCamera)
            : (supportInviteCamera && isInviteCamera);
        if (!hasOneVideoShow) {
            return false;
        }

        return canControlVideo(attendeeInfo, isInCallPersion);
    }

    /**
     * When the conference forces showing only participants with cameras on, a host or cohost may
     * control only their own video. Otherwise a host controls anyone, a cohost anyone but the
     * host, and any other role nobody.
     */
    public static boolean canControlVideo(AttendeeInfo attendeeInfo, boolean isInCallPersion) {
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        OnlyOpenCameraShowState onlyOpenCameraShowState = NativeSDK.getConfStateApi().getOnlyOpenCameraShowState();
        if (isSelfHostOrCohost()
            && onlyOpenCameraShowState == OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_FORCE
            && !attendeeInfo.getIsSelf()) {
            // 强制仅显示开启摄像头时，主持人或联席主持人不可以控制别人
            return false;
        }
        // 主持人权限范围内 取消或关闭与会者视频
        if (confRole == ConfRole.ROLE_HOST) {
            return true;
        }
        // 联席主持人权限范围内 取消或关闭与会者视频
        return (confRole == ConfRole.ROLE_COHOST && attendeeInfo.getRole() != ConfRole.ROLE_HOST);
    }

    public static boolean isVideoConf() {
        // Missing meeting info counts as a video conference, so checks that depend on this one do
        // not reject before meeting info arrives.
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        return meetingInfo == null || meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
    }

    // 会议是否为固定模式
    public static boolean isFixedModeConf() {
        // True only when the conference layout mode is fixed; select-watch reads it for
        // CLIENT_SAMRTROOMS clients.
        return NativeSDK.getConfStateApi().getConfModeType() == ConfModeType.MODE_TYPE_FIXED;
    }
}
