/*
 * Answers role questions about the local user and other attendees by reading role and join status
 * from the NativeSDK conference state API. Audience and attendee checks count only in webinar
 * meetings. The waiting checks differ: the local user is judged by join status, other attendees by
 * role.
 */
package app.conference.util;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.log3.CrashReporter;

public final class ConfRoleUtil {

    /**
     * Returns the user id of the first self entry in the video attendee list, or 0 when none is
     * found.
     */
    public static int getSelfVideoUserId() {
        int userId = 0;
        for (AttendeeInfo attendeeInfo : NativeSDK.getConfStateApi().getVideoAttendeeList()) {
            if (attendeeInfo != null && attendeeInfo.getIsSelf()) {
                userId = attendeeInfo.getUserId();
                break;
            }
        }
        return userId;
    }

    /**
     * Reads the role without a null check, so attendeeInfo must be non-null.
     */
    public static boolean isHostOrCohost(AttendeeInfo attendeeInfo) {
        ConfRole role = attendeeInfo.getRole();
        return role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST;
    }

    public static boolean isSelfHostOrCohost() {
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        return role == ConfRole.ROLE_COHOST || role == ConfRole.ROLE_HOST;
    }

    /**
     * A null target fails only the second check, so the result then depends on the local join
     * status alone.
     */
    public static boolean isChatInWaitingRoom(AttendeeInfo privateChatTarget) {
        if (isSelfWaiting()) {
            CrashReporter.reportInfo("ConfRoleUtil", "ChatInWaitingRoom, self is waitingRole");
            return true;
        }

        if (isWaitingRole(privateChatTarget)) {

            CrashReporter.reportInfo("ConfRoleUtil", "ChatInWaitingRoom, privateChatTarget is waitingRole");
            return true;
        }

        return false;
    }

    public static boolean isWaitingRole(AttendeeInfo privateChatTarget) {
        if (privateChatTarget == null) {
            return false;
        }

        return privateChatTarget.getRole() == ConfRole.ROLE_WAITING;
    }

    public static boolean isAudienceInfo(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return false;
        }
        // Outside a webinar this returns false even for an audience role.
        return (MeetingInfoUtils.isWebinarMeeting()) && (attendeeInfo.getRole() == ConfRole.ROLE_AUDIENCE);
    }

    public static boolean isSelfAudience() {
        return (MeetingInfoUtils.isWebinarMeeting())
                && (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE);
    }

    public static boolean isSelfAttendee() {
        return (MeetingInfoUtils.isWebinarMeeting())
                && (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_ATTENDEE);
    }

    public static boolean isSelfHost() {
        return NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST;
    }

    public static boolean isSelfWaiting() {
        return NativeSDK.getConfStateApi().getJoinStatus() == JoinStatusType.JOIN_STATUS_WAITINGROOM;
    }
}
