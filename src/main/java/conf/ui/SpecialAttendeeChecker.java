/*
 * Recognizes pseudo attendees by reserved user IDs: -1 is none, -2 is everyone and -3 is all
 * waiting-room staff. Each check returns false for null. isRegularAttendee is true only for a
 * non-null attendee with any other ID.
 */
package conf.ui;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class SpecialAttendeeChecker {
    public static boolean isRegularAttendee(AttendeeInfo info) {
        if (info == null)
            return false;
        if (isNone(info))
            return false;
        if (isEveryone(info))
            return false;
        if (isWaitingRoomAllStaff(info))
            return false;
        return true;
    }

    // 所有人的userId为-2
    public static boolean isEveryone(AttendeeInfo attendee) {
        if (attendee == null)
            return false;

        return attendee.getUserId() == -2;
    }

    // none的userId为-1
    public static boolean isNone(AttendeeInfo attendee) {
        if (attendee == null)
            return false;

        return attendee.getUserId() == -1;
    }

    // 等候室全体人员的userId为-3
    public static boolean isWaitingRoomAllStaff(AttendeeInfo attendee) {
        if (attendee == null)
            return false;

        return attendee.getUserId() == -3;
    }
}
