/*
 * Decides whom the local user may chat with in a conference and keeps the selected chat target.
 * Static checks combine three inputs: the conference chat permission from NativeSDK, the user's
 * own role from ConfUIConfig, and webinar mode. Instance methods use these checks to validate
 * targets and build tip strings. The selected target and its listeners live in one
 * ChatTargetManager owned by the single enum constant. Pseudo targets (everyone, none,
 * waiting-room staff) are told apart through SpecialAttendeeChecker.
 */
package conf.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.ImChatManager;
import app.confinfo.ConfMode;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conference.util.DisplayNameUtil;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import chat.view.PairSelectionListener;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfIMType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import conf.chat.ChatTargetManager;
import conf.chat.ConfAttendee;
import conf.chat.WaitingRoomHelper;

public enum PrivateChatManager {
    INSTANCE;


    public static final String TAG = "PrivateChatManager";
    /**
     * Field initializers run before the constructor body, so this model already exists when the
     * constructor sets the first target.
     */
    public final ChatTargetManager privateChatTargetModel = new ChatTargetManager();

    /**
     * The first target is chosen once, when the enum class is initialized; resetChatTarget later
     * always picks everyone, even for a waiting user.
     */
    PrivateChatManager() {
        // 自己在等候室时默认无聊天对象，否则默认和所有人聊天
        setPrivateChatTarget(ConfRoleUtil.isSelfWaiting() ? getNone() : getEveryone());
    }
    
    /**
     * 获取当前禁言模式对应字符串资源id
     *
     * @return int
     */
    public static int getChatPermissionDesc() {
        // The permission is resolved first, so a waiting user always gets the free-talk text.
        return getChatPermissionDesc(getCurrentChatPermission());
    }
    
    /**
     * 返回当前会中权限禁言模式
     *
     * @return ChatPermission
     */
    public static ChatPermission getCurrentChatPermission() {
        // A waiting user is reported as free talk regardless of the SDK value.
        if (ConfRoleUtil.isSelfWaiting()) {
            return ChatPermission.CHAT_PERMISSION_FREE_TALK;
        }
        ChatPermission chatPermission = NativeSDK.getConfStateApi().getChatPermission();
        if (chatPermission == null) {
            CrashReporter.reportWarning(TAG, " getChatPermission is null, " +
                    "is in Conf " + NativeSDK.getConfMgrApi().isInConf());
            // A missing SDK value is treated as the strictest mode, so checks deny chat instead of
            // failing; e.g. isForbiddenAllMode then returns true.
            chatPermission = ChatPermission.CHAT_PERMISSION_FORBIDDEN_ALL;
        }
        return chatPermission;
    }
    
    /**
     * 判断聊天对象是否已离开会议或等候室
     *
     * @param attendeeInfo AttendeeInfo
     * @return boolean
     */
    public static boolean hasLeftMeeting(AttendeeInfo attendeeInfo) {
        // Null counts as gone, and the everyone and none pseudo targets never leave.
        if (attendeeInfo == null) {
            return true;
        }
        if (SpecialAttendeeChecker.isEveryone(attendeeInfo)) {
            return false;
        }
        if (SpecialAttendeeChecker.isNone(attendeeInfo)) {
            return false;
        }
        if (ConfRoleUtil.isChatInWaitingRoom(attendeeInfo)) {
            return hasLeftWaitingRoom(attendeeInfo);
        }
        // Does a fresh lookup by userId; a missing entry, a missing UUID or any state other than
        // in-conference all count as left.
        AttendeeInfo info =
                NativeSDK.getConfStateApi().getAttendeeByUserId(attendeeInfo.getUserId());
        if (info == null) {
            return true;
        }
        if (TextUtils.isEmpty(info.getUserUuid())) {
            return true;
        }
        return info.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF;
    }
    
    /**
     * 是否已离开等候室
     *
     * @param attendeeInfo AttendeeInfo
     * @return boolean
     */
    public static boolean hasLeftWaitingRoom(AttendeeInfo attendeeInfo) {
        // The outcome depends on the local role. A waiting user checks the target's chat
        // capability. A host or co-host checks that the target is still in the waiting list with
        // ROLE_WAITING. Anyone else gets false.
        if (SpecialAttendeeChecker.isWaitingRoomAllStaff(attendeeInfo)) {
            return false;
        }
        // 自己在等候室中
        if (ConfRoleUtil.isSelfWaiting()) {
            // Here the whole AttendeeInfo is passed to the lookup, while the host branch passes
            // only the userId.
            AttendeeInfo waitingManagerInfo =
                    (new WaitingRoomHelper()).findWaitingAttendeeByIdentity(attendeeInfo);
            if (waitingManagerInfo == null) {
                return true;
            }
            // A manager who is found but lacks waiting-room chat capability counts as left.
            return !waitingManagerInfo.getHasWaitingRoomChatCapability();
        } else if (isHostOrCoHostSelf()) {
            AttendeeBaseInfo attendeeBaseInfo =
                    (new WaitingRoomHelper()).findWaitingAttendeeByUserId(attendeeInfo.getUserId());
            if (attendeeBaseInfo == null) {
                return true;
            }
            return attendeeBaseInfo.getRole() != ConfRole.ROLE_WAITING;
        } else {
            return false;
        }
    }
    
    /**
     * 判断自己是否为听众
     *
     * @return boolean
     */
    public static boolean isAudienceSelf() {
        ConfRole role = ConfUIConfig.getInstance().getSelfRole();
        // The audience and guest checks both require webinar mode, so outside a webinar they are
        // false for any role.
        return isWebinar() && role == ConfRole.ROLE_AUDIENCE;
    }
    
    /**
     * 自己是否是Guest
     *
     * @return boolean
     */
    public static boolean isGuestSelf() {
        ConfRole role = ConfUIConfig.getInstance().getSelfRole();
        return isWebinar() && role == ConfRole.ROLE_ATTENDEE;
    }
    
    /**
     * 主持人或联席主持人
     *
     * @return boolean
     */
    public static boolean isHostOrCoHostSelf() {
        ConfRole role = ConfUIConfig.getInstance().getSelfRole();
        return role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST;
    }

    /**
     * 权限是仅私聊或全员禁言模式且自己不是主持人或联席主持人，就不能和所有人聊天
     *
     * @return 禁言权限
     */
    public static boolean isNoChatPermissionToEveryone() {
        ChatPermission permission = getCurrentChatPermission();
        // 仅私聊或全员禁言模式
        boolean isSupportType = permission == ChatPermission.CHAT_PERMISSION_PRIVATE_ONLY
                || permission == ChatPermission.CHAT_PERMISSION_FORBIDDEN_ALL;
        // Hosts and co-hosts are never blocked; e.g. a plain attendee in private-only mode gets
        // true.
        boolean result = !isHostOrCoHostSelf() && isSupportType;
        CrashReporter.reportInfo(TAG, "isNoChatPermissionToEveryone " + result);
        return result;
    }
    
    /**
     * 是否是直播模式
     *
     * @return boolean
     */
    public static boolean isWebinar() {
        return ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
    }

    /**
     * 获取私聊聊天提示语
     *
     * @return String
     */
    @NonNull
    public String getNoPermissionPrivateChatDesc(AttendeeInfo attendeeInfo) {
        // A null target yields an empty string after a warning, so the @NonNull return still
        // holds.
        if (attendeeInfo == null) {
            CrashReporter.reportWarning(PrivateChatManager.TAG,
                    "showNoPermissionPrivateChatToast failed, attendeeInfo is null");
            return "";
        }
        String name = DisplayNameUtil.getDisplayName(attendeeInfo);
        boolean noPermissionToAll = hasLeftMeeting(attendeeInfo);
        // A departed target overrides the permission mode and gets the tip formatted with its
        // display name.
        if (noPermissionToAll) {
            return
                    AppUtils.getContext().
                            getString(R.string.velsaren_waitingroom_chat_no_x_host, name);
        }
        // 0 means no tip; e.g. public-only mode with a host target leaves it at 0, and the method
        // returns an empty string.
        int stringTipResId = 0;
        switch (getCurrentChatPermission()) {
            case CHAT_PERMISSION_FORBIDDEN_ALL:
                stringTipResId = R.string.velsaren_chat_is_mute;
                break;
            case CHAT_PERMISSION_PUBLIC_ONLY:
                // 公聊权限下，目标不是主持人或联席主持人且不是所有人时，不能私聊
                if (!ConfRoleUtil.isHostOrCohost(attendeeInfo) && !SpecialAttendeeChecker.isEveryone(attendeeInfo)) {
                    stringTipResId = R.string.velsaren_no_private_chat;
                }
                break;
            case CHAT_PERMISSION_PRIVATE_ONLY:
                // 私聊权限下，非主持人目标不能进行私聊
                if (!ConfRoleUtil.isHostOrCohost(attendeeInfo)) {
                    stringTipResId = R.string.velsaren_private_chat_host;
                }
                break;
            // Free talk reaches this branch, logs a warning and also yields an empty string.
            default:
                CrashReporter.reportWarning(TAG,
                        "error branch， current chat Permission is FreeTalk");
                break;
        }
        if (stringTipResId == 0) {
            return "";
        }
        return AppUtils.getContext().getString(stringTipResId);
    }

    /**
     * 会议使用CIM时，对方不具备CIM能力则没有聊天入口
     *
     * @param attendeeInfo AttendeeInfo
     * @return boolean
     */
    public final boolean hasNoCIMCapability(AttendeeInfo attendeeInfo) {
        // attendeeInfo must be non-null, because isEveryone returns false for null and the next
        // line dereferences it. The result is true only when the conference IM type is CIM and the
        // target lacks CIM capability.
        if (SpecialAttendeeChecker.isEveryone(attendeeInfo)) {
            return false;
        }
        return !attendeeInfo.getHasCIMCapability() && ImChatManager.getInstance().getConfImType() == ConfIMType.CONF_IM_TYPE_CIM;
    }

    /**
     * 是否符合当前会议设置的聊天模式的条件
     * 1. 如果是公聊，目标须为主持人、联席主持人或所有人
     * 2. 如果是私聊，目标须为主持人或联席主持人
     * 3. 如果是自由聊天，按自由聊天规则判断
     *
     * @param attendeeInfo AttendeeInfo
     * @return boolean
     */
    public final boolean isLegalInCurrentPermission(AttendeeInfo attendeeInfo) {
        // Forbidden-all falls to the default branch, so no target is legal in that mode.
        switch (getCurrentChatPermission()) {
            case CHAT_PERMISSION_FREE_TALK:
                return isLegalInFreeTalkPermission(attendeeInfo);
            case CHAT_PERMISSION_PUBLIC_ONLY:
                return ConfRoleUtil.isHostOrCohost(attendeeInfo) || SpecialAttendeeChecker.isEveryone(attendeeInfo);
            case CHAT_PERMISSION_PRIVATE_ONLY:
                return ConfRoleUtil.isHostOrCohost(attendeeInfo);
            default:
                return false;
        }
    }

    /**
     * 自由聊天权限下，哪些聊天目标权限合法
     *
     * @param attendeeInfo AttendeeInfo
     * @return boolean
     */
    public final boolean isLegalInFreeTalkPermission(AttendeeInfo attendeeInfo) {
        // Outside webinars, every target is legal under free talk.
        if (!isWebinar()) {
            return true;
        }
        // 主持人或联席主持人可以和所有人聊天
        if (isHostOrCoHostSelf()) {
            return true;
        }
        // 如果以与会者身份在会，可以私聊除了听众以外的人
        if (isGuestSelf()) {
            return !ConfRoleUtil.isAudienceInfo(attendeeInfo);
        }
        // 如果以听众身份在会，可以私聊主持人，联席主持人和所有人
        if (isAudienceSelf()) {
            return ConfRoleUtil.isHostOrCohost(attendeeInfo) || SpecialAttendeeChecker.isEveryone(attendeeInfo);
        }
        // 其他角色没有聊天权限
        CrashReporter.reportWarning(TAG, "self role is "
                + NativeSDK.getConfStateApi().getSelfRole());
        return false;
    }

    /**
     * 选中的目标是否已经在配置下有聊天权限
     *
     * @param chatTarget 私聊目标
     * @return true： 有聊天权限； false：当前选中聊天对象无法聊天，比如对听众私聊。
     */
    public boolean isValidityTargetInPermission(AttendeeInfo chatTarget) {
        // The checks run in a fixed order, and the first one that decides wins. Null, self and
        // none fail. Waiting-room staff is allowed only to hosts. Role, CIM, waiting-room and
        // departure checks all come before the permission mode.
        if (chatTarget == null) {
            return false;
        }
        if (chatTarget.getIsSelf()) {
            return false;
        }
        // none时，不允许聊天
        if (SpecialAttendeeChecker.isNone(chatTarget)) {
            return false;
        }

        // 等候室全体员工
        if (SpecialAttendeeChecker.isWaitingRoomAllStaff(chatTarget)) {
            return isHostOrCoHostSelf();
        }

        // 非主持人不能和等候中的人聊天
        if (!isHostOrCoHostSelf() && ConfRoleUtil.isWaitingRole(chatTarget)) {
            return false;
        }

        // This runs before the waiting-room branch, so a CIM conference can block even a
        // waiting-room target.
        if (hasNoCIMCapability(chatTarget)) {
            return false;
        }
        // 等候室内的聊天对象
        if (ConfRoleUtil.isChatInWaitingRoom(chatTarget)) {
            // Waiting-room targets skip the private-chat capability and permission-mode checks;
            // e.g. a host chatting with a still-waiting attendee who has waiting-room chat
            // capability gets true.
            if (hasLeftMeeting(chatTarget)) {
                return false;
            }
            return chatTarget.getHasWaitingRoomChatCapability();
        }

        // 对方没有私聊权限，无法聊天
        if (!chatTarget.getHasPrivateChatCapability()) {
            return false;
        }
        // 对方已离会，无法聊天
        if (hasLeftMeeting(chatTarget)) {
            return false;
        }
        // 主持人或联席主持人可以给所有人私聊
        if (isHostOrCoHostSelf()) {
            // Hosts and co-hosts bypass the permission mode, so even forbidden-all mode allows
            // them.
            return true;
        }
        // 根据当前会议权限判断， 是否属于合法对象
        return isLegalInCurrentPermission(chatTarget);
    }
    
    /**
     * 获取禁言模式对应字符串资源id
     *
     * @param permission 入参
     * @return int
     */
    public static int getChatPermissionDesc(ChatPermission permission) {
        int chatPermissionDesOfWait = 0;
        // permission must be non-null, since switching on a null enum throws NullPointerException;
        // the no-argument overload never passes null.
        switch (permission) {
            case CHAT_PERMISSION_FORBIDDEN_ALL:
                // 全局禁言的时候，不能聊天
                chatPermissionDesOfWait = R.string.velsaren_not_allow_chat;
                break;
            case CHAT_PERMISSION_PUBLIC_ONLY:
                // 公聊模式的时候，只能和主持人聊天
                chatPermissionDesOfWait = R.string.velsaren_no_private_chat;
                break;
            case CHAT_PERMISSION_PRIVATE_ONLY:
                // 私聊模式的时候，不能全体广播
                chatPermissionDesOfWait = R.string.velsaren_private_chat_host;
                break;
            case CHAT_PERMISSION_FREE_TALK:
            default:
                // 自由聊天模式
                chatPermissionDesOfWait = R.string.velsaren_private_chat_free;
                break;
        }
        return chatPermissionDesOfWait;
    }
    
    /**
     * 全员禁言模式
     *
     * @return boolean
     */
    public static boolean isForbiddenAllMode() {
        return getCurrentChatPermission() == ChatPermission.CHAT_PERMISSION_FORBIDDEN_ALL;
    }
    
    /**
     * 自己不是主持人或联席主持人且处于全员禁言模式
     *
     * @return boolean
     */
    public static boolean isSelfInMute() {
        // For a user who is not waiting, this also covers the case where the SDK returned no
        // permission.
        return !isHostOrCoHostSelf() && isForbiddenAllMode();
    }
    
    public void addObserver(PairSelectionListener chatObserver) {
        // The shared model holds the listeners until removeObserver is called with the same
        // listener.
        privateChatTargetModel.addListener(chatObserver);
    }

    /**
     * 获取所有人聊天对象
     *
     * @return 聊天对象
     */
    public synchronized ConfAttendee getEveryone() {
        // These pseudo-target getters synchronize on INSTANCE and return the objects held by the
        // shared model.
        return privateChatTargetModel.getEveryoneAttendee();
    }

    /**
     * 获取none聊天对象
     *
     * @return none聊天对象
     */
    public synchronized ConfAttendee getNone() {
        return privateChatTargetModel.getPrivateSelectAttendee();
    }
    
    /**
     * 获取私聊对象
     *
     * @return ConfAttendee
     */
    public ConfAttendee getPrivateChatTarget() {
        return privateChatTargetModel.resolveCurrentTarget();
    }

    /**
     * 从AttendeeInfo获取有聊天属性的attendee
     *
     * @param attendeeInfo AttendeeInfo
     * @return ConfAttendee
     */
    @Nullable
    public ConfAttendee getPrivateChatTargetFromAttendeeInfo(AttendeeInfo attendeeInfo) {
        return privateChatTargetModel.toConfAttendee(attendeeInfo);
    }

    /**
     * 获取等候室内所有人
     *
     * @return 聊天对象
     */
    public synchronized ConfAttendee getWaitingRoomAllStaff() {
        return privateChatTargetModel.getWaitingAllAttendee();
    }
    
    public void removeObserver(PairSelectionListener chatObserver) {
        privateChatTargetModel.removeListener(chatObserver);
    }
    
    /**
     * 重置
     */
    public void resetChatTarget() {
        setPrivateChatTarget(getEveryone());
    }

    /**
     * 设置当前选中的聊天对象
     *
     * @param attendeeInfo 会议参会人信息
     */
    public void setPrivateChatTarget(AttendeeInfo attendeeInfo) {
        // The target is stored in the one shared model used by every caller of INSTANCE.
        privateChatTargetModel.setCurrentTarget(attendeeInfo);
    }

}
